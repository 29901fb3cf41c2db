package com.brilelia.eld;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNativeBitmap;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stands in for the device's byte order of ARGB_8888 bitmaps' buffers (copyPixelsFromBuffer,
 * copyPixelsToBuffer): R,G,B,A in memory, where Robolectric's native graphics keep B,G,R,A (pdfbox-android's
 * pages, filled from R,G,B,A bytes, showed red and blue swapped). The rest is Robolectric's native bitmap.
 * Used where the app renders PDF pages (scanned and driver documents), in the tests and in run-app.sh.
 */
@Implements(value = Bitmap.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)   // as ShadowNativeBitmap
public class TripBitmapShadow extends ShadowNativeBitmap {

    @Implementation
    protected void copyPixelsFromBuffer(Buffer src) {
        // other configs, and buffers that are not byte buffers, go to the native copy unchanged
        if (realBitmap.getConfig() != Bitmap.Config.ARGB_8888 || !(src instanceof ByteBuffer)) {
            reflector(Pixels.class, realBitmap).copyPixelsFromBuffer(src);
            return;
        }
        // a duplicate reads the bytes without moving src and leaves the caller's bytes unswapped
        ByteBuffer bytes = ((ByteBuffer) src).duplicate();
        byte[] pixels = new byte[bytes.remaining()];
        bytes.get(pixels);
        reflector(Pixels.class, realBitmap).copyPixelsFromBuffer(swapRedBlue(ByteBuffer.wrap(pixels), 0, pixels.length));
        // the native copy advanced only the wrapped copy; src moves by the bitmap's size, e.g. 600
        // x 800 x 4 = 1,920,000 bytes
        src.position(src.position() + realBitmap.getByteCount());
    }

    @Implementation
    protected void copyPixelsToBuffer(Buffer dst) {
        // the native copy advances dst, so the bytes it wrote lie between start and the new
        // position
        int start = dst.position();
        reflector(Pixels.class, realBitmap).copyPixelsToBuffer(dst);
        if (realBitmap.getConfig() == Bitmap.Config.ARGB_8888 && dst instanceof ByteBuffer) {
            swapRedBlue((ByteBuffer) dst, start, dst.position());
        }
    }

    private static ByteBuffer swapRedBlue(ByteBuffer pixels, int from, int to) {
        // 4 bytes per pixel; bytes 0 and 2 trade places, bytes 1 and 3 stay; i + 2 < to skips a
        // partial trailing pixel
        for (int i = from; i + 2 < to; i += 4) {
            byte r = pixels.get(i);
            pixels.put(i, pixels.get(i + 2)).put(i + 2, r);
        }
        return pixels;
    }

    @ForType(Bitmap.class)
    interface Pixels {
        @Direct
        void copyPixelsFromBuffer(Buffer src);

        @Direct
        void copyPixelsToBuffer(Buffer dst);
    }
}
