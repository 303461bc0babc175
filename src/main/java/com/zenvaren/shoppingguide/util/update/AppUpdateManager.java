package com.zenvaren.shoppingguide.util.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenvaren.shoppingguide.model.response.ResponseAppUpdate;
import com.zenvaren.shoppingguide.util.ApiRetrofitManager;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * 检查更新、下载并安装新版本
 */
public class AppUpdateManager {

    public interface AppUpdateCallback {
        void onSuccess(ResponseAppUpdate resp);

        void onFailure();
    }

    /**
     * 请求最新版本信息
     */
    public static void checkUpdate(Activity activity, int versionCode, String channelName,
                                   final AppUpdateCallback callback, int requestCode) {
        Retrofit retrofit = ApiRetrofitManager.getInstance().getRetrofit();
        HttpUrl url = retrofit.baseUrl().newBuilder()
                .addQueryParameter("r", "app/update")
                .addQueryParameter("version_code", String.valueOf(versionCode))
                .addQueryParameter("channel", channelName == null ? "" : channelName)
                .addQueryParameter("request_code", String.valueOf(requestCode))
                .build();
        final Handler handler = new Handler(Looper.getMainLooper());
        retrofit.callFactory().newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(callback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseAppUpdate resp = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        resp = new Gson().fromJson(response.body().string(), ResponseAppUpdate.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
                final ResponseAppUpdate result = resp;
                handler.post(() -> {
                    if (result != null && result.getData() != null) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure();
                    }
                });
            }
        });
    }

    public static void install(Activity activity, String apkPath) {
        installApk(activity, apkPath);
    }

    public static void installApk(Activity activity, String apkPath) {
        if (activity == null || TextUtils.isEmpty(apkPath)) {
            return;
        }
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            ToastUtil.showShort("安装包不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // 需要清单里声明 authority 为 包名.fileprovider 的 FileProvider
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
            } catch (IllegalArgumentException e) {
                ToastUtil.showShort("无法打开安装包");
                return;
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    public static void download(Activity activity, FragmentManager fragmentManager, DownloadTask task) {
        startDownload(activity, fragmentManager, task);
    }

    /**
     * 用系统下载器下载安装包，完成后安装
     */
    public static void startDownload(final Activity activity, FragmentManager fragmentManager, final DownloadTask task) {
        if (activity == null || task == null || TextUtils.isEmpty(task.getDownloadUrl())) {
            return;
        }
        final Context appContext = activity.getApplicationContext();
        final String path = ApkPathProvider.buildApkPath(appContext, task.getFileName());
        File old = new File(path);
        if (old.exists()) {
            old.delete();
        }
        DownloadManager manager = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            ToastUtil.showShort("下载失败");
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(task.getDownloadUrl()));
        request.setTitle(task.getFileName());
        request.setDestinationUri(Uri.fromFile(old));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        final long downloadId = manager.enqueue(request);
        ToastUtil.showShort("正在后台下载新版本");
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == downloadId) {
                    context.unregisterReceiver(this);
                    installApk(activity, path);
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
