package com.brilelia.eld;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's MediaStore.Images.Media.getBitmap, whose Robolectric shadow returns a
 * blank 100x100 bitmap without reading the picture: as on a device, the URI's stream is decoded.
 * Used where the app reads a photo (the document scanner's crop and page screens).
 */
@Implements(MediaStore.Images.Media.class)
public class TripPictureShadow {

    /**
     * Decodes the URI's stream as a device would; decodeStream returns null for data that is no
     * image.
     */
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // The stream is closed once decoded.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
