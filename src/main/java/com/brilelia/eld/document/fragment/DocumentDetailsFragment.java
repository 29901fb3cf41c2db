/*
 * Shows one driver document, found in Realm by the uuid in the fragment arguments and limited to
 * documents visible to the driver and uploaded by the current user. refreshView runs when the view
 * is created and again on each onStart. While online, it marks a document that has no local path
 * for download, asks JsonObjectWriter to update it from the server by objectId, and then passes
 * its local file to renderFile. renderFile shows the file directly if Android can decode it as a
 * bitmap; otherwise it opens it with PDFBox and hands the page index and page count to a
 * BitmapWorkerTask, which renders the page off the main thread.
 */
package com.brilelia.eld.document.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.document.task.BitmapWorkerTask;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;
import com.brilelia.eld.model.parse.driverdocument.DriverDocument;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.util.Toolbar$4;
import com.tom_roush.pdfbox.io.IOUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import io.realm.Realm;
import com.brilelia.eld.util.JsonObjectWriter;

import java.io.File;
import java.io.IOException;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public class DocumentDetailsFragment extends BaseSwitchboardFragment {

	/**
	 * Also passed to BitmapWorkerTask, which holds it only weakly.
	 */
	public ProgressBar progressBar;
	/**
	 * Zero-based page passed to the rendering task; the task lowers it to the last page when it is
	 * too large.
	 */
	public int requestedIndex = 0;

	public ImageView imageView;

	@Override
	public final View onCreateView(LayoutInflater inflater, final @Nullable ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.driver_document_details, container, false);
		imageView = view.findViewById(R.id.image_view_document);
		progressBar = view.findViewById(R.id.progress_bar_details);
		getActivity().getAssets();
		progressBar.setVisibility(View.VISIBLE);
		refreshView();
		progressBar.setVisibility(View.GONE);
		// Case 19 moves to the next page and refreshes.
		view.findViewById(R.id.btn_next_document).setOnClickListener(new Toolbar$4(this, 19));
		return view;
	}

	@Override
	public final void onStart(){
		super.onStart();
		refreshView();
	}

	public final void refreshView() {
		// Skipped when the fragment has no host or the host is closing, because the Realm lookup
		// and toasts below need a live context.
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}


        // try-with-resources closes this Realm instance, so the managed document is read only
        // inside the block, including for getLocalFile.
        try(Realm realm = RealmUtil.getDefaultInstance()){
            // Without arguments the uuid stays null and the query below runs with null as the uuid
            // value.
            String docUuid = null;
            if (getArguments() != null) {
                docUuid = getArguments().getString("driver_docs_uuid");
            }
            // findFirst gives null when no document matches all three fields; each later use
            // checks for that.
            LocalDriverDocument document = realm.where(LocalDriverDocument.class)
                    .equalTo("visibleToDriver", true)
                    .equalTo("uploadedByObjectId", ParsePersistor.INSTANCE.getCurrentUserId())
                    .equalTo("uuid", docUuid).findFirst();

            if (SwitchboardApplication.instance.isOnline()) {
                // The local file is fetched only while online, and only for a document that has no
                // local path yet: it is marked for download, which the update from the server below
                // carries out (LocalDriverDocument.loadFromParse).
                realm.executeTransaction(realm1 -> {
                    if (document != null && document.realmGet$filePath() == null) {
                        Timber.d("Getting doc %s from the server", document.realmGet$uuid());
                        document.realmSet$allowedToDownload(true);
                        document.realmSet$alreadyDownloaded(false);
                    }
                });
                // The server update starts only after the transaction above has committed the
                // download flags.
                if (document != null) {
                    new JsonObjectWriter(11, LocalDriverDocument.class, DriverDocument.class)
                            .updateFromParseByObjectId(document.realmGet$objectId());
                }
            } else {
                ToastUtil.makeToast(getContext(), "You are offline", false);
            }

            // Runs online or offline; renderFile returns quietly when the local file does not
            // exist yet.
            if (document != null) {
                this.renderFile(document.getLocalFile());
            } else {
                ToastUtil.makeToast(getContext(), "Refresh page", false);
            }
        }catch (IOException ex){
            Timber.e(ex);
            ToastUtil.makeToast(getContext(),"Refresh page",false);
        }
    }

	/**
	 * Returns without touching the progress bar when the file is missing; the image path and the
	 * invalid-file path hide the bar themselves, and the PDF path hands it to the task.
	 */
	public final void renderFile(@NonNull final File newDocFile) {
		if (!newDocFile.exists()) {
			return;
		}
		progressBar.setVisibility(View.VISIBLE);
		if (newDocFile.exists()) {
			// Read only the image bounds to check whether the file is an image
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			// With this flag, decodeFile loads no pixels and only fills outWidth and outHeight,
			// leaving them at -1 when the file is not a decodable image.
			bmOptions.inJustDecodeBounds = true;

			BitmapFactory.decodeFile(newDocFile.getPath(), bmOptions);

			// Check the image dimensions
			if (bmOptions.outWidth != -1 && bmOptions.outHeight != -1) {
				if (newDocFile.exists()) {
					Bitmap myBitmap = BitmapFactory.decodeFile(newDocFile.getAbsolutePath());
					imageView.setImageBitmap(myBitmap);
					progressBar.setVisibility(View.GONE);
					return;
				}
				return;
			}
		}
		PDDocument document = null;
		// Starts true for an existing file and is cleared when PDFBox cannot load it or finds no
		// pages.
		boolean isPdf = newDocFile.exists();
		if (newDocFile.exists()) {
			// This probe load is closed by try-with-resources before the real load below.
			try (PDDocument document1 = PDDocument.load(newDocFile)) {
				document1.getDocumentCatalog().getPages();
				if (document1.getNumberOfPages() < 1) {
					isPdf = false;
				}
			} catch (IOException ioe) {
				ToastUtil.makeToast(getContext(), "File is not pdf", true);
				Timber.e("File is not PDF: %s", ioe.getMessage());
				isPdf = false;
			}
		}
		if (isPdf) {
			try {
				// Opened again only to read the page count; it is closed before the task starts,
				// and the task loads the file itself.
				document = PDDocument.load(newDocFile);
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			Timber.d("renderPDFtoImage has been called");
			if (document != null) {
				BitmapWorkerTask bitmapWorkerTask = new BitmapWorkerTask(this.imageView, progressBar, getActivity(), requestedIndex, document.getNumberOfPages());
				IOUtils.closeQuietly(document);
				bitmapWorkerTask.execute(newDocFile);
			}
		} else {
			// Reached by files that are neither decodable images nor PDFs with at least one page.
			progressBar.setVisibility(View.GONE);
			ToastUtil.makeToast(getContext(), "Invalid file", false);
		}
	}
}
