/*
 * Wraps the ShareAction API of the umeng social library in one-call helpers that send images, web
 * pages, text or several local images to WEIXIN, WEIXIN_CIRCLE, QQ, QZONE or SINA. Each method
 * first builds its media object (UMImage or UMWeb). It then creates a new ShareAction, sets the
 * platform, media, optional text and callback, and calls share(). Nothing is kept between calls,
 * so the shared instance holds no state. The image-to-platform methods take one of the int codes
 * declared here, while the web-page methods take a SHARE_MEDIA directly. The board method lets the
 * user pick the platform first.
 */
package com.lordatix.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.List;

public class ShareManager {

    /**
     * The constructor is protected rather than private, so subclasses can exist besides the shared
     * instance returned by getInstance.
     */
    protected ShareManager() {
    }

    /**
     * The holder class is loaded only on the first getInstance call, which creates the instance
     * once under the JVM's class-initialisation locking.
     */
    private static class InstanceHolder {
        private static final ShareManager instance = new ShareManager();
    }

    public static ShareManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * These are the codes accepted by the shareImageToPlatform methods. Each maps to the
     * SHARE_MEDIA of the same name, and any other int matches no case, so nothing is shared.
     */
    public static final int WEIXIN = 1;
    public static final int WEIXIN_CIRCLE = 2;
    public static final int QQ = 3;
    public static final int SINA = 4;

    //显示分享面板
    public void shareImageWithBoard(Activity activity, String content, Bitmap bitmap, UMShareListener listener) {
        // One UMImage is built before the board opens and is reused by whichever branch the click
        // selects.
        UMImage image = new UMImage(activity, bitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;
        // The board shows these five platforms. Clicking one runs the callback, which starts a
        // separate ShareAction for that platform with the image and the caller's listener.
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,  SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setShareboardclickCallback((snsPlatform, share_media) -> {
                    // The five branches differ only in the platform they set. A SHARE_MEDIA not
                    // listed here would pass through all of them and share nothing.
                    if (share_media == SHARE_MEDIA.QQ) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)//传入平台
                                .withMedia(image)
                                .setCallback(listener)//回调监听器
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                                .withMedia(image)
                                .setCallback(listener)//回调监听器
                                .share();
                    } else if (share_media == SHARE_MEDIA.QZONE) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)//传入平台
                                .withMedia(image)
                                .setCallback(listener)//回调监听器
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                .withMedia(image)
                                .setCallback(listener)//回调监听器
                                .share();
                    } else if (share_media == SHARE_MEDIA.SINA) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)//传入平台
                                .withMedia(image)
                                .setCallback(listener)//回调监听器
                                .share();
                    }
                }).open();
    }


    /**
     * 分享网页
     *
     * @param activity
     * @param shareMedia   分享平台
     * @param webUrl       网址
     * @param title        标题
     * @param description  说明
     * @param thumbBitmap  图标
     * @param umShareListener 分享回调
     */
    public void shareWebPage(Activity activity, SHARE_MEDIA shareMedia, String webUrl, String title, String description, Bitmap thumbBitmap, UMShareListener umShareListener) {

        // The URL, title and description go into a UMWeb. The thumbnail is attached only when a
        // bitmap is given, so a null bitmap simply leaves it out.
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);//标题
        if (thumbBitmap != null) {
            web.setThumb(new UMImage(activity, thumbBitmap));  //缩略图
        }
        web.setDescription(description);//描述
        // The platform is whatever SHARE_MEDIA the caller passes, and results go to the caller's
        // listener.
        new ShareAction(activity).setPlatform(shareMedia)//传入平台
                .withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();
    }


    /**
     * This is the same web-page share as shareWebPage, but its listener has four empty callbacks,
     * so the caller learns of no success, failure or cancellation.
     */
    public void shareWebPageNoCallback(Activity activity, SHARE_MEDIA shareMedia, String webUrl, String title, String description, Bitmap thumbBitmap) {

        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);//标题
        if (thumbBitmap != null) {
            web.setThumb(new UMImage(activity, thumbBitmap));  //缩略图
        }
        web.setDescription(description);//描述
        new ShareAction(activity).setPlatform(shareMedia)//传入平台
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })//回调监听器
                .share();
    }


    public void shareWebPageWithResId(Activity activity, SHARE_MEDIA shareMedia, String webUrl, String title, String description, int thumbResId, UMShareListener umShareListener) {

        UMWeb web = new UMWeb(webUrl);
        // A null or empty title is replaced by "分享"; any other title is kept as given.
        web.setTitle(TextUtils.isEmpty(title) ? "分享" : title);//标题
        // The thumbnail comes from a resource id instead of a bitmap, and it is always attached.
        web.setThumb(new UMImage(activity, thumbResId));  //缩略图
        web.setDescription(description);//描述
        new ShareAction(activity).setPlatform(shareMedia)//传入平台
                .withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();
    }


    /**
     * Works like shareWebPageWithResId, with an extra text passed through withText alongside the
     * web card.
     */
    public void shareWebPageWithText(Activity activity, SHARE_MEDIA shareMedia, String webUrl, String title, String description, int thumbResId, String text, UMShareListener umShareListener) {

        UMWeb web = new UMWeb(webUrl);
        web.setTitle(TextUtils.isEmpty(title) ? "分享" : title);//标题
        web.setThumb(new UMImage(activity, thumbResId));  //缩略图
        web.setDescription(description);//描述

        new ShareAction(activity).setPlatform(shareMedia)//传入平台
                .withText(text)
                .withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    public void shareTextAndImageUrlToSina(Activity activity, String text, String imageUrl){

        // The image is given as a URL string rather than a bitmap. No callback is set, so the
        // outcome is not reported.
        UMImage image = new UMImage(activity, imageUrl);//网络图片
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)//传入平台
                .withText(text)//分享内容
                .withMedia(image)//分享图片
                .share();
    }


    public void shareTextAndBitmapToSina(Activity activity, String shareTitle, String text, Bitmap bitmap){

        // Title and text are joined with one space, so "Title" and "body" become "Title body". No
        // callback is set.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)//传入平台
                .withText(shareTitle+" "+text)//分享内容
                .withMedia(new UMImage(activity, bitmap))//分享图片
                .share();
    }


    /**
     * 分享图片到指定平台
     * @param activity
     * @param platform  WEIXIN, WEIXIN_CIRCLE, QQ or SINA
     * @param bitmap
     * @param text 分享内容
     * @param listener
     */
    public void shareImageToPlatform(Activity activity, int platform, Bitmap bitmap, String text, UMShareListener listener){
        // With a null bitmap the method returns without sharing, and the listener is never called.
        if(bitmap!=null) {
            UMImage image = new UMImage(activity, bitmap);
            // Scale compression is requested for the image before it is shared.
            image.compressStyle = UMImage.CompressStyle.SCALE;
            // An int other than WEIXIN, WEIXIN_CIRCLE, QQ or SINA matches no case, so nothing is
            // shared and the listener is not called. For example, 5 does nothing.
            switch (platform){
                case WEIXIN:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .withText(text)
                            .setCallback(listener).share();
                    break;
                case WEIXIN_CIRCLE:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .withText(text)
                            .setCallback(listener).share();
                    break;
                case QQ:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(image)
                            .withText(text)
                            .setCallback(listener).share();
                    break;
                case SINA:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(image)
                            .withText(text)
                            .setCallback(listener).share();
                    break;
            }
        }
    }

    /**
     * 分享图片到指定平台，不带文字
     * @param activity
     * @param platform
     * @param bitmap
     * @param listener
     */
    public void shareImageToPlatformNoText(Activity activity, int platform, Bitmap bitmap, UMShareListener listener){
        // Mirrors shareImageToPlatform without withText. A null bitmap or an unknown platform code
        // shares nothing.
        if(bitmap!=null) {
            UMImage image = new UMImage(activity, bitmap);
            image.compressStyle = UMImage.CompressStyle.SCALE;
            switch (platform){
                case WEIXIN:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .setCallback(listener).share();
                    break;
                case WEIXIN_CIRCLE:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .setCallback(listener).share();
                    break;
                case QQ:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(image)
                            .setCallback(listener).share();
                    break;
                case SINA:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(image)
                            .setCallback(listener).share();
                    break;
            }
        }
    }

    /**
     * Works like shareImageToPlatform, but its built-in listener has only empty callbacks, so
     * results are discarded. A null bitmap or an unknown code shares nothing.
     */
    public void shareImageToPlatformWithText(Activity activity, int platform, Bitmap bitmap,String text){
        if(bitmap!=null) {
            UMImage image = new UMImage(activity, bitmap);
            image.compressStyle = UMImage.CompressStyle.SCALE;
            UMShareListener listener = new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            };
            switch (platform){
                case WEIXIN:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .withText(text)//分享内容
                            .setCallback(listener).share();
                    break;
                case WEIXIN_CIRCLE:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .withText(text)//分享内容
                            .setCallback(listener).share();
                    break;
                case QQ:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(image)
                            .withText(text)//分享内容
                            .setCallback(listener).share();
                    break;
                case SINA:
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(image)
                            .withText(text)//分享内容
                            .setCallback(listener).share();
                    break;
            }
        }
    }

    public void shareImagesToSina(Activity activity, String content, List<String> imagePaths, UMShareListener umShareListener){
        // Creates one UMImage per path, in list order, each read from a local File. An empty list
        // gives an empty array.
        UMImage images[] = new UMImage[imagePaths.size()];
        for (int i=0;i<imagePaths.size();i++) {
            images[i] = new UMImage(activity, new File(imagePaths.get(i))); //本地图片
        }
        // All the images go in a single ShareAction to SINA, with the content as text, and the
        // result is reported to the caller's listener.
        new ShareAction(activity).withMedias(images)
                .setPlatform(SHARE_MEDIA.SINA)
                .withText(content)
                .setCallback(umShareListener).share();

    }

}
