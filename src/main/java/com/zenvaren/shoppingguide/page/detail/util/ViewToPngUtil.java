/*
 * Renders a view into an ARGB bitmap and writes it to external storage. captureAndSave uses the
 * view's current size, names the file from the current time and passes it to saveBitmap.
 * convertViewToBitmapSized instead draws the view at a size given by the caller. saveBitmap writes
 * the file, asks the media scanner to index it and shows a toast for both success and failure.
 */
package com.zenvaren.shoppingguide.page.detail.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ViewToPngUtil {


    /**
     * 获取视图截图，并保存
     */
    public static void captureAndSave(View view, Context context, int quality, ImageView imageView) {
        Bitmap viewBitmap = convertViewToBitmap(view);
        if (viewBitmap != null) {
            // Names have one-second resolution; two captures in the same second share a name, and
            // the later write replaces the earlier file.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
            String fileName = "screenshot_" + sdf.format(new Date()) + ".png";
            saveBitmap(context, viewBitmap, quality, fileName);
        } else {
            Logger.log("ViewToPngUtil---createAndSave-->保存失败");
        }
    }

    /**
     * 将视图写入Bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        int w = view.getWidth();
        int h = view.getHeight();
        Logger.log("ViewToPngUtil-convertViewToBitmap-w->" + w);
        Logger.log("ViewToPngUtil-convertViewToBitmap-h->" + h);
        Bitmap bmp = null;
        // A view that has not been laid out yet reports 0 width or height, so no bitmap is made
        // and null is returned.
        if (w != 0 && h != 0) {
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        if (bmp == null) {
            return null;
        }
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.TRANSPARENT);
        /** 如果不设置canvas画布为白色，则生成透明 */

        view.layout(0, 0, w, h);
        view.draw(c);
        view.destroyDrawingCache();

        return bmp;
    }

    /**
     * Width and height must be positive, or Bitmap.createBitmap throws. There is no zero-size
     * guard like the one in convertViewToBitmap.
     */
    public static Bitmap convertViewToBitmapSized(View view, int witdth, int height) {


        view.setDrawingCacheEnabled(true);

        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);

        Logger.log("ViewToPngUtil-convertViewToBitmap-w->" + witdth);
        Logger.log("ViewToPngUtil-convertViewToBitmap-h->" + height);

        int w1 = view.getWidth();
        int h1 = view.getHeight();
        Logger.log("ViewToPngUtil-convertViewToBitmap-w1->" + w1);
        Logger.log("ViewToPngUtil-convertViewToBitmap-h1->" + h1);

        Bitmap bmp = Bitmap.createBitmap(witdth, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        c.drawColor(Color.TRANSPARENT);

        // Lays the view out at the requested size, replacing its bounds, so the view draws as if
        // it were that size.
        view.layout(0, 0, witdth, height);

        view.draw(c);

        view.destroyDrawingCache();
        return bmp;
    }

    /**
     * 保存bitmap到本地
     *
     * @param fileName 需要带后缀名，
     */
    public static void saveBitmap(Context context, Bitmap bitmap, int quality, String fileName) {
        Logger.log("ViewToPngUtil---saveBitmap-->开始保存");
        if (bitmap != null) {
            // Files go into an "image" folder under external storage; mkdirs creates it, including
            // any missing parents.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/image";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(path, fileName);
            // An existing file with the same name is deleted first, so a repeated name overwrites
            // the old file.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // Encodes as WEBP using quality, which Bitmap.compress expects in the range 0–100.
                bitmap.compress(Bitmap.CompressFormat.WEBP, quality, fos);
                fos.flush();
                // The stream is flushed and closed before the scan broadcast, so the scanner finds
                // the complete file.
                fos.close();
                //通知相册刷新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                context.sendBroadcast(intent);
                ToastUtil.showShort("");
                Logger.log("ViewToPngUtil---saveBitmap-->保存成功");
            } catch (FileNotFoundException e) {
                Logger.log("ViewToPngUtil---createAndSave-->保存失败");
                ToastUtil.showShort("");
                e.printStackTrace();
            } catch (IOException e) {
                Logger.log("ViewToPngUtil---createAndSave-->保存失败");
                ToastUtil.showShort("");
                e.printStackTrace();
            }
        } else {
            ToastUtil.showShort("");
            Logger.log("ViewToPngUtil---createAndSave-->null");
        }
    }


}
