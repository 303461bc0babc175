// Stand-in for Umeng share's UMImage (com.umeng.socialize): an image to share (bitmap, resource, file or url) with its
// compression settings.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Bitmap bitmap;
    private final int resId;
    private final String url;

    public UMImage(Context context, Bitmap bitmap) {
        this(bitmap, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(null, resId, null);
    }

    public UMImage(Context context, String url) {
        this(null, 0, url);
    }

    public UMImage(Context context, File file) {
        this(null, 0, file == null ? null : file.toURI().toString());
    }

    private UMImage(Bitmap bitmap, int resId, String url) {
        this.bitmap = bitmap;
        this.resId = resId;
        this.url = url;
    }
}
