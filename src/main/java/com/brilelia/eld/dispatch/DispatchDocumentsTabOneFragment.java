/*
 * Looks up the document's local file in a short-lived Realm by the UUID argument, then picks how
 * to show it. A bounds-only bitmap decode decides whether the file is an image, which is decoded
 * and set on the image view at once. Otherwise PDFBox opens the file only to count its pages, and
 * BitmapWorkerTask renders page requestedIndex off the UI thread while the progress bar is
 * visible. requestedIndex is the only state kept between calls, so each refreshView redraws from
 * the file on disk.
 */
package com.brilelia.eld.dispatch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.brilelia.eld.R;
import com.brilelia.eld.document.task.BitmapWorkerTask;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.Toolbar$4;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * Shows one page of a dispatch document (argument "LOCAL_DOCUMENT_UUID"): an image file as it is,
 * a PDF page by page; the next button moves to the following page.
 */
public class DispatchDocumentsTabOneFragment extends BaseSwitchboardFragment {
    /** Page shown; BitmapWorkerTask keeps it within the document's pages. */
    public int requestedIndex = 0;
    public ImageView imageView;
    public ProgressBar progressBar;

    public DispatchDocumentsTabOneFragment() {
        // empty constructor required
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container adds it.
        View view = inflater.inflate(R.layout.driver_document_details, container, false);
        imageView = view.findViewById(R.id.image_view_document);
        progressBar = view.findViewById(R.id.progress_bar_details);
        // Case 16 moves to the next page and refreshes.
        view.findViewById(R.id.btn_next_document).setOnClickListener(new Toolbar$4(this, 16));
        // Runs only after imageView is assigned on the lines above, because refreshView returns
        // early while imageView is null.
        refreshView();
        return view;
    }

    public final void refreshView() {
        // No activity, a finishing activity or a view not yet created all mean nothing is drawn
        // and the view keeps what it showed.
        if (getActivity() == null || getActivity().isFinishing() || imageView == null) {
            return;
        }
        // A missing arguments bundle or key gives a null UUID here.
        String documentUUID = getArguments() != null ? getArguments().getString("LOCAL_DOCUMENT_UUID") : null;
        File file = null;
        // The Realm instance is closed at the end of this block, so only the File is carried past
        // it, never the Realm object.
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            LocalDispatchDocument document = RealmObjectManager.findByUUID(realm, LocalDispatchDocument.class, documentUUID);
            if (document != null) {
                file = document.getLocalFile();
            }
        } catch (IOException e) {
            // A lookup failure is only logged; file stays null and the method returns at the check
            // below.
            Timber.e(e);
        }
        // No record, no local path, or a file removed from disk all end here with the view
        // unchanged.
        if (file == null || !file.exists()) {
            return;
        }

        // A file that decodes as an image has a single page.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is read and no pixels are allocated; BitmapFactory reports -1 for both
        // sizes when it cannot decode the file.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth != -1 && bounds.outHeight != -1) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            imageView.setImageBitmap(bitmap);
            // Images return here, so requestedIndex and the progress bar are never used for them.
            return;
        }

        try {
            // The PDF is opened only to read its page count and is closed again at once; the task
            // is handed the File and loads it itself.
            PDDocument pdf = PDDocument.load(file);
            int pages = pdf.getNumberOfPages();
            pdf.close();
            // A PDF with no pages leaves the view as it was, with no progress bar shown.
            if (pages > 0) {
                progressBar.setVisibility(View.VISIBLE);
                new BitmapWorkerTask(imageView, progressBar, getActivity(), requestedIndex, pages).execute(file);
            }
        } catch (IOException e) {
            // A file that is neither a decodable image nor a loadable PDF ends here, is logged,
            // and nothing is shown.
            Timber.e("Dispatch document is not a PDF: %s", e.getMessage());
        }
    }
}
