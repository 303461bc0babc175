/*
 * Wraps Glide's RequestOptions so every setter returns this subclass, letting callers chain calls
 * and pass the result wherever this type is expected. Static with… factories each start a fresh
 * instance and apply one setting. The …Options() factories instead hand out one lazily built,
 * auto-cloning instance per transformation, kept in static fields and shared by all callers.
 * Instance methods delegate to a Glide method and cast its result back; the cast holds because
 * Glide returns either this object or a clone of it, and cloning keeps the runtime class. Several
 * methods map to a Glide call under another name, such as downsample to the disk cache strategy
 * and encodeOption to the signature.
 */
package com.zenvaren.shoppingguide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Holds no instance state of its own; every setting lives in the Glide superclass, so copying
 * through clone or apply carries all of them across.
 */
public final class ImageRequestOptions
        extends RequestOptions
        implements Cloneable {
    // Shared auto-cloning instances, created on first use.
    private static ImageRequestOptions centerCropCache = null;
    private static ImageRequestOptions centerInsideCache = null;
    private static ImageRequestOptions circleCropCache = null;
    private static ImageRequestOptions fitCenterCache = null;
    private static ImageRequestOptions dontAnimateCache = null;
    private static ImageRequestOptions dontTransformCache = null;

    /**
     * Builds a new instance per call; the multiplier scales the target size, e.g. 0.5 on a 200x100
     * view loads at about 100x50.
     */
    @CheckResult
    public static ImageRequestOptions withSizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return new ImageRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    /**
     * Takes a DiskCacheStrategy and, through the instance method downsample, sets the disk cache
     * strategy; the DownsampleStrategy is set by withDownsampleTransform instead.
     */
    @CheckResult
    public static ImageRequestOptions withDownsample(@NonNull DiskCacheStrategy downsampleStrategy) {
        return new ImageRequestOptions().downsample(downsampleStrategy);
    }

    @CheckResult
    public static ImageRequestOptions withPriority(@NonNull Priority priority) {
        return new ImageRequestOptions().priority(priority);
    }

    @CheckResult
    public static ImageRequestOptions withPlaceholder(@Nullable Drawable drawable) {
        return new ImageRequestOptions().placeholder(drawable);
    }

    @CheckResult
    public static ImageRequestOptions withPlaceholderResource(@DrawableRes int resourceId) {
        return new ImageRequestOptions().placeholderResource(resourceId);
    }

    @CheckResult
    public static ImageRequestOptions withError(@Nullable Drawable drawable) {
        return new ImageRequestOptions().error(drawable);
    }

    @CheckResult
    public static ImageRequestOptions withErrorResource(@DrawableRes int resourceId) {
        return new ImageRequestOptions().errorResource(resourceId);
    }

    @CheckResult
    public static ImageRequestOptions withSkipMemoryCache(boolean flag) {
        return new ImageRequestOptions().skipMemoryCache(flag);
    }

    /**
     * Fixes the decoded size to width by height rather than the target view's size, e.g. 300, 200
     * requests a 300x200 result.
     */
    @CheckResult
    public static ImageRequestOptions withOverrideSize(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        return new ImageRequestOptions().override(width, height);
    }

    @CheckResult
    public static ImageRequestOptions withTimeout(@IntRange(from = 0L) int seconds) {
        return new ImageRequestOptions().timeoutValue(seconds);
    }

    /**
     * Goes through encodeOption, which sets the key as Glide's request signature, so it becomes
     * part of the cache key and a different key misses earlier cached results.
     */
    @CheckResult
    public static ImageRequestOptions withOption(@NonNull Key option) {
        return new ImageRequestOptions().encodeOption(option);
    }

    @CheckResult
    public static ImageRequestOptions centerCropOptions() {
        if (centerCropCache == null) {
            // autoClone locks this shared instance and makes any later setter return a modified
            // copy, so a caller chaining e.g. .priority(...) onto it never alters what other
            // callers receive.
            centerCropCache = new ImageRequestOptions().centerCrop().autoClone();
        }
        return centerCropCache;
    }

    @CheckResult
    public static ImageRequestOptions centerInsideOptions() {
        if (centerInsideCache == null) {
            // Uses the optional variant, so the transformation is skipped for resource types it
            // does not support instead of failing the load.
            centerInsideCache = new ImageRequestOptions().optionalCenterInside().autoClone();
        }
        return centerInsideCache;
    }

    @CheckResult
    public static ImageRequestOptions fitCenterOptions() {
        if (fitCenterCache == null) {
            fitCenterCache = new ImageRequestOptions().fitCenter().autoClone();
        }
        return fitCenterCache;
    }

    @CheckResult
    public static ImageRequestOptions dontAnimateOptions() {
        if (dontAnimateCache == null) {
            dontAnimateCache = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return dontAnimateCache;
    }

    @CheckResult
    public static ImageRequestOptions withTransform(@NonNull Transformation<Bitmap> transformation) {
        // Marks the Bitmap transformation as required rather than optional.
        return new ImageRequestOptions().transform(transformation);
    }

    @CheckResult
    public static ImageRequestOptions dontTransformOptions() {
        if (dontTransformCache == null) {
            // Built through disableTransform, which calls Glide's dontTransform and clears any
            // transformation set so far.
            dontTransformCache = new ImageRequestOptions().disableTransform().autoClone();
        }
        return dontTransformCache;
    }

    @CheckResult
    public static <T> ImageRequestOptions withOptionValue(@NonNull Option<T> optionValue, @NonNull T value) {
        // Stores one typed option value; setting the same Option again replaces the earlier value,
        // since Glide's Options are keyed by Option.
        return new ImageRequestOptions().setOptionValue(optionValue, value);
    }

    @CheckResult
    public static ImageRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
        return new ImageRequestOptions().resourceClass(resourceClass);
    }

    @CheckResult
    public static ImageRequestOptions withDecodeFormat(@NonNull DecodeFormat format) {
        return new ImageRequestOptions().decodeFormat(format);
    }

    /**
     * Time is in microseconds: 1500000 selects the frame at 1.5 seconds of a video.
     */
    @CheckResult
    public static ImageRequestOptions withFrameTime(@IntRange(from = 0L) long frameTimeMicros) {
        return new ImageRequestOptions().frameTime(frameTimeMicros);
    }

    @CheckResult
    public static ImageRequestOptions withDownsampleTransform(@NonNull DownsampleStrategy downsampleStrategy) {
        return new ImageRequestOptions().downsampleTransform(downsampleStrategy);
    }

    /**
     * One size for both sides: 150 yields a 150x150 override.
     */
    @CheckResult
    public static ImageRequestOptions overrideOf(@IntRange(from = 0L) int size) {
        return new ImageRequestOptions().override(size);
    }

    @CheckResult
    public static ImageRequestOptions withQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return new ImageRequestOptions().quality(quality);
    }

    @CheckResult
    public static ImageRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return new ImageRequestOptions().compressFormat(compressFormat);
    }

    @CheckResult
    public static ImageRequestOptions circleCropOptions() {
        if (circleCropCache == null) {
            // Built through circleCropOption, which calls Glide's optionalCircleCrop, so resource
            // types without a matching transformation are left as they are rather than failing.
            circleCropCache = new ImageRequestOptions().circleCropOption().autoClone();
        }
        return circleCropCache;
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions useAnimationPool(boolean flag) {
        return (ImageRequestOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions onlyRetrieveFromCache(boolean flag) {
        // With true, Glide serves the load from memory or disk cache only and fails rather than
        // fetching from the source when nothing is cached.
        return (ImageRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions disallowHardwareConfig(boolean flag) {
        // Only true changes anything; false returns this unchanged and does not undo an earlier
        // disallow.
        return flag ? (ImageRequestOptions) super.disallowHardwareConfig() : this;
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions downsample(@NonNull DiskCacheStrategy strategy) {
        // Maps to Glide's diskCacheStrategy, not to its downsample; downsampleTransform covers the
        // latter.
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions placeholderResource(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions errorResource(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        // The fallback drawable is shown when the model itself is null, while error covers a load
        // that failed.
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions fallbackResource(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions skipMemoryCache(boolean flag) {
        return (ImageRequestOptions) super.skipMemoryCache(flag);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions timeoutValue(int seconds) {
        return (ImageRequestOptions) super.timeout(seconds);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions encodeOption(@NonNull Key option) {
        // Sets Glide's signature to the key, which is combined into the cache key of every load
        // using these options.
        return (ImageRequestOptions) super.signature(option);
    }

    @CheckResult
    public ImageRequestOptions copyOptions() {
        // Returns a fresh, unlocked copy holding every setting of this object, so a locked or
        // shared instance can be changed through the copy.
        return (ImageRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    public <T> ImageRequestOptions setOptionValue(@NonNull Option<T> optionValue, @NonNull T value) {
        return (ImageRequestOptions) super.set(optionValue, value);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions resourceClass(@NonNull Class<?> resourceClass) {
        // Calls Glide's decode, which fixes the resource class the load decodes to, e.g.
        // Bitmap.class.
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions compressFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions quality(@IntRange(from = 0L, to = 100L) int quality) {
        // Encode quality from 0 to 100, used with the compress format when Glide encodes bitmaps.
        return (ImageRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions frameTime(@IntRange(from = 0L) long frameTimeMicros) {
        return (ImageRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions decodeFormat(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.format(format);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions downsampleTransform(@NonNull DownsampleStrategy downsampleStrategy) {
        // Sets the DownsampleStrategy, which decides how the source image is scaled toward the
        // requested size.
        return (ImageRequestOptions) super.downsample(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions override(@IntRange(from = 0L) int size) {
        return (ImageRequestOptions) super.override(size);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces earlier transformations with this one and marks it required.
        return (ImageRequestOptions) super.transform(transformation);
    }

    @NonNull
    @SafeVarargs
    @CheckResult
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Applies the transformations in the order given as one combined transformation.
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    public <T> ImageRequestOptions setTransformation(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        // Registers an optional transformation for one resource class only, leaving the others
        // untouched.
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    public <T> ImageRequestOptions addTransformation(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        // Required counterpart of setTransformation for a single resource class.
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions disableTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions circleCropOption() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies into this object each setting that was explicitly set on options, overwriting
        // matching ones here; settings not set on options leave this object's values alone.
        return (ImageRequestOptions) super.apply(options);
    }

    @NonNull
    public ImageRequestOptions lock() {
        // After lock, a setter call without auto-clone throws, since Glide rejects changes to a
        // locked options object.
        return (ImageRequestOptions) super.lock();
    }

    @NonNull
    public ImageRequestOptions autoClone() {
        // Locks this object and turns on auto-clone, so later setters return modified copies
        // instead of throwing.
        return (ImageRequestOptions) super.autoClone();
    }
}
