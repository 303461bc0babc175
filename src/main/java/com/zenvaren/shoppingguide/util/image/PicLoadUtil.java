/*
 * Wraps Glide so that callers can load network URLs or drawable resources into an ImageView, into
 * the background of any View, or into a Bitmap callback, each with one static call. URL loaders
 * first pass the address through UrlUtil.formatUrl, and the suffix variants pass it through
 * UrlUtil.withSuffix, before building a Glide request. The three URL loaders with default
 * placeholders choose their images by one rule. They use the application-wide drawable from
 * GuideApplication when it is set, and otherwise a channel-specific resource picked by
 * ChannelUtil.isLjxhChannel. Many loaders catch exceptions thrown while building the request and
 * log them through Logger instead of propagating them.
 */
package com.zenvaren.shoppingguide.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.GuideApplication;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.utinity.UrlUtil;

/**
 * 图片加载封装
 */
public class PicLoadUtil {

    /**
     * Status callback used by the DrawableImageViewTarget loaders. onReady fires after the
     * drawable is already on the view, and onError fires after the target's failure handling has
     * run.
     */
    public interface ImageLoadCallback {
        void onReady();
        void onError();
    }

    /**
     * Receives the decoded Bitmap from loadBitmap, or onFailed when Glide reports that the load
     * failed.
     */
    public interface BitmapCallback {
        void onFailed();
        void onSuccess(Bitmap bitmap);
    }

    /**
     * The application context ties the request to the application's lifecycle rather than an
     * Activity's, so any Context may be passed. The Bitmap goes to the callback instead of a view,
     * and a null callback just drops the result.
     */
    public static void loadBitmap(Context context, String url, final BitmapCallback callback) {
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onSuccess(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                });
    }

    /**
     * @param context 上下文
     * @param url    图片地址
     * @param suffix 图片大小的后缀
     * @param pic    目标ImageView控件
     */
    public static void loadImageWithSuffix(Context context, String url, String suffix, ImageView pic) {
        // The suffix is joined to the raw URL by UrlUtil.withSuffix. The result then goes through
        // the same formatting, empty check and placeholder choice as loadImageWithPlaceholder.
        String totalUrl = UrlUtil.withSuffix(url, suffix);
        PicLoadUtil.loadImageWithPlaceholder(context, totalUrl, pic);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, String imgUrl, ImageView target) {
        // Plain load with no placeholder, no error image and no exception guard.
        String url = UrlUtil.formatUrl(imgUrl);

        // 判断链接是否为空
        if (TextUtils.isEmpty(url)) {
            // An address that formats to null or empty returns before Glide is called, so whatever
            // image the view already shows stays.
            return;
        }

        Glide.with(context)
                .load(url)
                .into(target);
    }

    /**
     * 根据链接地址加载图片，占位图，加载失败显示占位图(使用全局占位图)
     *
     * @param context :上下文
     * @param imgUrl  ：图片的链接地址
     * @param target  ：图片要显示的控件
     */
    public static void loadImageWithPlaceholder(Context context, String imgUrl, ImageView target) {
        // 礼金享包使用的占位图
        int placeHolderId = R.drawable.view_pic_placde_holder_ljxh;

        // The empty check runs on the formatted URL, not on imgUrl. A null or empty result leaves
        // target untouched, with no placeholder shown.
        String url = UrlUtil.formatUrl(imgUrl);
        // 判断链接是否为空
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 判断全局占位图是否为空
        if (GuideApplication.getInstance().getPlaceholderDrawable() != null) {
            // A global placeholder drawable takes priority, and that same drawable is shown both
            // while loading and on failure.
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(GuideApplication.getInstance().getPlaceholderDrawable())
                            .error(GuideApplication.getInstance().getPlaceholderDrawable())
                    )
                    .into(target);
        } else {
            // Without a global drawable the channel decides. The placeholder and error expressions
            // are written differently but resolve to the same resource. On the ljxh channel both
            // yield view_pic_placde_holder_ljxh, which is also what placeHolderId holds; elsewhere
            // both yield view_pic_placde_holder.
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(ChannelUtil.isLjxhChannel(context.getApplicationContext()) ? R.drawable.view_pic_placde_holder_ljxh : R.drawable.view_pic_placde_holder)
                            .error(!ChannelUtil.isLjxhChannel(context.getApplicationContext()) ? R.drawable.view_pic_placde_holder : placeHolderId)
                    )
                    .into(target);
        }
    }

    /**
     * 根据资源id加载图片
     *
     * @param context 上下文
     * @param imgId   图片的id
     * @param target  目标控件
     */
    public static void loadResourceImage(Context context, Integer imgId, ImageView target) {
        // A null id is ignored. noTransformation stops Glide from applying its scale-type based
        // crop or fit for ImageView targets, so the resource is shown untransformed. Exceptions
        // while building the request are only logged.
        if (imgId != null) {
            try {
                Glide.with(context)
                        .load(imgId)
                        .apply(RequestOptions.noTransformation())
                        .into(target);
            } catch (Exception e) {
                Logger.log("PicLoadUtil---loadByGlide-resourceId--->" + Log.getStackTraceString(e));
            }
        }
    }

    /**
     * 根据链接地址加载圆角图片，占位图，裁切方式为CenterCrop，加载失败显示占位图(使用全局占位图)
     *
     * @param context      上下文
     * @param imgUrl       图片的链接地址
     * @param suffix       图片大小的后缀
     * @param target       图片要显示的控件
     * @param radius       圆角弧度
     */
    public static void loadImageWithRadius(Context context, String imgUrl, String suffix, ImageView target, int radius) {
        // Same suffix joining as loadImageWithSuffix, followed by the rounded-corner loader and
        // its placeholder rules.
        String totalUrl = UrlUtil.withSuffix(imgUrl, suffix);
        PicLoadUtil.loadRoundedImage(context, totalUrl, target, radius);
    }

    /**
     * 根据链接地址加载圆角图片，占位图，裁切方式为CenterCrop，加载失败显示占位图(使用全局占位图)
     *
     * @param context      上下文
     * @param imgUrl       图片的链接地址
     * @param target       图片要显示的控件
     * @param radius       圆角弧度
     */
    public static void loadRoundedImage(Context context, String imgUrl, ImageView target, @IntRange(from = 1L) int radius) {
        // 礼金享包使用的占位图
        int placeHolderId = R.drawable.view_pic_placde_holder_ljxh;

        // Unlike loadImageWithPlaceholder, there is no empty-URL check here, so the formatted URL
        // is handed to Glide whatever its value.
        String url = UrlUtil.formatUrl(imgUrl);
        try {
            // 判断是否存在全局默认图
            if (GuideApplication.getInstance().getPlaceholderDrawable() != null) {
                // Transformations run in the listed order: CenterCrop first fills the view bounds,
                // then RoundedCorners rounds the cropped result. The radius is passed through
                // DisplayHelper.dpToPx, and the IntRange annotation asks for a radius of at least
                // 1.
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions()
                                .transforms(
                                        new CenterCrop(),// 默认CenterCrop裁切
                                        new RoundedCorners(DisplayHelper.dpToPx(radius)))// 添加圆角效果
                                .placeholder(GuideApplication.getInstance().getPlaceholderDrawable())// 设置占位图
                                .error(GuideApplication.getInstance().getPlaceholderDrawable())// 设置错误图
                        )
                        .into(target);
            } else {
                // Same crop and rounding as above. Placeholder and error both resolve to the
                // channel's resource, as in loadImageWithPlaceholder.
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions()
                                .transforms(
                                        new CenterCrop(),// 默认CenterCrop裁切
                                        new RoundedCorners(DisplayHelper.dpToPx(radius)))// 添加圆角效果
                                .placeholder(ChannelUtil.isLjxhChannel(context.getApplicationContext()) ? // 根据不同渠道设置对应图片
                                        R.drawable.view_pic_placde_holder_ljxh : R.drawable.view_pic_placde_holder)
                                .error(!ChannelUtil.isLjxhChannel(context.getApplicationContext()) ? R.drawable.view_pic_placde_holder : placeHolderId)
                        )
                        .into(target);
            }
        } catch (Exception e) {
            Logger.log("PicLoadUtil---loadByGlideWithRadius-url--->" + Log.getStackTraceString(e));
        }
    }

    /**
     * 加载圆角的资源图片，加载失败显示占位图
     *
     * @param context      上下文
     * @param resourceId   图片的资源id
     * @param target       图片要显示的控件
     * @param radius       圆角弧度
     */
    public static void loadResourceWithRadius(Context context, int resourceId, ImageView target, int radius) {
        // Resource variant with RoundedCorners only, without CenterCrop. Its placeholder and error
        // image always follow the channel check, even when GuideApplication holds a global
        // placeholder drawable.
        try {
            Glide.with(context)
                    .load(Integer.valueOf(resourceId))
                    .apply(new RequestOptions()
                            .transform(new RoundedCorners(DisplayHelper.dpToPx(radius)))// 添加圆角效果
                            .placeholder(ChannelUtil.isLjxhChannel(context.getApplicationContext()) ? // 根据不同渠道设置对应图片
                                    R.drawable.view_pic_placde_holder_ljxh : R.drawable.view_pic_placde_holder)
                            .error(!ChannelUtil.isLjxhChannel(context.getApplicationContext()) ? R.drawable.view_pic_placde_holder : R.drawable.view_pic_placde_holder_ljxh)
                    )
                    .into(target);
        } catch (Exception e) {
            Logger.log("PicLoadUtil---loadByGlideWithRadius-url--->" + Log.getStackTraceString(e));
        }
    }

    /**
     * 根据链接地址按指定宽高加载图片，加载失败显示占位图(使用全局占位图)
     *
     * @param context    :上下文
     * @param imgUrl     ：图片的链接地址
     * @param imgWidth   ：图片的宽度
     * @param imgHeight  ：图片的高度
     * @param transform  ：传入请求配置的参数
     * @param target     ：图片要显示的控件
     */
    public static void loadImageWithSize(Context context, String imgUrl, int imgWidth,
                                         int imgHeight, Priority transform, ImageView target) {
        // 礼金享包使用的占位图
        int placeHolderId = R.drawable.view_pic_placde_holder_ljxh;

        // The null test below checks the raw imgUrl, so only a null input is skipped. Any other
        // value goes to Glide after formatting, including one that formats to empty.
        String url = UrlUtil.formatUrl(imgUrl);

        // The Priority passed as transform sets the request priority. override fixes the decoded
        // size to imgWidth by imgHeight instead of the view's measured size.
        try {
            // 判断链接是否为空
            if (imgUrl != null) {
                // 判断全局占位图是否存在
                if (GuideApplication.getInstance().getPlaceholderDrawable() != null) {
                    Glide.with(context)
                            .load(url)
                            .apply(new RequestOptions()
                                    .priority(transform)
                                    .override(imgWidth, imgHeight)// 设置加载图片的宽、高
                                    .placeholder(GuideApplication.getInstance().getPlaceholderDrawable())
                                    .error(GuideApplication.getInstance().getPlaceholderDrawable())
                            )
                            .into(target);
                } else {
                    Glide.with(context)
                            .load(url)
                            .apply(new RequestOptions()
                                    .priority(transform)
                                    .override(imgWidth, imgHeight)
                                    .placeholder(ChannelUtil.isLjxhChannel(context.getApplicationContext()) ? R.drawable.view_pic_placde_holder_ljxh : R.drawable.view_pic_placde_holder)
                                    .error(!ChannelUtil.isLjxhChannel(context.getApplicationContext()) ? R.drawable.view_pic_placde_holder : placeHolderId)
                            )
                            .into(target);
                }
            }
        } catch (Exception e) {
            Logger.log("PicLoadUtil---loadByGlideGoodsDetail---->" + e.toString());
        }
    }

    /**
     * 加载背景图
     *
     * @param context :上下文
     * @param imgUrl  ：图片的链接地址
     * @param target  ：图片要显示的控件
     */
    public static void loadBackground(Context context, String imgUrl, View target) {
        // A custom ViewTarget lets a View that is not an ImageView receive the image. Only a null
        // imgUrl skips the load.
        String url = UrlUtil.formatUrl(imgUrl);

        // 判断链接是否为空
        if (imgUrl != null) {
            try {
                Glide.with(context)
                        .load(url)
                        .into(new ViewTarget<View, Drawable>(target) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The loaded drawable replaces the view's background. No
                                // placeholder or error image is configured, so the old background
                                // stays while loading and after a failure.
                                view.setBackgroundDrawable(resource);
                            }
                        });
            } catch (Exception e) {
                Logger.log("PicLoadUtil---loadByGlideGoodsDetail---->" + e.toString());
            }
        }
    }

    /**
     * 根据链接地址加载图片，自定义占位图
     *
     * @param context      :上下文
     * @param imgUrl       ：图片的链接地址
     * @param target       ：图片要显示的控件
     * @param placeholderId ：占位图id
     */
    public static void loadImageWithPlaceholderId(Context context, String imgUrl, ImageView target, int placeholderId) {
        // placeholderId is applied only as the error image, so nothing is set on the view while
        // the request is in flight. Only a null imgUrl skips the load.
        String url = UrlUtil.formatUrl(imgUrl);
        // 判断链接是否为空
        if (imgUrl != null) {
            try {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions()
                                .error(placeholderId)
                        )
                        .into(target);
            } catch (Exception e) {
                Logger.log("PicLoadUtil---loadByGlideWithCallBack---->" + Log.getStackTraceString(e));
            }
        }
    }

    /**
     * 加载图片，返回加载状态回调
     *
     * @param context :上下文
     * @param imgUrl  ：图片的链接地址
     * @param target  ：图片要显示的控件
     * @param callback ：回调
     */
    public static void loadImageWithCallbacks(Context context, String imgUrl, ImageView target, final ImageLoadCallback callback) {
        // Needs a non-null callback, because both overrides call it without a check.
        String url = UrlUtil.formatUrl(imgUrl);
        // 判断链接是否为空
        if (imgUrl != null) {
            try {
                Glide.with(context)
                        .load(url)
                        .into(new DrawableImageViewTarget(target) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Calling super first lets DrawableImageViewTarget put the
                                // drawable on the view, so onReady runs with the image already
                                // displayed.
                                super.onResourceReady(resource, transition);
                                callback.onReady();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // super runs the target's failure handling on the view before the
                                // caller is told through onError.
                                super.onLoadFailed(errorDrawable);
                                callback.onError();
                            }
                        });
            } catch (Exception e) {
                Logger.log("PicLoadUtil---loadByGlideWithCallBack---->" + e.toString());
            }
        }
    }

    /**
     * 使用资源图片加载，扩展加载状态回调
     *
     * @param context      上下文
     * @param resourceId   图片资源id
     * @param target       图片要显示的控件
     * @param callback     加载状态回调
     */
    public static void loadResourceWithCallbacks(Context context, Integer resourceId, ImageView target, final ImageLoadCallback callback) {
        // Same callback flow as loadImageWithCallbacks, but for a resource id. A null id skips the
        // load, and the callback is then never invoked.
        if (resourceId != null) {
            try {
                Glide.with(context)
                        .load(resourceId)
                        .into(new DrawableImageViewTarget(target) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                super.onResourceReady(resource, transition);
                                callback.onReady();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                callback.onError();
                            }
                        });
            } catch (Exception e) {
                Logger.log("PicLoadUtil---loadByGlideWithCallBack---->" + e.toString());
            }
        }
    }

    /**
     * Alias of loadImage(Context, String, ImageView), with the same empty-URL early return.
     */
    public static void loadUrl(Context context, String url, ImageView target) {
        loadImage(context, url, target);
    }

    /**
     * 加载资源图片
     */
    public static void loadImage(Context context, int resId, ImageView target) {
        // The int is boxed to Integer, so the null check in loadResourceImage never skips this
        // call.
        loadResourceImage(context, resId, target);
    }
}
