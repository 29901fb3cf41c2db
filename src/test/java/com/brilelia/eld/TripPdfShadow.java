package com.brilelia.eld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native part of android.graphics.pdf.PdfDocument, which Robolectric does not
 * provide: each page is drawn on a bitmap, and writeTo writes a PDF (pdfbox-android) with one
 * page of the page's size per finished page, showing that bitmap. Used by the document scanner
 * (the scanner saves its pages as a PDF), in the tests and in run-app.sh.
 */
@Implements(PdfDocument.class)
public class TripPdfShadow {
    /**
     * One bitmap per finished page, in the order finished.
     */
    private final List<Bitmap> pages = new ArrayList<>();
    /**
     * The bitmap of the page now being drawn; each startPage replaces it.
     */
    private Bitmap drawn;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) throws ReflectiveOperationException {
        // Page has no public constructor, so it is built by reflection on a canvas over a new
        // bitmap.
        Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        page.setAccessible(true);
        // The bitmap has the page's size in points, one pixel per point.
        drawn = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        return page.newInstance(new Canvas(drawn), pageInfo);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // Only finished pages are written; finishing a page twice would add the same bitmap twice.
        pages.add(drawn);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument pdf = new PDDocument()) {
            for (Bitmap bitmap : pages) {
                // Each PDF page takes its bitmap's size, e.g. 612 x 792 for a 612 x 792 page.
                PDPage page = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
                pdf.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                    // LosslessFactory keeps the pixels exact; the image fills the page from the
                    // origin.
                    content.drawImage(LosslessFactory.createFromImage(pdf, bitmap), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                }
            }
            // Saves into the caller's stream, which is left open.
            pdf.save(out);
        }
    }

    /**
     * Nothing native to release; the bitmaps stay in the list.
     */
    @Implementation
    protected void close() {
    }
}
