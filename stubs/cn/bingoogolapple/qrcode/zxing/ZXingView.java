/*
 * Stand-in for BGA QRCode's ZXingView: decodeQRCode reads a picture file and decodes it with
 * zxing (with the hints from setType) on a background thread, then hands the text, or null when
 * nothing was found, to the delegate's onScanQRCodeSuccess on the main thread.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    private Map<DecodeHintType, Object> hints;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(BarcodeType type, Map<DecodeHintType, Object> hints) {
        this.hints = hints;
    }

    public void decodeQRCode(final String picturePath) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final String text = decode(picturePath);
            main.post(() -> {
                if (mDelegate != null) mDelegate.onScanQRCodeSuccess(text);
            });
        }, "qrcode-decode").start();
    }

    private String decode(String path) {
        // Read through a plain stream: decodeFile closes its file in a way the JVM may refuse.
        Bitmap bitmap;
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            return null;
        }
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (Exception first) {
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            } catch (Exception second) {
                return null;
            }
        }
    }
}
