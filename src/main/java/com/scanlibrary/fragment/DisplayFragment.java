/*
 * Captures document pages with the camera, lets the user page through them and filter them, and
 * saves them all as a single PDF for the calling activity. openCamera writes each photo to a
 * FileProvider URI under IMAGE_PATH. onActivityResult then fixes the photo's EXIF orientation and
 * opens a CropFragment on the same URI. Page navigation and FilterAsyncTask both work on pagesList
 * through the zero-based displayPage index. FilterAsyncTask rewrites the shown page's image file
 * when its filter changes. saveAsyncTask draws every page's image into a PdfDocument and writes it
 * to the dispatch or driver-documents folder. It then returns the document UUID and filename to
 * the activity as its result and finishes it.
 */
package com.scanlibrary.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.clans.fab.FloatingActionButton;
import com.brilelia.eld.R;
import com.scanlibrary.ProgressDialogFragment;
import com.scanlibrary.ScanActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import timber.log.Timber;

public class DisplayFragment extends Fragment {

    /**
     * Static, so it is shared by every instance of this fragment; onCreateView sets it from the
     * ORIGIN argument. createImageFile, and the temp cleanup in saveAsyncTask, both read this
     * folder.
     */
    private static String IMAGE_PATH;

    /**
     * FileProvider URI of the image currently being written. It is set by openCamera before the
     * capture and by FilterAsyncTask before a filtered save, and onActivityResult reads it back.
     */
    public Uri fileUri;
    /**
     * Source bitmap handed to FilterAsyncTask; both filter choices start from it, so applying a
     * filter never stacks on an earlier one.
     */
    public Bitmap original = null;
    private Bitmap transformed = null;

    public ImageView ivCurrentPicture = null;
    private TextView tvPageNum = null;

    public CardView cvSave, cvPageNum;
    public ImageButton btnSave, ibNextPage, ibPrevPage;
    public LinearLayout framePictureMenu;
    private Button btnFilterOriginal, btnFilterColor;

    public int numPages = 0;
    /**
     * Zero-based index into pagesList of the page on screen; -1 means no page is shown yet.
     */
    public int displayPage = -1;
    /**
     * Filter key of the last filter result: 0 for the original image, 2 for the colour filter.
     */
    private int currentFilter = 0;
    /**
     * Each entry pairs a page image file with the filter key it was saved with.
     */
    public final ArrayList<PdfPage> pagesList = new ArrayList<>();

    public FloatingActionButton fabAddPage;


    /**
     * True when the ORIGIN argument names the dispatch tab. It chooses the storage folder and the
     * extra keys used for arguments and for the result intent.
     */
    private boolean dispatchOrigin = false;

    String documentUUID = null;
    String documentFILENAME = null;

    public ProgressDialogFragment progressDialogFragment;

    /**
     * Time of the last accepted or rejected click, in elapsedRealtime milliseconds, used by
     * isDoubleClick.
     */
    long mLastClickTime=0;


    /**
     * Returns true when less than 1500 ms have passed since mLastClickTime, and records the
     * current time in both cases. A click at 1000 ms after one at 0 ms is rejected; the next click
     * must then wait until 2500 ms, because the rejected click also reset the clock.
     */
    private boolean isDoubleClick(){
        if(SystemClock.elapsedRealtime() - mLastClickTime <1500){
            mLastClickTime=SystemClock.elapsedRealtime();
            return true;
        }else {
            mLastClickTime = SystemClock.elapsedRealtime();
            return false;
        }
    }


    /**
     * One page of the document: the image file on disk and the filter key (0, 2 or the capture key
     * 4) that produced it.
     */
    public static class PdfPage {
        public File file;
        public int type;
    }

    /**
     * Only message code 0 is handled, and it only logs; every message is reported as consumed by
     * returning true.
     */
    public final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 0) {

                try {
                    Timber.d("Pickfile Case");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return true;
        }
    });


    //Callback After Starting Activity
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 comes from openCamera. Any other code, or a result other than RESULT_OK,
        // only dismisses the dialog and resets the click clock.
        Timber.d("onActivityResult %s", resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        if (progressDialogFragment != null) {
            progressDialogFragment.dismissAllowingStateLoss();
        }

        // Restarts the double-click window, so taps within 1.5 s of returning from the camera are
        // ignored.
        mLastClickTime=SystemClock.elapsedRealtime();

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                try {
                    Timber.d("Pickfile Case");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            //Scanner
            } else if (requestCode == 2) {

                try {
                    InputStream in = null;
                    try {
                        Activity activity=getActivity();

                        ContentResolver contentResolver = null;
                        if(activity!=null){
                            contentResolver = activity.getContentResolver();
                            in = contentResolver.openInputStream(fileUri);
                        }
                        // No resolver stream (no activity, or the URI could not be opened) ends
                        // here without opening the crop screen.
                        if (in == null) {
                            return;
                        }

                        ExifInterface exifInterface = new ExifInterface(in);
                        // Now read the orientation
                        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                        // EXIF orientation 0 means the tag is missing or undefined, so the file is
                        // left as captured. ORIENTATION_NORMAL reaches rotateBitmap, which hands
                        // back the same bitmap, so the equals check below skips the rewrite.
                        if(orientation!=0) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // RGB_565 uses two bytes per pixel instead of four, halving the memory
                            // for the full-size decode before rotation.
                            options.inPreferredConfig = Bitmap.Config.RGB_565;

                            InputStream imageIn = contentResolver.openInputStream(fileUri);
                            Bitmap originalImage = BitmapFactory.decodeStream(imageIn, null, options);
                            imageIn.close();

                            Bitmap rotatedImage = rotateBitmap(originalImage, orientation);

                            // rotateBitmap returns its input unchanged for orientations that need
                            // no transform. Only a new bitmap is written back, overwriting the
                            // captured file at the same URI.
                            if (!originalImage.equals(rotatedImage)) {
                                saveBitmapToFile(getActivity(), rotatedImage, fileUri);

                            }
                        }

                    } catch (FileNotFoundException fe) {
                        Timber.e("FileNotFound: %s", fe.getMessage());
                    } catch (IOException e) {
                        Timber.e("IOException: %s", e.getMessage());
                    }finally {
                        closeStream(in);
                    }


                    // Runs after the orientation step whether or not it succeeded. CropFragment
                    // receives the same URI under selectedBitmap, plus the origin flag so it can
                    // follow the same storage path.
                    Fragment mFragment = new CropFragment();
                    Bundle mArgs = new Bundle();
                    if (dispatchOrigin) {
                        mArgs.putBoolean("ORIGIN", true);
                    } else {
                        mArgs.putBoolean("ORIGIN", false);
                    }
                    mArgs.putParcelable("selectedBitmap", fileUri);
                    mFragment.setArguments(mArgs);
                    FragmentManager mManager = getFragmentManager();

                    mManager.beginTransaction()
                            .add(R.id.flFragmentContainer, mFragment, null)
                            .addToBackStack(CropFragment.class.toString()).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    }



    /**
     * Closes a possibly null stream and logs, rather than rethrows, a close failure, so the
     * finally block above cannot hide an earlier exception.
     */
    private static void closeStream(@Nullable InputStream inputStream){
        if(inputStream!=null){
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public DisplayFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The native OpenCV and Scanner libraries are not shipped: com.scanlibrary.Scanner (a
        // stand-in in plain Android graphics) does their work, so there is nothing to load here.


        View view = inflater.inflate(R.layout.fragment_display, null);


        //Get all Local References to Local Documents
        if (getArguments() != null) {
            // Only the exact string DispatchTabOneFragment selects the dispatch flow; any other
            // value takes the driver-document keys and folder.
            String origin = getArguments().getString("ORIGIN");
            if (origin.equals("DispatchTabOneFragment")) {
                Timber.i("Origin is DispatchTabOneFragment");
                dispatchOrigin = true;
                documentUUID = getArguments().getString("LOCAL_DISPATCH_DOCUMENT_UUID");
                documentFILENAME = getArguments().getString("LOCAL_DISPATCH_DOCUMENT_FILENAME");
                Timber.d("DOcument UUID Received %s", documentUUID);
                Timber.d("DOcument File name Received %s", documentFILENAME);


                // Capture and filter images are written under this folder by createImageFile;
                // saveAsyncTask tries to delete it after the PDF is written.
                IMAGE_PATH = Environment.getDataDirectory().getPath() + "/data/com.brilelia.eld/files/dispatch";

            } else {
                documentUUID = getArguments().getString("LOCAL_DRIVER_DOCUMENT_UUID");
                documentFILENAME = getArguments().getString("LOCAL_DRIVER_DOCUMENT_FILENAME");
                Timber.d("DOcument UUID Received %s", documentUUID);
                Timber.d("DOcument File name Received %s", documentFILENAME);


                IMAGE_PATH = Environment.getDataDirectory().getPath() + "/data/com.brilelia.eld/files/driverDocuments";

            }

            Timber.d("The image path is %s", IMAGE_PATH);

            if (documentUUID == null) {
                Timber.e("Document UUID is null");
            }
            if (documentFILENAME == null) {
                Timber.e("Document FILENAME is null");
            }
        } else {
            documentUUID = null;
            documentFILENAME = null;

        }


        framePictureMenu = view.findViewById(R.id.framePictureMenu);
        cvSave = view.findViewById(R.id.cvSave);
        cvPageNum = view.findViewById(R.id.cvPageNum);
        btnSave = view.findViewById(R.id.btnSave);
        btnFilterOriginal = view.findViewById(R.id.btnOriginal);
        btnFilterColor = view.findViewById(R.id.btnFilterColor);
        tvPageNum = view.findViewById(R.id.tvPageNum);
        ibNextPage = view.findViewById(R.id.ibNextPage);
        ibPrevPage = view.findViewById(R.id.ibPrevPage);
        ivCurrentPicture = view.findViewById(R.id.ivCurrentPicture);
        // With numPages still 0 this returns at once, leaving the page label and arrows as the
        // layout defines them.
        updateCurrentPageDisplay(numPages);


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Timber.d("Attempting to save Document");
                if(!isDoubleClick()) {
                    new saveAsyncTask().execute();
                }
            }
        });



        ibNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(!isDoubleClick()) {
                    // Moving forward shows pagesList[displayPage + 1]. For example, from index 0
                    // it decodes page index 1, and displayPage++ + 2 passes 2 (the one-based
                    // number of the new page) while advancing displayPage to 1 before
                    // updateCurrentPageDisplay reads it.
                    if (displayPage != numPages) {
                        Timber.d("onClick, Next Page");
                        String currentPagePath = pagesList.get(displayPage + 1).file.getPath();

                        Timber.d("DIsplaying path: %s", currentPagePath);


                        if (currentPagePath != null) {

                            ibPrevPage.setVisibility(View.VISIBLE);
                            Bitmap bitmap = BitmapFactory.decodeFile(currentPagePath);
                            ivCurrentPicture.setImageBitmap(bitmap);

                            Timber.d("displayPage++");
                            updateCurrentPageDisplay(displayPage++ + 2);


                        } else {
                            Toast.makeText(getActivity(), "Error: Image not found", Toast.LENGTH_SHORT).show();
                        }


                    }
                }
            }
        });

        ibPrevPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(!isDoubleClick()) {
                    Timber.d("onClick, Previous Page");
                    // Index 0 is the first page, so there is nothing before it.
                    if (displayPage > 0) {


                        String currentPagePath = pagesList.get(displayPage - 1).file.getPath();

                        Timber.d("DIsplaying path: %s", currentPagePath);


                        if (currentPagePath != null) {


                            //There is a page after the one we go back to
                            ibNextPage.setVisibility(View.VISIBLE);

                            Bitmap bitmap = BitmapFactory.decodeFile(currentPagePath);


                            ivCurrentPicture.setImageBitmap(bitmap);
                            // The post-decrement passes the old index, which equals the one-based
                            // number of the page now shown. For example, from index 2 it shows
                            // page index 1 and labels it 2, while displayPage is already 1 inside
                            // the call.
                            updateCurrentPageDisplay(displayPage--);

                        } else {
                            Toast.makeText(getActivity(), "Error: Image not found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        fabAddPage = view.findViewById(R.id.fabAddPhoto);
        fabAddPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(!isDoubleClick()) {
                    openCamera();
                }
            }
        });

        btnFilterColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Filter type 1 asks ScanActivity for the colour filter; type 0 below restores the
                // original bitmap.
                if(!isDoubleClick()) {
                    (new FilterAsyncTask((ScanActivity) getActivity(), 1)).execute();
                }
            }
        });

        btnFilterOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(!isDoubleClick()) {
                    (new FilterAsyncTask((ScanActivity) getActivity(),  0)).execute();
                }
            }
        });


        return view;
    }

    /**
     * With no pages yet, the camera opens as soon as the view exists, so the first page is
     * captured without a tap.
     */
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(numPages <1){
            openCamera();
        }
    }

    private void openCamera() {
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);



        // Capture key 4 goes into the file name. With numPages at 0 the camera writes to
        // scanned_image_0pg_4f.jpg under IMAGE_PATH.
        File photoFile = createImageFile(4);
        Timber.d("Conical path: %s", photoFile.getAbsolutePath());

        // The authority is the package name plus .fileprovider, and it must match a FileProvider
        // declared for the app, or getUriForFile throws.
        fileUri = FileProvider.getUriForFile(
                getActivity(),
                getActivity().getApplicationContext().getPackageName()+".fileprovider",
                photoFile);
        Timber.d("Conical path: %s",fileUri);


        // onActivityResult dismisses this dialog when the camera returns, whatever the result.
        showProgressDialog(getString(R.string.processing));

        intent1.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 2 is what onActivityResult checks to run the orientation and crop step.
        startActivityForResult(intent1, 2);
    }



    ///////////////////////////////////////////
    /////// Helper Functions Below ///////////
    /////////////////////////////////////////


    public void showProgressDialog(String message) {
        // Each call replaces the field, so later dismiss calls reach only the most recent dialog.
        progressDialogFragment = new ProgressDialogFragment(message);
        FragmentManager fm =getFragmentManager();
        progressDialogFragment.show(fm, ProgressDialogFragment.class.toString());
    }

    /**
     * Shows current over numPages and hides the arrows at the ends, based on displayPage, not on
     * current. For example, with 3 pages and displayPage 2, Next is hidden and Prev is shown.
     */
    public void updateCurrentPageDisplay(int current) {
        Timber.d("Displaying index %s for displaypage/totalpages: %s/%s", current,displayPage,numPages);
        if(numPages == 0){
            return;
        }

        String display = current + "/" + numPages;
        tvPageNum.setText(display);

        if(displayPage<=0){
            ibPrevPage.setVisibility(View.GONE);
        }else{
            ibPrevPage.setVisibility(View.VISIBLE);
        }

        if(displayPage>=numPages-1) {
            ibNextPage.setVisibility(View.GONE);
        }else{
            ibNextPage.setVisibility(View.VISIBLE);
        }



    }


    // Merges all pages into a single PDF in the app's files directory
    private class saveAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * Written in doInBackground once the PDF is on disk; onPostExecute uses it to choose
         * between an error toast and returning the result.
         */
        private boolean saved = false;

        saveAsyncTask() {
        }

        @Override
        protected Void doInBackground(Void... albums) {
            ArrayList<PdfPage> pages = pagesList;
            File file = null;
            File finalFile = null;

            PdfDocument pdfDocument;

            if (getActivity() == null) {
                Timber.e("Null context when saving pdf");
            } else {
                Context mContext = getActivity();

                // If a plain file occupies the folder's name, it is deleted first so the folder
                // can be created. finalFile stays null if the folder cannot be made.
                if (dispatchOrigin) {
                    file = new File(mContext.getFilesDir() + "/dispatch/");
                    boolean successOrExists = true;
                    if (file.exists() && !file.isDirectory()) {
                        successOrExists = file.delete();
                    }
                    if(!file.exists()) {
                        successOrExists = file.mkdir();
                    }
                    if(file.isDirectory() && successOrExists){
                        finalFile = new File(mContext.getFilesDir() + "/dispatch/" + documentFILENAME);
                    }
                } else {
                    file = new File(mContext.getFilesDir() + "/driverDocuments/");
                    boolean successOrExists = true;
                    if (file.exists() && !file.isDirectory()) {
                        successOrExists = file.delete();
                    }
                    if(!file.exists()) {
                        successOrExists = file.mkdir();
                    }
                    if(file.isDirectory() && successOrExists){
                        finalFile = new File(mContext.getFilesDir() + "/driverDocuments/" + documentFILENAME);
                    }

                }

                try {
                    pdfDocument = new PdfDocument();
                    int index = 0;
                    for (; index < pages.size(); ++index) {

                        //Decode per page
                        Bitmap bitmap = BitmapFactory.decodeFile((pages.get(index).file.getAbsolutePath()));

                        //Scale resolution
                        int width;
                        int height;

                        // Converts pixels to PDF points at 72 per inch using the bitmap's density.
                        // For example, 1600 px at density 320 gives 1600*72/320 = 360 points, with
                        // integer division truncating any fraction.
                        width = (bitmap.getWidth() * 72) / bitmap.getDensity();
                        height = (bitmap.getHeight() * 72) / bitmap.getDensity();

                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);


                        //Apply Page Info
                        PdfDocument.PageInfo page = new PdfDocument.PageInfo.Builder(width, height, index + 1).create();



                        //Draw on Canvas
                        PdfDocument.Page p = pdfDocument.startPage(page);

                        //Cleanly align left. Ensure each image can separate 0,0 origins for sides
                        Rect rect = new Rect(0, 0, width, height);
                        // The scaled bitmap fills the whole page, so the page size and the image
                        // size are the same.
                        Canvas pdfCanvas = p.getCanvas();

                        //Draw
                        pdfCanvas.drawBitmap(bitmap, null, rect, null);

                        Timber.d("Canvas Dimensions: %s W, %s H", width, height);


                        pdfDocument.finishPage(p);

                    }




                    //Write to absolute path
                    try (FileOutputStream fos = new FileOutputStream(finalFile)) {
                        pdfDocument.writeTo(fos);
                    }
                    saved = true;

                    pdfDocument.close();


                    //Delete temp files
                    file = new File(IMAGE_PATH);
                    // File.delete removes a directory only when it is empty, so deleted stays
                    // false while page images remain inside it.
                    boolean deleted = false;
                    if (file.isDirectory()) {
                        Timber.d("Deleted temp folder");
                        deleted = file.delete();
                    }
                    if (!deleted) {
                        Timber.d("Failed to delete directory");
                    }
                } catch (IOException e) {
                    Timber.e(e);
                }
            }


            return null;
        }

        protected void onPostExecute(Void param) {
            super.onPostExecute(param);

            //Cancel Loading Progress Dialog
            if (progressDialogFragment != null) {
                progressDialogFragment.dismissAllowingStateLoss();
            }

            // On failure the activity stays open so the user can retry, and only a toast is shown.
            if (!saved) {
                Activity activity = getActivity();
                if (activity != null) {
                    Toast.makeText(activity, "Error: Document not saved", Toast.LENGTH_SHORT).show();
                }
                return;
            }


            // The extra keys match the ones read in onCreateView, so the caller gets back the same
            // UUID and filename it passed in.
            Intent data = new Intent();
            if (dispatchOrigin) {
                data.putExtra("LOCAL_DISPATCH_DOCUMENT_UUID", documentUUID);
                data.putExtra("LOCAL_DISPATCH_DOCUMENT_FILENAME", documentFILENAME);
            } else {
                data.putExtra("LOCAL_DRIVER_DOCUMENT_UUID", documentUUID);
                data.putExtra("LOCAL_DRIVER_DOCUMENT_FILENAME", documentFILENAME);
            }


            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();

        }

        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is dismissed in onPostExecute on both the success and the failure path.
            showProgressDialog(getString(R.string.processing));
        }
    }




    /**
     * The name depends only on numPages and the filter key. For example, numPages 2 and key 0 give
     * scanned_image_2pg_0f.jpg, so saving the same page count and key again overwrites the earlier
     * file. mkdirs creates IMAGE_PATH on first use.
     */
    public File createImageFile(int type) {
        File storageDir = new File(IMAGE_PATH, "scanned_image_" + numPages + "pg_" + type + "f.jpg");
        storageDir.getParentFile().mkdirs();
        return storageDir;


    }






    /**
     * Writes the bitmap as JPEG at quality 70 through the content resolver, replacing the URI's
     * content. A null URI does nothing; an open failure is logged, and any failure while closing
     * is ignored.
     */
    public static void saveBitmapToFile(FragmentActivity activity, Bitmap bitmap, Uri fileUri) {


        OutputStream out = null;
        if (fileUri != null) {
            try {
                out = activity.getContentResolver().openOutputStream(fileUri);
                if (out != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70 /*quality*/, out);
                }

            } catch (IOException e) {
                Timber.e("Cannot open file: %s | %s", fileUri.toString(), e.getMessage());
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (Throwable ignore) {
                }
            }
        }
    }


    /**
     * Holds ScanActivity only weakly, so a running filter does not keep a finished activity alive;
     * if it is gone, the colour filter yields null.
     */
    @SuppressLint("StaticFieldLeak")
    private class FilterAsyncTask extends AsyncTask<Void, Void, Bitmap> {

        private final WeakReference<ScanActivity> weakScanActivity;
        private final int filterType;

        FilterAsyncTask(ScanActivity scanActivity, int filterType) {

            this.filterType = filterType;
            this.weakScanActivity = new WeakReference<>(scanActivity);

        }


        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Sets currentFilter as it picks the result. Only a successful colour filter records
            // key 2; every fallback records 0 and returns original.
            switch (filterType) {
                case 0:
                    currentFilter = 0;
                    return original;
                case 1:
                    ScanActivity scanActivity = weakScanActivity.get();
                    if(scanActivity == null) {
                        Timber.e("Weak Reference Scan Activity was Null");
                        return null;
                    }
                    Bitmap tempTransformed = scanActivity.getMagicColorBitmap(original);

                    if(tempTransformed != null){
                        currentFilter = 2;
                        return tempTransformed;
                    }else{
                        currentFilter = 0;
                        return original;
                    }
                default:
                    currentFilter = 0;
                    return original;
            }
        }

        @Override
        protected void onPostExecute(Bitmap resultBitmap) {
            super.onPostExecute(resultBitmap);

            // A null result leaves the page, its file and the image view unchanged.
            if (resultBitmap == null) {
                Timber.e("Filtered Bitmap returned as Null");
                return;
            }

            transformed = resultBitmap;
            ArrayList<PdfPage> pages = pagesList;


            ivCurrentPicture.setImageBitmap(transformed);

            //Get page being displayed and overwrite its file and filter key
            PdfPage mPage = pages.get(displayPage);
            // The file is rewritten only when the filter key changes. Applying the same filter
            // twice keeps the existing file, and switching 0 to 2 writes a file named with key 2
            // and points the page at it.
            if (currentFilter != mPage.type) {
                mPage.type = currentFilter;

                //FILE SAVE
                File photoFile = createImageFile(currentFilter);
                Timber.d("Conical path: %s", photoFile.getAbsolutePath());

                fileUri = FileProvider.getUriForFile(
                        getActivity(),
                        getActivity().getApplicationContext().getPackageName()+".fileprovider",
                        photoFile);
                saveBitmapToFile(getActivity(), transformed, fileUri);

                mPage.file = photoFile;
                pages.set(displayPage, mPage);
            }


            ivCurrentPicture.setImageBitmap(transformed);
            if (progressDialogFragment != null) {
                progressDialogFragment.dismissAllowingStateLoss();
            }

        }

        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(getString(R.string.processing));
        }
    }


    /**
     * Rotate an image if required.
     *
     * @param img           The image bitmap
     * @param orientation   EXIF orientation of the image
     * @return The resulted Bitmap after manipulation
     */
    private static Bitmap rotateBitmap(Bitmap img, int orientation) {

        // Maps each EXIF orientation to a matrix: rotations for 90, 180 and 270; a mirror for
        // horizontal flip; and a rotation plus mirror for the vertical flip, transpose and
        // transverse cases. Normal and unknown values return the input unchanged.
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return img;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                return img;
        }
        Bitmap rotatedImg = null;
        try {
            // The input is recycled only after the rotated copy exists, so the caller must use the
            // returned bitmap. If memory runs out, the input is kept and null is returned.
            rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
            img.recycle();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return rotatedImg;

    }



}
