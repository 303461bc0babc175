package com.lordatix.download.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.lordatix.lib_net.interceptor.LocalServerInterceptor;

/**
 * 单个文件下载任务：后台线程用 OkHttp 下载到目标文件，主线程回调进度与结果
 */
public class DownloadTask {

    /** 进度回调 */
    public interface OnProgressListener {
        void onProgress(long progress, long total);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor()).build();

    private final Context context;
    private final DownloadBuilder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressListener progressListener;
    private volatile boolean cancelled;

    DownloadTask(Context context, DownloadBuilder builder) {
        this.context = context;
        this.builder = builder;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
    }

    public void cancel() {
        cancelled = true;
    }

    public void start() {
        final DownloadListener listener = builder.listener;
        if (listener != null) {
            listener.onStart(0);
        }
        new Thread(this::download, "download-" + builder.fileName).start();
    }

    private File targetFile() {
        if (builder.saveFile != null) {
            return builder.saveFile;
        }
        return new File(context.getFilesDir(), builder.fileName);
    }

    private void download() {
        final DownloadListener listener = builder.listener;
        final File file = targetFile();
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            Response response = CLIENT.newCall(new Request.Builder().url(builder.url).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                response.close();
                throw new java.io.IOException("HTTP " + response.code());
            }
            final long total = body.contentLength();
            long read = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) {
                        handler.post(() -> {
                            if (listener != null) {
                                listener.onCancel();
                            }
                        });
                        return;
                    }
                    out.write(buffer, 0, n);
                    read += n;
                    final long progress = read;
                    final int percent = total > 0 ? (int) (read * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        handler.post(() -> {
                            if (listener != null) {
                                listener.onProgress(percent, total, progress);
                            }
                            if (progressListener != null) {
                                progressListener.onProgress(progress, total);
                            }
                        });
                    }
                }
            }
            handler.post(() -> {
                if (listener != null) {
                    listener.onSuccess(file.getAbsolutePath());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(() -> {
                if (listener != null) {
                    listener.onFailed();
                }
            });
        }
    }
}
