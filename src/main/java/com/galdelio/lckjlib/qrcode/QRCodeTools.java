/*
 * Encodes text to zxing's bit matrix, then copies it pixel by pixel into a Bitmap.
 */
package com.galdelio.lckjlib.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code pictures (zxing's encoder).
 */
public class QRCodeTools {

    /**
     * A size by size black-on-white QR code of content (UTF-8). With deleteWhite the quiet zone
     * around the code is left out, so the code fills the picture.
     */
    public static Bitmap createCode(String content, int size, boolean deleteWhite) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Margin counts modules; 4 is the standard quiet zone and 0 removes it.
        hints.put(EncodeHintType.MARGIN, deleteWhite ? 0 : 4);
        // zxing scales the code to the requested size but can return a larger matrix when the code
        // needs more modules, so the bitmap takes the matrix's own size.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major: pixel (x, y) lives at y * width + x.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // Two colours need no alpha, so RGB_565 halves the memory.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
