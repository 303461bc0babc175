/*
 * Renders text as a QR code Bitmap with ZXing and post-processes such bitmaps. encode builds a
 * BitMatrix from the size and error-correction settings in the static fields. It then trims the
 * white border and re-pads it through trimAndPad, and paints the matrix pixel by pixel in
 * toBitmap. overlayLogo and roundCorners each draw into a new Bitmap and return it.
 */
package com.zenvaren.shoppingguide.util.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtil {
    /**
     * Requested encode size in pixels. The final bitmap size comes from trimAndPad, not directly
     * from these values.
     */
    private static int width = 400;// 图片宽度
    private static int height = 300;// 图片高度
    private static int foregroundColor = Color.BLACK;// 二维码颜色
    private static int backgroundColor = Color.WHITE;// 二维码背景颜色
    /**
     * Level M is the QR standard's medium level, which recovers roughly 15% of damaged codewords.
     */
    private static ErrorCorrectionLevel errorCorrection = ErrorCorrectionLevel.M;// 二维码容错级别

    /**
     * 二维码编码
     *
     * @param data 待编码内容
     * @return 二维码
     */
    public static Bitmap encode(String data) {
        MultiFormatWriter writer = new MultiFormatWriter();
        // 内容 所使用编码
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        // The UTF-8 hint makes non-ASCII text, such as Chinese, be encoded as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");    // 内容所使用字符集编码
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection); // 设置二维码的容错性
        try {
            BitMatrix encode = writer.encode(data, BarcodeFormat.QR_CODE, width, height, hints);
            // 18 is the total white border added back around the trimmed code, offset by 9 pixels
            // from the top-left edge.
            encode = trimAndPad(encode,18);
            return toBitmap(encode);
        } catch (WriterException e) {
            // A WriterException is only printed and then falls through to the final return. Every
            // failure path yields null, so callers must check the result.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            return null;
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * 裁掉白边后重新填充指定宽度的白边
     * @param matrix  原二维码矩阵
     * @param padding 填充的白边总宽度
     * @return 处理后的二维码矩阵
     */
    public static BitMatrix trimAndPad(BitMatrix matrix,int padding){
        // 自动裁剪去掉白色空边
        int[] ints = matrix.getEnclosingRectangle();
        // getEnclosingRectangle returns left, top, width and height of the set bits, so ints[2]
        // and ints[3] give the code's size without its border.
        int ori_w = ints[2];// 去掉白边后二维码宽
        int ori_h = ints[3];// 去掉白边后二维码高
        // For example, a code 290 pixels wide with padding 18 gives result_w 308.
        int result_w = ori_w + padding;    // 结果图片宽 带白边
        int result_h = ori_h + padding;    // 结果图片高 带白边
        BitMatrix resultBit = new BitMatrix(result_w, result_h);    // 结果
        resultBit.clear();    // 初始化结果Bit矩阵
        // Each set bit is copied shifted by padding/2. With padding 18 the shift is 9, so the code
        // starts 9 pixels in from the left and top.
        for (int i = 0; i < result_w; i++)    // 遍历结果图片的所有像素点
            for (int j = 0; j < result_h; j++)
                if (matrix.get(ints[0] + i, ints[1] + j))    // 如果对应原图中存在点
                    resultBit.set(padding / 2 + i, padding / 2 + j);
        return resultBit;
    }

    /**
     * 矩阵转图片：有点处为前景色，其余为背景色
     */
    private static Bitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        // Pixels are stored row by row at index y*w+x, which matches the stride w given to
        // setPixels. For example, x=5, y=2 in a 308-wide matrix lands at index 621.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? foregroundColor : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }


    /**
     * 在二维码中间添加Logo图案
     *
     * @param bitMap Bitmap
     * @param logo   logo Bitmap
     * @return Bitmap
     */
    public static Bitmap overlayLogo(Bitmap bitMap, Bitmap logo) {
        // A null QR bitmap gives null. A null logo returns the same QR instance unchanged.
        if (bitMap == null) {
            return null;
        }
        if (logo == null) {
            return bitMap;
        }
        //Logo大小和二维码所占大小比例缩放
        int bmpWidth = bitMap.getWidth();
        int bmpHeight = bitMap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // Scales the logo to a quarter of the QR width. For example, a 400-wide QR and a 50-wide
        // logo give 2.0, so the logo is drawn 100 wide. Height uses the same factor, so the logo
        // keeps its aspect ratio.
        float scaleFactor = 1.0f * bmpWidth / 4 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitMap, 0, 0, null);
            // The canvas is scaled about the bitmap's centre, and the logo is then drawn at its
            // unscaled centred position, so the enlarged or shrunk logo stays centred.
            canvas.scale(scaleFactor, scaleFactor, bmpWidth / 2, bmpHeight / 2);
            canvas.drawBitmap(logo, (bmpWidth - logoWidth) / 2, (bmpHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure returns null rather than a partly drawn image.
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }

    /**
     * 把图片变成圆角
     *
     * @param bitmap  原图
     * @return 圆角图片
     */
    public static Bitmap roundCorners(Bitmap bitmap) {
        // 取宽高中较小的值，四周留出20%的边距
        int x;
        if (bitmap.getWidth() < bitmap.getHeight()) {
            x = bitmap.getWidth();
        } else {
            x = bitmap.getHeight();
        }
        // The margin is 20% of the shorter side, split evenly. For example, x=300 gives w=60, so
        // the canvas is 360x360 and the bitmap is drawn at (30,30). The longer side of a
        // non-square bitmap runs past the canvas and is cut off.
        int w = (int) (x * 0.2d);

        Bitmap bmp = Bitmap.createBitmap(x + w, x + w, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        final int color = 0xffffffff;
        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // 画出一个相应大小的矩形图
        canvas.drawBitmap(bitmap, w / 2, w / 2, paint);
        // 需要绘制的View大小
        final RectF rectF = new RectF(0, 0, x + w, x + w);
        // DST_ATOP keeps the drawn bitmap where the rounded rectangle covers it and fills the
        // transparent margin with the white paint. It clears whatever lies outside the rounded
        // corners, whose radius is 10 pixels.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        // 画出需要显示的图片
        canvas.drawRoundRect(rectF, 10, 10, paint);
        return bmp;
    }

    /**
     * Alias of encode, and it also returns null on failure.
     */
    public static Bitmap createQrCode(String data) {
        return encode(data);
    }
}
