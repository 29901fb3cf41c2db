/*
 * Builds the scan screen in code: a picture with a PolygonView stacked over it in a frame, and a
 * button below. After layout, showPicture loads the picture, fits it to the frame, gives both
 * views the same size and sets the crop corners from ScanActivity.getPoints; it keeps the
 * full-size bitmap in original. The button starts ScanAsyncTask, which reads original, the image
 * view size and the corner points, maps the points to full-size pixels, crops through
 * ScanActivity.getScannedBitmap and saves a JPEG. The task and showPicture both require the host
 * activity to be a ScanActivity.
 */
package com.scanlibrary;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.brilelia.eld.R;
import com.scanlibrary.fragment.CropFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Shows the picture given in the "selectedBitmap" argument with a crop frame around the document
 * found in it; the button crops it (ScanAsyncTask) and hands the result to the IScanner activity.
 */
@SuppressWarnings("deprecation")
public class ScanFragment extends Fragment {
    public ImageView sourceImageView;
    public PolygonView polygonView;
    public Bitmap original;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        final FrameLayout holder = new FrameLayout(getActivity());
        root.addView(holder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        sourceImageView = new ImageView(getActivity());
        polygonView = new PolygonView(getActivity());
        // Both views start at 0 by 0 and get their real size in showPicture, so the crop frame and
        // the picture share one coordinate space.
        holder.addView(sourceImageView, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
        holder.addView(polygonView, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
        Button scanButton = new Button(getActivity());
        scanButton.setText(android.R.string.ok);
        scanButton.setOnClickListener(v -> {
            Map<Integer, PointF> points = polygonView.getPoints();
            if (points.size() == 4) {
                // Class id 0 makes the task read this fragment's fields as a ScanFragment.
                new ScanAsyncTask(this, points, 0).execute();
            } else {
                SingleButtonDialogFragment dialog = new SingleButtonDialogFragment();
                dialog.positiveButtonTitle = R.string.ok;
                dialog.message = getString(R.string.cantCrop);
                dialog.title = "Error";
                dialog.setCancelable(true);
                dialog.show(getActivity().getFragmentManager(), SingleButtonDialogFragment.class.toString());
            }
        });
        root.addView(scanButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Posting defers loading until the holder is laid out and has a size; run earlier, the
        // scale would be 0 and the picture would shrink to 1 by 1.
        holder.post(() -> original = ScanAsyncTask.showPicture(getActivity(), getArguments(), holder, sourceImageView, polygonView));
        return root;
    }

    /**
     * Crops the picture of a ScanFragment (class id 0) or CropFragment (class id 2) to the four
     * points of its crop frame, straightening the perspective, saves the result as a JPEG in the
     * cache and hands its Uri to the activity (IScanner.onScanFinish).
     */
    public static class ScanAsyncTask extends AsyncTask<Void, Void, Uri> {
        public final Object fragment;
        public final Map<Integer, PointF> points;
        /**
         * Decides how fragment is cast: 2 means CropFragment, and any other value means
         * ScanFragment.
         */
        public final int $r8$classId;
        private ProgressDialogFragment progress;

        public ScanAsyncTask(Object fragment, Map<Integer, PointF> points, int classId) {
            this.fragment = fragment;
            this.points = points;
            this.$r8$classId = classId;
        }

        Activity activity() {
            return $r8$classId == 2 ? ((CropFragment) fragment).getActivity() : ((ScanFragment) fragment).getActivity();
        }

        @Override
        protected void onPreExecute() {
            Activity activity = activity();
            // The progress dialog is shown only for a FragmentActivity; otherwise progress stays
            // null and onPostExecute skips dismissing it.
            if (activity instanceof FragmentActivity) {
                progress = new ProgressDialogFragment("Processing");
                progress.show(((FragmentActivity) activity).getSupportFragmentManager(), ProgressDialogFragment.class.toString());
            }
        }

        @Override
        protected Uri doInBackground(Void... voids) {
            Activity activity = activity();
            Bitmap original;
            ImageView view;
            if ($r8$classId == 2) {
                original = ((CropFragment) fragment).original;
                view = ((CropFragment) fragment).sourceImageView;
            } else {
                original = ((ScanFragment) fragment).original;
                view = ((ScanFragment) fragment).sourceImageView;
            }
            // Returns null, so onScanFinish is skipped, when the activity is gone, the picture
            // failed to load, or the image view has no size yet.
            if (activity == null || original == null || view.getWidth() == 0 || view.getHeight() == 0)
                return null;
            // Points are in view pixels and these ratios scale them to the full-size bitmap: a
            // picture 3000 wide shown 1000 wide gives xRatio 3, so x = 200 becomes 600.
            float xRatio = (float) original.getWidth() / view.getWidth();
            float yRatio = (float) original.getHeight() / view.getHeight();
            PointF tl = points.get(0), tr = points.get(1), bl = points.get(2), br = points.get(3);
            Bitmap cropped = ((ScanActivity) activity).getScannedBitmap(original,
                    tl.x * xRatio, tl.y * yRatio, tr.x * xRatio, tr.y * yRatio,
                    bl.x * xRatio, bl.y * yRatio, br.x * xRatio, br.y * yRatio);
            // The millisecond timestamp gives each scan its own file in the cache directory.
            File file = new File(activity.getCacheDir(), "scan_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                Timber.e(e, "Saving the scan failed");
                return null;
            }
            return Uri.fromFile(file);
        }

        @Override
        protected void onPostExecute(Uri uri) {
            if (progress != null)
                progress.dismissAllowingStateLoss();
            Activity activity = activity();
            // The result goes only to an activity that implements IScanner.
            if (uri != null && activity instanceof IScanner)
                ((IScanner) activity).onScanFinish(uri);
        }

        /**
         * Loads the picture of the "selectedBitmap" argument, fits it into the holder, and places
         * the crop frame over it at the document corners the scanner finds. Returns the picture at
         * full size, or null when it cannot be read.
         */
        public static Bitmap showPicture(Activity activity, Bundle args, FrameLayout holder, ImageView imageView, PolygonView polygonView) {
            if (activity == null || args == null)
                return null;
            Uri uri = args.getParcelable("selectedBitmap");
            Bitmap original;
            try {
                // Any failure to read the picture returns null, leaving original null, so a later
                // crop returns without output.
                original = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            } catch (Exception e) {
                Timber.e(e, "Cannot read %s", uri);
                return null;
            }
            // The smaller ratio fits the whole picture: a 4000 by 3000 picture in a 1080 by 1500
            // holder gives scale 0.27 and a 1080 by 810 view.
            float scale = Math.min((float) holder.getWidth() / original.getWidth(), (float) holder.getHeight() / original.getHeight());
            // Each side is at least 1 pixel, because createScaledBitmap rejects a zero width or
            // height.
            int w = Math.max(1, Math.round(original.getWidth() * scale));
            int h = Math.max(1, Math.round(original.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(original, w, h, true);
            imageView.setImageBitmap(scaled);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(w, h, Gravity.CENTER));
            polygonView.setLayoutParams(new FrameLayout.LayoutParams(w, h, Gravity.CENTER));
            // The eight floats are read as x values at 0 to 3 and y values at 4 to 7, in the
            // corner order PolygonView uses, and are taken as points in the scaled picture.
            float[] found = ((ScanActivity) activity).getPoints(scaled);
            Map<Integer, PointF> corners = new HashMap<>();
            for (int i = 0; i < 4; i++)
                corners.put(i, new PointF(found[i], found[i + 4]));
            polygonView.setPoints(corners);
            // Returns the unscaled bitmap, which the task crops instead of the scaled copy shown
            // on screen.
            return original;
        }
    }
}
