/*
 * Has two modes, chosen by whether the intent carries a document UUID: a dialog that closes the
 * screen when it goes away, or a page-by-page signing view. In the signing view, onCreate posts a
 * loader that runs after layout; setSignatureViewPage renders the current page (an image file
 * counts as one page) and updates the paging buttons. Every path that leaves a page goes through
 * savePage, which freezes the pad, writes the signature into the file on a worker thread and calls
 * its listener on the UI thread only after the write succeeds. finishSigning reads documentSigned,
 * which only a successful save sets, to decide whether to record the signing and queue an upload.
 */
package com.brilelia.eld;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.app.Fragment;
import android.app.FragmentManager;

import com.brilelia.eld.fragment.SignatureFragment;
import com.brilelia.eld.htl.HTLService$$ExternalSyntheticLambda11;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.util.ExternalSyntheticLambda4;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.ToastUtil;
import com.brilelia.eld.view.DocumentSignatureView;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Signing screen. With a dispatch document ("LOCAL_DOCUMENT_UUID") the driver signs it page by
 * page: each page is shown under a signature pad, and a signature is drawn into the page when the
 * driver moves to another page or finishes; finishing records the signing and queues the upload.
 * Without a document (from the settings) it shows the driver's signature dialog.
 */
public class SignatureActivity extends BaseSwitchboardActivity {
    /**
     * Read from the intent extra; null selects the dialog mode.
     */
    public String docUUID = null;
    /**
     * Edited in place by drawSignature, so what is shown after a save is the signed file.
     */
    public File mFile = null;
    public DocumentSignatureView sigView = null;
    /**
     * Zero-based index of the page on the pad.
     */
    public int pageIndex = 0;
    /**
     * Stays 0 until a page has been loaded, and later code treats 0 as unknown.
     */
    public int pageCount = 0;
    /** Set once a signature went into the document. */
    public boolean documentSigned = false;

    public Button btnPrevious;
    public Button btnNext;
    public TextView tvPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        docUUID = getIntent().getStringExtra("LOCAL_DOCUMENT_UUID");

        if (docUUID == null) {
            // The driver's own signature: the dialog does the work and the screen closes with it.
            getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    if (f instanceof SignatureFragment) {
                        finish();
                    }
                }
            }, false);
            // After recreation the fragment manager restores the dialog by itself, so showing it
            // again would stack a second copy.
            if (savedInstanceState == null) {
                new SignatureFragment().show(getFragmentManager(), "signature");
            }
            // Returns before setContentView, because this mode has no layout of its own.
            return;
        }

        setContentView(R.layout.activity_signature);
        btnPrevious = findViewById(R.id.btn_previous_page);
        btnNext = findViewById(R.id.btn_next_page);
        tvPage = findViewById(R.id.tv_page);

        // Clearing is ignored while the pad is frozen, so strokes being written to the file cannot
        // be wiped part way through.
        findViewById(R.id.btn_clear_signature).setOnClickListener(v -> {
            if (sigView != null && !sigView.mIsFrozen) {
                sigView.clear();
            }
        });
        // Both paging buttons act only through savePage, so their listener runs after the current
        // signature is written; the flag passed is false for previous and true for next.
        btnPrevious.setOnClickListener(v -> savePage(new HTLService$$ExternalSyntheticLambda11(1, this, false)));
        btnNext.setOnClickListener(v -> savePage(new HTLService$$ExternalSyntheticLambda11(1, this, true)));
        // Done also saves first, so the last page's signature is counted before finishSigning
        // checks documentSigned.
        findViewById(R.id.btn_done_signing).setOnClickListener(v -> savePage(this::finishSigning));

        // Loads the document once the pad is laid out, so the page can be fitted to it.
        findViewById(R.id.signatureView).post(new ExternalSyntheticLambda4(this, 25));
    }

    /** Shows page page of the document under the pad. */
    public void setSignatureViewPage(int page) {
        if (sigView == null || mFile == null || !mFile.exists()) {
            return;
        }
        Bitmap bitmap = null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With this flag only the size is read, and outWidth and outHeight stay -1 when the file
        // is not a bitmap, which sends it down the PDF path.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mFile.getPath(), bounds);
        if (bounds.outWidth != -1 && bounds.outHeight != -1) {
            // A scanned image is a one-page document.
            pageCount = 1;
            bitmap = BitmapFactory.decodeFile(mFile.getPath());
        } else {
            // The PDF is loaded and closed again for every page shown.
            try (PDDocument document = PDDocument.load(mFile)) {
                pageCount = document.getNumberOfPages();
                // A page out of range leaves bitmap null, so the pad shows no page.
                if (page < pageCount) {
                    PDRectangle box = document.getPage(page).getMediaBox();
                    // Example: a 1080 px pad and a 612 pt wide page give about 1.76, fitting the
                    // page to the pad; before layout the width is 0 and the scale falls back to 1.
                    float scale = sigView.getWidth() > 0 ? sigView.getWidth() / box.getWidth() : 1f;
                    bitmap = new PDFRenderer(document).renderImage(page, scale);
                }
            } catch (IOException e) {
                Timber.e(e);
                ToastUtil.makeToast(this, getString(R.string.signature_document_unreadable), true);
            }
        }
        sigView.setPage(bitmap);
        updatePageUi();
    }

    /** Moves to page page when the document has it. */
    public void changePage(int page) {
        // Example: with 3 pages, 5 becomes 2 and -1 becomes 0; while pageCount is 0 only the lower
        // bound applies.
        if (page < 0) {
            page = 0;
        }
        if (pageCount > 0 && page >= pageCount) {
            page = pageCount - 1;
        }
        pageIndex = page;
        setSignatureViewPage(pageIndex);
    }

    private void updatePageUi() {
        if (tvPage != null) {
            // The page is shown one-based, and Math.max shows "of 1" before the count is known.
            tvPage.setText(getString(R.string.signature_page_of, pageIndex + 1, Math.max(pageCount, 1)));
        }
        if (btnPrevious != null) {
            btnPrevious.setEnabled(pageIndex > 0);
        }
        if (btnNext != null) {
            // With 0 or 1 pages Next stays disabled.
            btnNext.setEnabled(pageIndex < pageCount - 1);
        }
    }

    /**
     * Draws the signature on the pad into the current page, off the main thread with the pad
     * frozen, then tells listener. A page without a signature is left as it is.
     */
    public void savePage(SignatureActivity$OnDocumentPageSavedListener listener) {
        // A frozen pad means a save is still running, so a second tap is dropped and its listener
        // never runs.
        if (sigView == null || sigView.mIsFrozen) {
            return;
        }
        // With nothing drawn, the listener runs at once and documentSigned is left unchanged.
        if (sigView.isEmpty() || mFile == null) {
            listener.onDocumentPageSaved();
            return;
        }
        // Freezing happens on the UI thread before the worker starts, so taps after this point
        // already see it.
        sigView.mIsFrozen = true;
        final Bitmap signature = sigView.getTransparentSignatureBitmap();
        // The page and file are captured now, so a page change during the write cannot redirect
        // it.
        final int page = pageIndex;
        final File file = mFile;
        new Thread(() -> {
            boolean saved = false;
            try {
                drawSignature(file, page, signature);
                documentSigned = true;
                saved = true;
            } catch (IOException e) {
                Timber.e(e);
            }
            final boolean pageSaved = saved;
            runOnUiThread(() -> {
                // If the screen is closing, the pad stays frozen and the listener is skipped.
                if (isFinishing()) {
                    return;
                }
                // The pad is unfrozen before the failure check, so the driver can try again after
                // the toast.
                sigView.mIsFrozen = false;
                if (!pageSaved) {
                    ToastUtil.makeToast(this, getString(R.string.signature_document_unreadable), true);
                    return;
                }
                listener.onDocumentPageSaved();
            });
        }).start();
    }

    // The signature covers the whole page, as the pad did on screen.
    private static void drawSignature(File file, int page, Bitmap signature) throws IOException {
        // For an image the signature is stretched to the image's full size and the file is
        // re-encoded in place: PNG stays PNG, and any other type becomes JPEG at quality 90.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth != -1 && bounds.outHeight != -1) {
            BitmapFactory.Options mutable = new BitmapFactory.Options();
            mutable.inMutable = true;
            Bitmap image = BitmapFactory.decodeFile(file.getPath(), mutable);
            Canvas canvas = new Canvas(image);
            canvas.drawBitmap(Bitmap.createScaledBitmap(signature, image.getWidth(), image.getHeight(), true), 0f, 0f, null);
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress("image/png".equals(bounds.outMimeType) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            return;
        }
        // The PDF is saved to a sibling file and renamed over the original, so a failed save
        // leaves the original untouched.
        File signed = new File(file.getPath() + ".signed");
        try (PDDocument document = PDDocument.load(file)) {
            PDPage pdfPage = document.getPage(page);
            PDRectangle box = pdfPage.getMediaBox();
            PDImageXObject image = LosslessFactory.createFromImage(document, signature);
            // Append mode adds the image over the existing content, and the final true resets the
            // graphics state so earlier page transforms do not move it.
            try (PDPageContentStream stream = new PDPageContentStream(document, pdfPage, PDPageContentStream.AppendMode.APPEND, true, true)) {
                // Placed at the media box origin and stretched to the whole box.
                stream.drawImage(image, box.getLowerLeftX(), box.getLowerLeftY(), box.getWidth(), box.getHeight());
            }
            document.save(signed);
        }
        if (!signed.renameTo(file)) {
            throw new IOException("Could not replace " + file);
        }
    }

    /**
     * Records that the driver signed the document (a dispatch history entry; the document is
     * marked changed for upload) and closes the screen.
     */
    public void finishSigning() {
        // If no page was drawn, nothing is recorded or uploaded, but the screen still closes.
        if (documentSigned) {
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                // The transaction runs synchronously on the UI thread.
                realm.executeTransaction(r -> {
                    RealmUtil.setCurrentRealmTransaction();
                    LocalDispatchDocument document = RealmObjectManager.findByUUID(r, LocalDispatchDocument.class, docUUID);
                    if (document != null) {
                        // A document not uploaded yet (-1) keeps its mark and goes up whole.
                        if (document.realmGet$parseSaved() != -1) {
                            document.realmSet$parseSaved(4);
                        }
                        r.copyToRealm(document.createDispatchHistorySigned());
                    }
                });
            }
            // Queued only after the transaction has committed and the realm is closed.
            UploadParseWorker.enqueueUpload(false, false);
        }
        // RESULT_OK is returned even when nothing was signed.
        setResult(RESULT_OK);
        finish();
    }
}
