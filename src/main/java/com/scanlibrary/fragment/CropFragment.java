/*
 * Builds its screen in code: a white vertical layout holding a frame, which stacks the photo and a
 * PolygonView, above an OK button. After the frame is laid out,
 * ScanFragment.ScanAsyncTask.showPicture fills the image and the polygon from the fragment
 * arguments and returns the bitmap kept in original. A tap on the button reads the polygon's
 * corner points. When exactly four are present it starts ScanFragment.ScanAsyncTask with this
 * fragment and those points; any other count is only logged.
 */
package com.scanlibrary.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.scanlibrary.PolygonView;
import com.scanlibrary.ScanFragment;

import java.util.Map;

import timber.log.Timber;

/**
 * Crop step of a document page: shows the photo given in "selectedBitmap" with a crop frame; the
 * button crops it (ScanFragment.ScanAsyncTask) and the activity receives the page.
 */
public class CropFragment extends Fragment {
    public ImageView sourceImageView;
    public PolygonView polygonView;
    public Bitmap original;
    public long mLastClickTime = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setClickable(true);
        root.setBackgroundColor(Color.WHITE); // covers the page screen below it
        final FrameLayout holder = new FrameLayout(requireContext());
        // Height 0 with weight 1 makes the frame take all the vertical space the button leaves.
        root.addView(holder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        sourceImageView = new ImageView(requireContext());
        polygonView = new PolygonView(requireContext());
        // Both children start at 0 by 0 and centred, one over the other; the polygon draws above
        // the photo because it is added second.
        holder.addView(sourceImageView, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
        holder.addView(polygonView, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
        Button cropButton = new Button(requireContext());
        cropButton.setText(android.R.string.ok);
        cropButton.setOnClickListener(v -> {
            // Ignore taps that come within four seconds of the previous one; the time is refreshed
            // on every tap.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 4000) {
                mLastClickTime = SystemClock.elapsedRealtime();
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();
                Map<Integer, PointF> points = polygonView.getPoints();
                // Only a full set of four corners goes to the task; a map with 3 or 5 entries
                // reaches the log line below and nothing is cropped.
                if (points.size() == 4) {
                    new ScanFragment.ScanAsyncTask(this, points, 2).execute();
                } else {
                    Timber.e("Show Error Dialog here");
                }
            }
        });
        root.addView(cropButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // post waits until the frame is laid out, so showPicture sees its real size; original
        // stays null until this runs.
        holder.post(() -> original = ScanFragment.ScanAsyncTask.showPicture(getActivity(), getArguments(), holder, sourceImageView, polygonView));
        return root;
    }
}
