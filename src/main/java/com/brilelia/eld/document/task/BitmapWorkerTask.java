/*
 * Renders one PDF page to a bitmap on a background thread and shows it in an ImageView. The
 * constructor stores the page index, the page count and weak references to the view, the progress
 * bar and the activity. doInBackground takes the File from the first execute argument, loads it,
 * keeps the index within range, and picks a scale from the screen density, capped at 1.5 times the
 * screen's longer side. onPostExecute then puts the bitmap into the view and posts
 * ExternalSyntheticLambda4 with the progress bar.
 */
package com.brilelia.eld.document.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import com.brilelia.eld.util.ExternalSyntheticLambda4;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageTree;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;


import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

@SuppressWarnings({"unused"})
public final class BitmapWorkerTask extends AsyncTask {

	// Weak references let the view, the bar and the activity be freed if the screen goes away
	// before rendering ends; onPostExecute checks each one for null.
	public final WeakReference imageViewReference;
	public final WeakReference progressBarReference;

	public int pageLength = 0;
	public final WeakReference activityWeakReference;
	public int index = 0;

	public BitmapWorkerTask(ImageView imageView, ProgressBar progressBar, FragmentActivity activity, int currentPage, int length) {

		Timber.d("BitmapWorker Launched");

		this.pageLength = length;
		this.index = currentPage;

		this.imageViewReference = new WeakReference(imageView);
		this.progressBarReference = new WeakReference(progressBar);
		this.activityWeakReference = new WeakReference(activity);
	}

	@Override
	public final Object doInBackground(Object[] params) {

		File file = (File) (params)[0];
		Timber.d("Index: %d and Page Length %d", index, pageLength);

		try {

			// For example, index 5 in a 3-page file becomes 2; the fragment starts this task only
			// for a PDF with at least one page.
			if(index >= pageLength){
				Timber.d("Index reset too far gone");
				index = pageLength - 1;
			}

			PDDocument load = PDDocument.load(file);
			PDFRenderer load1 = new PDFRenderer(load);

			Timber.d("Render has launched");

			DisplayMetrics metrics = SwitchboardUtilKt.getRes().getDisplayMetrics();
			int width = metrics.widthPixels;
			int height = metrics.heightPixels;

			PDPageTree pages1 = load.getDocumentCatalog().getPages();
			// PDF pages are measured in points, 72 per inch
			float scaleSize = metrics.densityDpi / 72.0f;

			// The size is taken from the first page's crop box and applied to whichever page is
			// rendered.
			PDPage page = pages1.get(0);
			PDRectangle trimBox = page.getCropBox();
			float pageWidth = trimBox.getWidth();
			float pageHeight = trimBox.getHeight();

			float typicalBoxWidth = pageWidth * scaleSize;
			float typicalBoxHeight = pageHeight * scaleSize;

			// Keep the rendered page within 1.5 times the screen's longer side
			if( (width > height) && ((typicalBoxWidth > (width * 1.5)))){
				float newScaleSize = scaleSize * 1.5f * width;
				newScaleSize = newScaleSize / typicalBoxWidth;
				scaleSize = newScaleSize;
			} else if((width <= height) && (typicalBoxHeight > (height * 1.5)) ){
				float newScaleSize = scaleSize * 1.5f * height;
				newScaleSize = newScaleSize / typicalBoxHeight;
				scaleSize = newScaleSize;
			}

			// renderImage returns a bitmap sized as the page times scaleSize, for the zero-based
			// page at index.
			Bitmap bitmap = load1.renderImage(index, scaleSize);
			load.close();
			Timber.d("Returning bitmap");

			return bitmap;

		} catch (IOException e) {
			Timber.e(e);
			Timber.d("Your pdf is fucked");
		}

		return null;
	}

	@Override
	public final void onPostExecute(Object o) {
		Bitmap bitmap = (Bitmap) o;

		// onPostExecute runs on the main thread, so runOnUiThread runs these updates at once.
		if ((this.activityWeakReference != null) && (bitmap != null)) {

			final Activity activity = (Activity) this.activityWeakReference.get();
			if (activity == null) {
				return;
			}
			if (this.imageViewReference != null) {
				ImageView imageView1 = (ImageView) this.imageViewReference.get();
				if (imageView1 != null) {
					activity.runOnUiThread(() -> imageView1.setImageBitmap(bitmap));
				}
			}
			if (this.progressBarReference != null) {
				ProgressBar progressBar = (ProgressBar) this.progressBarReference.get();
				if (progressBar != null) {
					activity.runOnUiThread(new ExternalSyntheticLambda4(progressBar, 27));
				}
			}
		}
	}
}
