// Stand-in for the ScanLibrary native scanner (libScanner.so on OpenCV, libopencv_java3.so), which
// is not built here: the three functions ScanActivity declared as natives, in plain Android
// graphics. getPoints does no edge detection: it returns the corners of the picture.
package com.scanlibrary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class Scanner {
    private Scanner() {
    }

    /**
     * Document corners as {x top left, x top right, x bottom left, x bottom right, then the four
     * y values in the same order}.
     */
    public static float[] getPoints(Bitmap bitmap) {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        return new float[]{0, w, 0, w, 0, 0, h, h};
    }

    /**
     * Maps the quadrilateral onto an upright rectangle as wide and high as its longer sides.
     */
    public static Bitmap getScannedBitmap(Bitmap bitmap, float x1, float y1, float x2, float y2,
                                          float x3, float y3, float x4, float y4) {
        int width = (int) Math.max(Math.hypot(x2 - x1, y2 - y1), Math.hypot(x4 - x3, y4 - y3));
        int height = (int) Math.max(Math.hypot(x3 - x1, y3 - y1), Math.hypot(x4 - x2, y4 - y2));
        width = Math.max(width, 1);
        height = Math.max(height, 1);
        float[] src = {x1, y1, x2, y2, x4, y4, x3, y3};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return out;
    }

    /**
     * The "magic color" filter: every channel scaled by 1.9 and lowered by 80, which whitens the
     * paper and darkens the ink.
     */
    public static Bitmap getMagicColorBitmap(Bitmap bitmap) {
        ColorMatrix cm = new ColorMatrix(new float[]{
                1.9f, 0, 0, 0, -80,
                0, 1.9f, 0, 0, -80,
                0, 0, 1.9f, 0, -80,
                0, 0, 0, 1, 0});
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
