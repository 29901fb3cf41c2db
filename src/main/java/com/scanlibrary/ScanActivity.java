/*
 * Runs a document scanning screen. onCreate places a DisplayFragment, built from the launching
 * intent's extras, into the fragment container, and onScanFinish turns each returned image into a
 * new page of that fragment. The three scanner methods hand their arguments straight to Scanner
 * and return its results. Back presses ask for confirmation while the fragment holds pages, and
 * portrait orientation is requested again on every resume.
 */
package com.scanlibrary;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilelia.eld.LoadEngineDTCRunnable;
import com.brilelia.eld.R;
import com.scanlibrary.fragment.DisplayFragment;
import com.scanlibrary.fragment.DisplayFragment.PdfPage;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * Hosts the document scanner: scanner functions for edge detection and perspective cropping, a
 * DisplayFragment that holds the scanned pages, and a back-press guard so those pages are not lost
 * by accident.
 */
public class ScanActivity extends AppCompatActivity implements IScanner {

    // The native scanner (OpenCV, libScanner) is not built here; its three functions come from
    // the Scanner stand-in.

    public float[] getPoints(Bitmap bitmap) {
        return Scanner.getPoints(bitmap);
    }

    /**
     * The eight floats are the four corners in the order top-left, top-right, bottom-left,
     * bottom-right, each given as x then y, and they are passed on in that same order.
     */
    public Bitmap getScannedBitmap(Bitmap bitmap, float top_left_x, float top_left_y, float top_right_x, float top_right_y, float bottom_left_x,
                                          float bottom_left_y, float bottom_right_x, float bottom_right_y) {
        return Scanner.getScannedBitmap(bitmap, top_left_x, top_left_y, top_right_x, top_right_y, bottom_left_x,
                bottom_left_y, bottom_right_x, bottom_right_y);
    }

    public Bitmap getMagicColorBitmap(Bitmap bitmap) {
        return Scanner.getMagicColorBitmap(bitmap);
    }

    @Override
    public final void onBitmapSelect(Uri uri) {

    }

    @Override
    public final void onBackPressed() {
        // Only a DisplayFragment with one or more pages brings up the prompt; any other fragment,
        // an empty container, or zero pages goes straight back.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);

        if (fragment instanceof DisplayFragment) {
            final DisplayFragment displayFragment = (DisplayFragment) fragment;
            if (displayFragment.numPages > 0) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setTitle(android.R.string.cancel);
                builder.setMessage(R.string.go_back_may_lose_scanned_pages);
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Calls the superclass handling directly, because calling this class's
                        // onBackPressed would show the same prompt again while pages remain.
                        ScanActivity.super.onBackPressed();
                    }
                });
                // A null negative listener just closes the prompt and leaves the scanner open with
                // its pages.
                builder.setNegativeButton(android.R.string.no, null);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.show();
            } else {
                ScanActivity.super.onBackPressed();
            }
        } else {
            ScanActivity.super.onBackPressed();
        }
    }

    // Leaves the screen without asking again, once discarding the scanned pages was confirmed.
    void closeWithoutConfirmation() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        Fragment fragment = new DisplayFragment();
        // The launch extras go to the fragment as its arguments; this is null when the intent
        // carried no extras.
        Bundle bundle = getIntent().getExtras();
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.add(R.id.flFragmentContainer, fragment);
        // The fragment is added rather than replaced, and this transaction does not put it on the
        // back stack.
        fragmentTransaction.commit();
    }


    @Override
    public final void onScanFinish(Uri uri) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops the top back stack entry at once, so the lookup below finds the fragment now on
        // screen; that fragment must be a DisplayFragment or the cast fails.
        fragmentManager.popBackStackImmediate();

        Fragment fragment = fragmentManager.findFragmentById(R.id.flFragmentContainer);
        if (fragment != null) {
            DisplayFragment displayFragment = (DisplayFragment) fragment;
            Context context = displayFragment.getActivity();
            try {
                displayFragment.showProgressDialog("Processing");
                displayFragment.fabAddPage.setVisibility(View.GONE);
                // Both counters grow before the image loads; a failed read or save of the picture
                // takes them back in the catch below.
                displayFragment.numPages++;
                Timber.Forest.d("displayPage++");
                displayFragment.displayPage++;
                Bitmap bitmap = null;
                // When the fragment has no activity, no content resolver is available: reading,
                // rotating and saving are skipped, no page is added, and only the display steps
                // below run.
                ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
                if (contentResolver != null) {
                    Bitmap picture = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                    int width = picture.getWidth();
                    int height = picture.getHeight();
                    // Landscape pictures are turned upright
                    if (width > height) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90.0F);
                        // Rotating by 90 degrees swaps the sides, so a 4000 by 3000 picture
                        // becomes 3000 by 4000.
                        picture = Bitmap.createBitmap(picture, 0, 0, width, height, matrix, true);
                    }
                    // The picture is saved to a new file, recorded as a page of type 0 that points
                    // at that file, and the file's URI is kept in fileUri for the reload below.
                    File file = displayFragment.createImageFile(0);
                    displayFragment.fileUri = FileProvider.getUriForFile(displayFragment.getActivity(),
                            displayFragment.getActivity().getApplicationContext().getPackageName() + ".fileprovider", file);
                    displayFragment.fileUri = Uri.fromFile(file);
                    Timber.Forest.d("fileUri: %s", displayFragment.fileUri);
                    DisplayFragment.saveBitmapToFile(displayFragment.getActivity(), picture, Uri.fromFile(file));
                    PdfPage page = new PdfPage();
                    page.type = 0;
                    page.file = file;
                    displayFragment.pagesList.add(page);
                }
                try {
                    // Reloads the image from fileUri. A failed read here is only printed, which
                    // leaves bitmap null, so the preview is cleared while the page counters stay
                    // raised.
                    bitmap = displayFragment.original = MediaStore.Images.Media.getBitmap(
                            displayFragment.getActivity().getContentResolver(), displayFragment.fileUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                displayFragment.original = bitmap;
                displayFragment.ivCurrentPicture.setImageBitmap(bitmap);
                // The page display is updated with the new total, and the page controls and add
                // button are shown again.
                displayFragment.updateCurrentPageDisplay(displayFragment.numPages);
                displayFragment.framePictureMenu.setVisibility(View.VISIBLE);
                displayFragment.cvSave.setVisibility(View.VISIBLE);
                displayFragment.cvPageNum.setVisibility(View.VISIBLE);
                displayFragment.btnSave.setVisibility(View.VISIBLE);
                displayFragment.fabAddPage.setVisibility(View.VISIBLE);
                // On success the progress runnable is posted with a five-second delay; on failure
                // it is posted at once.
                displayFragment.mHandler.postDelayed(new LoadEngineDTCRunnable(displayFragment.progressDialogFragment), 5000L);
            } catch (IOException e) {
                Timber.Forest.e(e.getMessage());
                // Takes back the two early increments, so the counters again match the pages
                // actually added.
                displayFragment.numPages--;
                displayFragment.displayPage--;
                displayFragment.fabAddPage.setVisibility(View.VISIBLE);
                displayFragment.mHandler.post(new LoadEngineDTCRunnable(displayFragment.progressDialogFragment));
            }
        }
    }

    @Override
    public final void onResume() {
        // Portrait is requested before super.onResume, on every resume, so returning to the screen
        // restores the orientation lock.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onResume();
    }

}
