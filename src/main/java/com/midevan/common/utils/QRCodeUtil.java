/*
 * Renders text as a QR code bitmap with ZXing. QRCodeWriter produces a BitMatrix of the requested
 * size, each matrix cell becomes one ARGB pixel, and an optional logo is then drawn, scaled, at
 * the centre. Dark modules take color_black, or the pixel at the same spot in an optional
 * background bitmap scaled to width by height. Light modules always take color_white. Empty
 * content, a negative size or a WriterException returns null.
 */
package com.midevan.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    public static Bitmap createQRCodeBitmap(String content, int width, int height, String character_set,
                                            String error_correction, String margin, int color_black,
                                            int color_white, Bitmap logo, float logoPercent,
                                            Bitmap bitmap) {
        // 字符串内容判空
        if(TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if(width < 0 || height < 0) {
            return null;
        }
        try {
            /** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 字符转码格式设置
            if(!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错率设置
            if(!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            // 空白边距设置
            if(!TextUtils.isEmpty(margin)) {
                // An empty or null value skips that hint, leaving ZXing's default in place.
                hints.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            if (bitmap != null) {
                // Scaled to exactly the QR size, so getPixel(x, y) below stays in bounds for every
                // module.
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            }
            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    //bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        if (bitmap != null) {
                            // Row-major index: with width 200, the pixel at x=3, y=2 lands at
                            // 2*200+3 = 403.
                            pixels[y * width + x] = bitmap.getPixel(x, y);
                        } else {
                            pixels[y * width + x] = color_black;
                        }
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            /* 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because pixels holds the rows back to back with no padding.
            bitmap2.setPixels(pixels, 0/*offset*/, width /*stride*/, 0, 0, width, height);
            if((logo != null)) {
                return addLogo(bitmap2, logo, logoPercent);
            }else {
                return bitmap2;
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo, float logoPercent) {
        if(src == null) {
            return null;
        }
        if(logo == null) {
            return src;
        }
        //logo占二维码整体大小的比例
        if (logoPercent < 0 || logoPercent > 1) {
            // An out-of-range ratio falls back to 0.2, so the logo covers a fifth of each side.
            logoPercent = 0.2f;
        }
        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the centre, with the logo drawn centred in unscaled coordinates, keeps it
        // centred at its target size. A 400x400 code with a 100x100 logo and ratio 0.2 scales by
        // 0.8, so the logo spans 160 to 240 on each axis, 80 pixels or 20%. Each axis is scaled on
        // its own, so a non-square logo is stretched to the code's proportions.
        canvas.scale(srcWidth * logoPercent / logoWidth, srcHeight * logoPercent / logoHeight, srcWidth/2, srcHeight/2);
        canvas.drawBitmap(logo, srcWidth/2 - logoWidth/2, srcHeight/2 - logoHeight/2, null);
        return bitmap;
    }

}
