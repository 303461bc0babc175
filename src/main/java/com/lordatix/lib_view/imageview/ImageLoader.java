package com.lordatix.lib_view.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lordatix.lib_base.utinity.UrlUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * 图片加载（Glide）：普通、统一圆角、四角分别圆角（单位 dp）
 */
public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader getInstance(Context context) {
        return new ImageLoader(context);
    }

    private int px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void load(String url, ImageView target) {
        if (target == null) {
            return;
        }
        Glide.with(context).load(UrlUtil.formatUrl(url)).into(target);
    }

    public void load(String url, ImageView target, float radius) {
        loadImage(url, target, radius);
    }

    public void display(String url, ImageView target) {
        load(url, target);
    }

    public void display(String url, ImageView target, float radius) {
        loadImage(url, target, radius);
    }

    public void loadImage(String url, ImageView target) {
        load(url, target);
    }

    /** 统一圆角 */
    public void loadImage(String url, ImageView target, float radius) {
        if (target == null) {
            return;
        }
        if (radius <= 0) {
            load(url, target);
            return;
        }
        Glide.with(context).load(UrlUtil.formatUrl(url))
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(px(radius))))
                .into(target);
    }

    public void loadRoundedImage(String url, ImageView target, float radius) {
        loadImage(url, target, radius);
    }

    /** 四角分别圆角：左上、右上、右下、左下 */
    public void loadRoundedImage(String url, ImageView target, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (target == null) {
            return;
        }
        Glide.with(context).load(UrlUtil.formatUrl(url))
                .apply(new RequestOptions().transforms(new CenterCrop(),
                        new CornersTransformation(px(topLeft), px(topRight), px(bottomRight), px(bottomLeft))))
                .into(target);
    }

    public void loadRoundImage(String url, ImageView target, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        loadRoundedImage(url, target, topLeft, topRight, bottomRight, bottomLeft);
    }

    public void loadRoundCorner(String url, ImageView target, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        loadRoundedImage(url, target, topLeft, topRight, bottomRight, bottomLeft);
    }

    public void displayRoundedImage(String url, ImageView target, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        loadRoundedImage(url, target, topLeft, topRight, bottomRight, bottomLeft);
    }

    /** 四角可分别设置半径的圆角变换 */
    private static final class CornersTransformation extends BitmapTransformation {

        private static final String ID = "com.lordatix.lib_view.imageview.CornersTransformation";
        private final float[] radii;

        CornersTransformation(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Path path = new Path();
            path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
            new Canvas(result).drawPath(path, paint);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CornersTransformation && Arrays.equals(radii, ((CornersTransformation) o).radii);
        }

        @Override
        public int hashCode() {
            return ID.hashCode() * 31 + Arrays.hashCode(radii);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((ID + Arrays.toString(radii)).getBytes(Charset.forName("UTF-8")));
        }
    }
}
