/*
 * Returns a device identifier kept in a text file under the shared Documents folder and, when no
 * usable IMEI is stored, saves that identifier as the IMEI. When the file is missing it takes
 * ANDROID_ID, saves it in LocalGeneral and, from Android Q on, writes it through MediaStore as a
 * pending entry and then publishes it. When the file exists it prefers the saved value and falls
 * back to reading the file. Failures come back as fixed marker strings rather than exceptions, and
 * these markers are kept out of the stored IMEI.
 */
package com.brilelia.eld.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalGeneral;

import io.sentry.SentryLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;

public final class DeviceIdUtil {
    //Returns the stored device identifier, creating the identifier file when it does not exist yet
    public static String checkIdentifierFile() {
        //Location is <external storage>/Documents/Switchboard
        File file = new File(Environment.getExternalStorageDirectory(), "Documents/Switchboard/deviceIdentifier.txt");

        String storedId;

        // The check uses the direct file path, but writing happens only through MediaStore on Q
        // and above; below Q nothing is written, so each call takes this branch again and saves
        // ANDROID_ID again.
        if (!file.exists()) {
            //Write file with unique deviceId
            ContentResolver contentResolver = SwitchboardApplication.instance.getContentResolver();
            String deviceIdentifier = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
            storedId = deviceIdentifier;
            LocalGeneral.putString("DEVICE_IDENTIFIER", deviceIdentifier);

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "deviceIdentifier.txt");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Documents/Switchboard");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
            // A pending entry stays hidden from other apps until the flag is cleared after the
            // write below.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri mediaStoreDownloadUri = null;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaStoreDownloadUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                if(mediaStoreDownloadUri!=null){
                    try (OutputStream outputStream = contentResolver.openOutputStream(mediaStoreDownloadUri)) {
                        PrintStream printStream = new PrintStream(outputStream);
                        printStream.print(deviceIdentifier);
                        printStream.close();
                    }   catch(Exception e){
                        SentryLoggingUtil.addBreadcrumbWithException(e,"Cannot write file", SentryLevel.ERROR);
                        SentryLoggingUtil.captureException(e, "Device Identifier cannot write file",SentryLevel.ERROR);
                        // A write failure returns the marker at once, so the pending flag is not
                        // cleared and the IMEI is not touched, although the identifier is already
                        // saved in LocalGeneral.
                        return "Error writing file";
                    }
                }
            }
            // The pending flag is cleared only when the insert returned a URI, which makes the
            // written file visible.
            contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            if(mediaStoreDownloadUri != null) {
                contentResolver.update(mediaStoreDownloadUri,contentValues,null,null);
            }
        } else {
            //Use the saved identifier, otherwise read it from the file
            StringBuilder stringBuilder = new StringBuilder();
                try {
                    // From Q on, a value saved in LocalGeneral wins. The file is read only when
                    // none is saved, and its lines are joined without separators.
                    storedId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? LocalGeneral.getString("DEVICE_IDENTIFIER",null) : null;
                    if(storedId == null || storedId.isEmpty()) {
                        FileInputStream fis = new FileInputStream(file);
                        InputStreamReader inputStreamReader = new InputStreamReader(fis);
                        BufferedReader br = new BufferedReader(inputStreamReader);
                        String currentLine;
                        while ((currentLine = br.readLine()) != null) {
                            stringBuilder.append(currentLine);
                        }
                        storedId = stringBuilder.toString();
                    }
                } catch (Exception e) {
                    SentryLoggingUtil.addBreadcrumbWithException(e, "Cannot read file", SentryLevel.ERROR);
                    SentryLoggingUtil.captureException(e, "Device Identifier cannot read file", SentryLevel.ERROR);
                    storedId = "Error reading file";
                }
            // An empty result or a read failure becomes "Need Permission", returned before the
            // IMEI step.
            if(storedId.isEmpty() || storedId.equals("Error reading file")){
                return "Need Permission";
            }
        }
        // An existing IMEI is replaced only when it is missing or holds the "No Permission"
        // marker.
        String currentDeviceId = LocalGeneral.getImei();
        //Only take over the identifier when no usable IMEI is stored yet
        if (currentDeviceId == null || currentDeviceId.equals("No Permission")) {
            // Error markers and empty values are never saved as the IMEI, though the marker is
            // still returned to the caller.
            if (!storedId.isEmpty() && !storedId.equals("Error writing file") && !storedId.equals("Error reading file") && !storedId.equals("No Permission")) {
                LocalGeneral.setImei(storedId);
            }
        }
        return storedId;
    }
}
