/*
 * Builds and posts a system notification for a parsed push entity; tapping it broadcasts the
 * entity's JumpBean to PushNotiyClickReceiver. show drops a null entity or message and passes the
 * rest to showNotification. That method sets up the click PendingIntent and the channel. It then
 * posts at once, or, when a big image URL is present, posts from Glide's asynchronous callback
 * after the bitmap loads or fails.
 */
package com.zenvaren.shoppingguide.getui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.GeTuiPushEntity;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.channel.ChannelUtil;

/**
 * @desc 系统通知栏消息推送
 */
public class NotificationHelper {

    public static void show(Context context, GeTuiPushEntity notificationBean) {
        if (notificationBean != null) {
            GeTuiPushEntity.Messsage message = notificationBean.getMessage();
            if (message != null) {
                int taskid = notificationBean.getTaskId();
                showNotification(context, message.getTitle(), message.getContent(), taskid, notificationBean.getJump(), message.getBigImage());
            }
        }
    }

    /**
     * @desc 创建通知消息
     */
    private static void showNotification(Context context, String title, String content, final int taskid, JumpBean intentBean, String bigImage) {

        // A null or empty title or content becomes a single space, so the builder always gets
        // non-empty text.
        if (TextUtils.isEmpty(title)) {
            title = " ";
        }
        if (TextUtils.isEmpty(content)) {
            content = " ";
        }

        Intent mIntent = new Intent(context, PushNotiyClickReceiver.class);

        Bundle open_bundle = new Bundle();
        // The key "intentBean" must match what PushNotiyClickReceiver checks; with no JumpBean the
        // extra is absent, and a tap only dismisses the notification.
        if (intentBean != null) {
            open_bundle.putSerializable("intentBean", intentBean);
        }
        mIntent.putExtras(open_bundle);
        // The request code is the current time cast to int, so each notification gets its own
        // PendingIntent; with a fixed code, FLAG_UPDATE_CURRENT would overwrite the extras of
        // earlier notifications.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // There is one channel per app id, named the same as its id; the platform allows creating
        // an existing channel again on every call.
        String channelId = "Channel1" + ChannelUtil.getAppId(context);
        // Create Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId,
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }
        // The priority and default sound set below only take effect before O; from O on, the
        // channel's default importance applies.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(title)
                .setContentText(content)
                .setContentIntent(broadcast)
                .setSmallIcon(R.mipmap.push_icon_small_notify)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setPriority(Notification.PRIORITY_MAX)//设置该通知优先级，关系到通知的展示位置
                .setDefaults(Notification.DEFAULT_SOUND)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon))
                .setAutoCancel(true);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With a big image, nothing is posted until Glide's load ends; the final builder and
        // manager are used from the callback.
        if (!TextUtils.isEmpty(bigImage)) {
            Glide.with(context)
                    .asBitmap()
                    .load(bigImage)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
                            // The tag is the current time, so each push is posted as a new
                            // notification even when the id repeats. The id is the hash of app id
                            // and task id joined as text, e.g. "abc" and 12 hash "abc12".
                            notificationManager.notify("" + System.currentTimeMillis(), (ChannelUtil.getAppId(context) + taskid).hashCode(), builder.build());
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // If the load fails, the notification is posted without the picture,
                            // with no tag and taskid itself as the id.
                            notificationManager.notify(taskid, builder.build());
                        }
                    });
        } else {
            notificationManager.notify("" + System.currentTimeMillis(), (ChannelUtil.getAppId(context) + taskid).hashCode(), builder.build());
        }
    }

}
