package com.scanlibrary;

import android.net.Uri;

/**
 * Implemented by the activity hosting the scanner fragments: told of a picked picture and of the
 * finished (cropped) scan.
 */
public interface IScanner {
    void onBitmapSelect(Uri uri);

    /**
     * The Uri given here is a file Uri of a JPEG in the app cache, as ScanAsyncTask builds it.
     */
    void onScanFinish(Uri uri);
}
