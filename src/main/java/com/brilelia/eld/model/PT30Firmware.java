package com.brilelia.eld.model;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.DownloadableParseObject;
import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

@ParseClassName("PT30Firmware")
public class PT30Firmware extends DownloadableParseObject {





    /**
     * Starts a background thread to fetch the firmware for a version unless it is already on disk;
     * versions of zero or less do nothing.
     */
    public static void downloadVersionInBackground(int versionCode) {

        if(versionCode <= 0) {
            return;
        }

        Thread t = new Thread(() -> {
            File localFile = PT30Firmware.getFileForVersion(versionCode);
            // A non-empty file is treated as complete because only a checksum-verified temp file
            // is ever renamed into place.
            if(localFile.exists() && localFile.length() > 0) {
                // We already downloaded the equivalent file, so no reason to try
                return;
            }

            DataInputStream in = null;
            FileOutputStream out = null;
            try {
                // Throws ParseException when no firmware row has this versionCode, which ends the
                // download through the catch.
                PT30Firmware firmwareObject = (PT30Firmware) ParseQuery.getQuery(PT30Firmware.class).whereEqualTo("versionCode", versionCode).getFirst();

                // Downloading to a temp file in the cache dir keeps a partial or corrupt file from
                // appearing under the final name.
                File tempFile = new File(SwitchboardApplication.getInstance().getCacheDir(), localFile.getName() +".tmp");
                out = new FileOutputStream(tempFile);

                URL website = new URL(firmwareObject.getString("url"));

                /* Download the binary file from parse */
                in = new DataInputStream(website.openStream());

                byte[] byteChunk = new byte[4096]; // Or whatever size you want to read in at a time.
                int n;

                // read returns -1 at end of stream; only n bytes are written because the last
                // chunk is usually short of 4096.
                while ( (n = in.read(byteChunk)) != -1 ) {
                    out.write(byteChunk, 0, n);
                }


                /* Test the checksum to ensure the file wasn't corrupted */
                if(!firmwareObject.checksumMatches(tempFile)) {
                    // If they didn't, then we should delete it.
                    tempFile.delete();
                } else {
                    // If we have a matching checksum, we should move the file to the 'downloaded' folder.
                    tempFile.renameTo(localFile);
                }



            } catch (ParseException | IOException| NoSuchAlgorithmException e) {
                e.printStackTrace();
                // Deletes the final file, not the temp file, so a failed partial temp download
                // remains in the cache dir.
                localFile.delete();
            } finally {


                // in is closed first; if that throws, out is left unclosed because both share one
                // try.
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    // Do nothing
                }
            }

        });

        t.start();
    }


    /**
     * Gets the file associated with the firmware that will be on the device.
     * @return the file instance. Doesn't actually check if it exists.
     */
    public static File getFileForVersion(int versionCode) {
        // A fixed locale keeps the digits ASCII; version 12 gives pt30_12.exf in the app's files
        // dir.
        String filename = String.format(Locale.CANADA, "pt30_%d.exf", versionCode);
        return new File(SwitchboardApplication.getInstance().getFilesDir(), filename);
    }
}
