/*
 * Composites an activity's window and a list of dialog window views into one ARGB bitmap, and
 * saves a bitmap as a PNG file. When the window has no size yet, render first lays it out at
 * screen size. render and writePng don't call each other, so the caller passes render's bitmap on
 * to writePng.
 */
package com.brilelia.eld.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Renders an activity's window and its dialogs into a Bitmap and writes a PNG. Needs @GraphicsMode(NATIVE). */
public final class Screenshots {
    private Screenshots() {}

    /** The activity's window with the given dialog windows (bottom first) drawn on top, where their gravity puts them. */
    public static Bitmap render(Activity activity, List<View> dialogs) {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth();
        int h = decor.getHeight();
        if (w == 0 || h == 0) {                       // not laid out yet: use the screen size
            w = activity.getResources().getDisplayMetrics().widthPixels;
            h = activity.getResources().getDisplayMetrics().heightPixels;
            // Exact specs force the decor to exactly the screen size, so its layout matches the
            // bitmap created below.
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View d : dialogs) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) d.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // The dim covers everything drawn so far, so with several dimming dialogs the
                // lower ones are darkened again; dimAmount 0.6 gives alpha (int) 153.0, that is
                // 153.
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            // A dialog with gravity 0 is centred: a 600x400 dialog on a 1080x1920 window lands at
            // left 240, top 760.
            Gravity.apply(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, d.getWidth(), d.getHeight(), new Rect(0, 0, w, h), at);
            // save and restore keep each dialog's translation from shifting the next dialog.
            canvas.save();
            canvas.translate(at.left, at.top);
            d.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    public static File writePng(Bitmap bitmap, File file) throws IOException {
        // getAbsoluteFile makes a bare file name still yield a parent directory; the result of
        // mkdirs is not checked, so a directory that can't be made surfaces as the stream's
        // exception.
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false rather than throwing, so that is turned
            // into an IOException; the quality 100 has no effect on lossless PNG.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Bitmap.compress failed");
            }
        }
        return file;
    }
}
