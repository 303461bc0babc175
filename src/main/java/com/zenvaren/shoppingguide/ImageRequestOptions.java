package com.zenvaren.shoppingguide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.af;
import android.support.annotation.ag;
import android.support.annotation.j;
import android.support.annotation.p;
import android.support.annotation.q;
import android.support.annotation.x;

import com.bumptech.glide.d.b.i;
import com.bumptech.glide.d.n;
import com.bumptech.glide.l;

public final class ImageRequestOptions
        extends com.bumptech.glide.g.g_2
        implements Cloneable {
    // Shared auto-cloning instances, created on first use.
    private static ImageRequestOptions centerCropCache = null;
    private static ImageRequestOptions centerInsideCache = null;
    private static ImageRequestOptions circleCropCache = null;
    private static ImageRequestOptions fitCenterCache = null;
    private static ImageRequestOptions dontAnimateCache = null;
    private static ImageRequestOptions dontTransformCache = null;

    @j
    public static ImageRequestOptions withSizeMultiplier(@q(a = 0.0D, b = 1.0D) float sizeMultiplier) {
        return new ImageRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @j
    public static ImageRequestOptions withDownsample(@af i downsampleStrategy) {
        return new ImageRequestOptions().downsample(downsampleStrategy);
    }

    @j
    public static ImageRequestOptions withPriority(@af l priority) {
        return new ImageRequestOptions().priority(priority);
    }

    @j
    public static ImageRequestOptions withPlaceholder(@ag Drawable drawable) {
        return new ImageRequestOptions().placeholder(drawable);
    }

    @j
    public static ImageRequestOptions withPlaceholderResource(@p int resourceId) {
        return new ImageRequestOptions().placeholderResource(resourceId);
    }

    @j
    public static ImageRequestOptions withError(@ag Drawable drawable) {
        return new ImageRequestOptions().fallback(drawable);
    }

    @j
    public static ImageRequestOptions withErrorResource(@p int resourceId) {
        return new ImageRequestOptions().fallbackResource(resourceId);
    }

    @j
    public static ImageRequestOptions withSkipMemoryCache(boolean flag) {
        return new ImageRequestOptions().skipMemoryCache(flag);
    }

    @j
    public static ImageRequestOptions withOverrideSize(@x(a = 0L) int width, @x(a = 0L) int height) {
        return new ImageRequestOptions().override(width, height);
    }

    @j
    public static ImageRequestOptions withTimeout(@x(a = 0L) int seconds) {
        return new ImageRequestOptions().timeoutValue(seconds);
    }

    @j
    public static ImageRequestOptions withOption(@af com.bumptech.glide.d.h_2 option) {
        return new ImageRequestOptions().encodeOption(option);
    }

    @j
    public static ImageRequestOptions centerCropOptions() {
        if (centerCropCache == null) {
            centerCropCache = new ImageRequestOptions().centerCrop().autoClone();
        }
        return centerCropCache;
    }

    @j
    public static ImageRequestOptions centerInsideOptions() {
        if (centerInsideCache == null) {
            centerInsideCache = new ImageRequestOptions().optionalCenterInside().autoClone();
        }
        return centerInsideCache;
    }

    @j
    public static ImageRequestOptions fitCenterOptions() {
        if (fitCenterCache == null) {
            fitCenterCache = new ImageRequestOptions().fitCenter().autoClone();
        }
        return fitCenterCache;
    }

    @j
    public static ImageRequestOptions dontAnimateOptions() {
        if (dontAnimateCache == null) {
            dontAnimateCache = new ImageRequestOptions().dontTransform().autoClone();
        }
        return dontAnimateCache;
    }

    @j
    public static ImageRequestOptions withTransform(@af n<Bitmap> transformation) {
        return new ImageRequestOptions().transform(transformation);
    }

    @j
    public static ImageRequestOptions dontTransformOptions() {
        if (dontTransformCache == null) {
            dontTransformCache = new ImageRequestOptions().disableTransform().autoClone();
        }
        return dontTransformCache;
    }

    @j
    public static <T> ImageRequestOptions withOptionValue(@af com.bumptech.glide.d.j<T> optionValue, @af T value) {
        return new ImageRequestOptions().setOptionValue(optionValue, value);
    }

    @j
    public static ImageRequestOptions withResourceClass(@af Class<?> resourceClass) {
        return new ImageRequestOptions().resourceClass(resourceClass);
    }

    @j
    public static ImageRequestOptions withDecodeFormat(@af com.bumptech.glide.d.b_2 format) {
        return new ImageRequestOptions().decodeFormat(format);
    }

    @j
    public static ImageRequestOptions withFrameTime(@x(a = 0L) long frameTimeMicros) {
        return new ImageRequestOptions().frameTime(frameTimeMicros);
    }

    @j
    public static ImageRequestOptions withDownsampleTransform(@af com.bumptech.glide.d.d.a.n downsampleStrategy) {
        return new ImageRequestOptions().downsampleTransform(downsampleStrategy);
    }

    @j
    public static ImageRequestOptions withRetry(@x(a = 0L) int nRetry) {
        return new ImageRequestOptions().retry(nRetry);
    }

    @j
    public static ImageRequestOptions withQuality(@x(a = 0L, b = 100L) int quality) {
        return new ImageRequestOptions().quality(quality);
    }

    @j
    public static ImageRequestOptions withCompressFormat(@af Bitmap.CompressFormat compressFormat) {
        return new ImageRequestOptions().compressFormat(compressFormat);
    }

    @j
    public static ImageRequestOptions circleCropOptions() {
        if (circleCropCache == null) {
            circleCropCache = new ImageRequestOptions().circleCropOption().autoClone();
        }
        return circleCropCache;
    }

    @af
    @j
    public ImageRequestOptions sizeMultiplier(@q(a = 0.0D, b = 1.0D) float sizeMultiplier) {
        return (ImageRequestOptions) super.b(sizeMultiplier);
    }

    @af
    @j
    public ImageRequestOptions useAnimationPool(boolean flag) {
        return (ImageRequestOptions) super.b(flag);
    }

    @af
    @j
    public ImageRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (ImageRequestOptions) super.c(flag);
    }

    @af
    @j
    public ImageRequestOptions disallowHardwareConfig(boolean flag) {
        return (ImageRequestOptions) super.d(flag);
    }

    @af
    @j
    public ImageRequestOptions downsample(@af i strategy) {
        return (ImageRequestOptions) super.b(strategy);
    }

    @af
    @j
    public ImageRequestOptions priority(@af l priority) {
        return (ImageRequestOptions) super.b(priority);
    }

    @af
    @j
    public ImageRequestOptions placeholder(@ag Drawable drawable) {
        return (ImageRequestOptions) super.c(drawable);
    }

    @af
    @j
    public ImageRequestOptions placeholderResource(@p int resourceId) {
        return (ImageRequestOptions) super.f(resourceId);
    }

    @af
    @j
    public ImageRequestOptions error(@ag Drawable drawable) {
        return (ImageRequestOptions) super.d(drawable);
    }

    @af
    @j
    public ImageRequestOptions errorResource(@p int resourceId) {
        return (ImageRequestOptions) super.g(resourceId);
    }

    @af
    @j
    public ImageRequestOptions fallback(@ag Drawable drawable) {
        return (ImageRequestOptions) super.e(drawable);
    }

    @af
    @j
    public ImageRequestOptions fallbackResource(@p int resourceId) {
        return (ImageRequestOptions) super.h(resourceId);
    }

    @af
    @j
    public ImageRequestOptions theme(@ag Resources.Theme theme) {
        return (ImageRequestOptions) super.a(theme);
    }

    @af
    @j
    public ImageRequestOptions skipMemoryCache(boolean flag) {
        return (ImageRequestOptions) super.e(flag);
    }

    @af
    @j
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.b(width, height);
    }

    @af
    @j
    public ImageRequestOptions timeoutValue(int seconds) {
        return (ImageRequestOptions) super.i(seconds);
    }

    @af
    @j
    public ImageRequestOptions encodeOption(@af com.bumptech.glide.d.h_2 option) {
        return (ImageRequestOptions) super.b(option);
    }

    @j
    public ImageRequestOptions copyOptions() {
        return (ImageRequestOptions) super.g();
    }

    @af
    @j
    public <T> ImageRequestOptions setOptionValue(@af com.bumptech.glide.d.j<T> optionValue, @af T value) {
        return (ImageRequestOptions) super.b(optionValue, value);
    }

    @af
    @j
    public ImageRequestOptions resourceClass(@af Class<?> resourceClass) {
        return (ImageRequestOptions) super.b(resourceClass);
    }

    @af
    @j
    public ImageRequestOptions compressFormat(@af Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.b(format);
    }

    @af
    @j
    public ImageRequestOptions quality(@x(a = 0L, b = 100L) int quality) {
        return (ImageRequestOptions) super.j(quality);
    }

    @af
    @j
    public ImageRequestOptions frameTime(@x(a = 0L) long frameTimeMicros) {
        return (ImageRequestOptions) super.b(frameTimeMicros);
    }

    @af
    @j
    public ImageRequestOptions decodeFormat(@af com.bumptech.glide.d.b_2 format) {
        return (ImageRequestOptions) super.b(format);
    }

    @af
    @j
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.k();
    }

    @af
    @j
    public ImageRequestOptions downsampleTransform(@af com.bumptech.glide.d.d.a.n downsampleStrategy) {
        return (ImageRequestOptions) super.b(downsampleStrategy);
    }

    @af
    @j
    public ImageRequestOptions retry(@x(a = 0L) int nRetry) {
        return (ImageRequestOptions) super.k(nRetry);
    }

    @af
    @j
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.l();
    }

    @af
    @j
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.m();
    }

    @af
    @j
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.n();
    }

    @af
    @j
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.o();
    }

    @af
    @j
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.p();
    }

    @af
    @j
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.q();
    }

    @af
    @j
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.r();
    }

    @af
    @j
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.s();
    }

    @af
    @j
    public ImageRequestOptions transform(@af n<Bitmap> transformation) {
        return (ImageRequestOptions) super.b(transformation);
    }

    @af
    @SafeVarargs
    @j
    public final ImageRequestOptions transforms(@af n<Bitmap>... transformations) {
        return (ImageRequestOptions) super.a(transformations);
    }

    @af
    @j
    public ImageRequestOptions optionalTransform(@af n<Bitmap> transformation) {
        return (ImageRequestOptions) super.c(transformation);
    }

    @af
    @j
    public <T> ImageRequestOptions setTransformation(@af Class<T> resourceClass, @af n<T> transformation) {
        return (ImageRequestOptions) super.a(resourceClass, transformation);
    }

    @af
    @j
    public <T> ImageRequestOptions addTransformation(@af Class<T> resourceClass, @af n<T> transformation) {
        return (ImageRequestOptions) super.b(resourceClass, transformation);
    }

    @af
    @j
    public ImageRequestOptions disableTransform() {
        return (ImageRequestOptions) super.t();
    }

    @af
    @j
    public ImageRequestOptions circleCropOption() {
        return (ImageRequestOptions) super.u();
    }

    @af
    @j
    public ImageRequestOptions apply(@af com.bumptech.glide.g.g_2 options) {
        return (ImageRequestOptions) super.a(options);
    }

    @af
    public ImageRequestOptions lock() {
        return (ImageRequestOptions) super.v();
    }

    @af
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.w();
    }
}
