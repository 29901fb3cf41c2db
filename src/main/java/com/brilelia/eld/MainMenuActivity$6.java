/*
 * Runs one of three background jobs on its own thread, picked by id. Id 0 posts a task to the
 * activity's UI thread, and id 1 pings a fixed URL with query parameters from a map. Any other id,
 * including the 2 set by the Context constructor, fetches the location-file record, checks or
 * downloads the CSV, and loads it into Realm. That job shares static state in LocalELDLocation and
 * guards it with two locks that are only tried, never waited on.
 */
package com.brilelia.eld;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.model.parse.DownloadableParseObject;
import com.brilelia.eld.model.parse.ELDLocationFile;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.eld_location.LocalELDLocation;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;



import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

public final class MainMenuActivity$6 extends Thread {
    public final int $r8$classId;
    /**
     * Holds the job's input and is cast per job: a Context for the location job, a HashMap of
     * string pairs for the ping, and a MainMenuActivity for id 0. A mismatched object fails with
     * ClassCastException in run.
     */
    public final Object this$0;

    public MainMenuActivity$6(Object object, int n) {
        super();
        this.$r8$classId = n;
        this.this$0 = object;
    }

    public MainMenuActivity$6(Context object) {
        super();
        this.$r8$classId = 2;
        this.this$0 = object;
    }

    @Override
    public final void run() {
        int n;
        if (this.$r8$classId != 0) {
            if (this.$r8$classId != 1) {
                // The record is fetched only while the static cache is empty, so later runs in the
                // same process reuse it.
                if (LocalELDLocation.eldLocationFile == null) {
                    n = 0;
                    // Up to two attempts to fetch the location file record
                    while (n < 2) {
                        try {
                            LocalELDLocation.eldLocationFile = ParseQuery.getQuery(ELDLocationFile.class).getFirst();
                            break;
                        }
                        catch (ParseException parseException) {
                            Timber.Forest.d("Couldn't load ELDLocationFile from parse: %s", new Object[]{parseException.getMessage()});
                            // Error code 209 logs the current user out, and the loop still makes
                            // its remaining attempt.
                            if (parseException.getCode() == 209) {
                                ParseUser.logOut();
                            }
                        }
                        ++n;
                    }
                }
                ParseObject locationFile = LocalELDLocation.eldLocationFile;
                if (locationFile == null) return;
                String url = locationFile.getString("url");
                if (url == null) {
                    Timber.Forest.e("null locations file url", new Object[0]);
                    return;
                }
                // The local file name is the last path segment of the URL; for example
                // "a/b/locs.csv" becomes "locs.csv".
                LocalELDLocation.eldLocationsFilename = url.replaceAll("^.*/", "");
                File file = ((Context)this.this$0).getFileStreamPath(LocalELDLocation.eldLocationsFilename);
                // If another thread holds the download lock, this run ends at once with no
                // download or load.
                if (LocalELDLocation.csvDownloadLock.tryLock()) {
                    loadLocations:
                    try {
                        boolean bl2 = false;
                        // An existing file counts as downloaded only when its checksum matches the
                        // record; a hashing error counts as a mismatch and leads to a fresh
                        // download.
                        if (file.exists()) {
                            DownloadableParseObject downloadableParseObject = LocalELDLocation.eldLocationFile;
                            if (downloadableParseObject != null) {
                                try {
                                    bl2 = downloadableParseObject.checksumMatches(file);
                                }
                                catch (NoSuchAlgorithmException | IOException throwable) {
                                    throwable.printStackTrace();
                                    bl2 = false;
                                }
                            }
                        }
                        LocalELDLocation.mFileDownloaded = bl2;
                        if (LocalELDLocation.mFileDownloaded) {
                            LocalGeneral.INSTANCE.getClass();
                            // Here n becomes the reload flag. With no stored version, the current
                            // md5 is saved as the baseline and n stays 0, so the row-count check
                            // below decides whether Realm is already filled.
                            String version = LocalGeneral.getString("locationFileVersion", null);
                            if (version != null && !version.isEmpty()) {
                                String md5 = LocalELDLocation.eldLocationFile.getString("md5");
                                // A changed checksum means the stored locations are outdated
                                n = md5 != null && !md5.equals(version) ? 1 : 0;
                            } else {
                                ParseObject eldLocationFile = LocalELDLocation.eldLocationFile;
                                if (eldLocationFile != null) {
                                    String md5 = eldLocationFile.getString("md5");
                                    if (md5 != null && !md5.isEmpty()) {
                                        LocalGeneral.putString("locationFileVersion", md5);
                                    }
                                }
                                n = 0;
                            }
                        } else {
                            // If the download fails, Realm is left untouched. The failure goes to
                            // Crashlytics only when Crashlytics is initialized and the device is
                            // not known to be offline.
                            LocalELDLocation.mFileDownloaded = LocalELDLocation.downloadCsv(file);
                            if (!LocalELDLocation.mFileDownloaded) {
                                SwitchboardApplication instance = SwitchboardApplication.instance;
                                if (instance != null && !instance.isOnline() || !CrashlyticsUtil.isInitialized()) break loadLocations;
                                FirebaseCrashlytics.getInstance().log("Failed to download CSV locations file");
                                break loadLocations;
                            }
                            n = 1;
                        }
                        // A second non-blocking lock keeps two threads from loading into Realm at
                        // once; if it is held, the load step is skipped.
                        if (LocalELDLocation.realmLoadingLock.tryLock()) {
                            try {
                                if (n != 0) {
                                    Timber.Forest.d("location loadToRealm:  %s", new Object[]{Boolean.TRUE});
                                    LocalELDLocation.loadToRealm();
                                } else {
                                    if (!LocalELDLocation.isLoaded && LocalELDLocation.mFileDownloaded) {
                                        // Data counts as loaded when Realm's description count
                                        // equals the record's numEntries. For example, 5000 rows
                                        // against numEntries 5000 skips the reload, while 4999
                                        // triggers it.
                                        bl2 = LocalELDLocation.eldLocationFile != null && LocalELDLocation.getLocationDescriptionsCount() == (long)LocalELDLocation.eldLocationFile.getInt("numEntries");
                                        LocalELDLocation.isLoaded = bl2;
                                    }
                                    if (!LocalELDLocation.isLoaded) {
                                        Timber.Forest.d("location loadToRealm:  %s", new Object[]{Boolean.TRUE});
                                        LocalELDLocation.loadToRealm();
                                    }
                                }
                                long count = LocalELDLocation.getLocationDescriptionsCount();
                                Timber.Forest.d("Realm has %d location descriptions", new Object[]{count});
                                // An empty table after loading deletes the file, so the next run
                                // finds no file and downloads it again.
                                if (count == 0L) {
                                    file.delete();
                                }
                            }
                            finally {
                                LocalELDLocation.realmLoadingLock.unlock();
                            }
                        }
                    }
                    finally {
                        // The Realm lock is released in its own finally first, then this outer
                        // lock, so both are freed even when loading throws.
                        LocalELDLocation.csvDownloadLock.unlock();
                    }
                }
            } else {
                // Each map key becomes a query parameter with its value, in the map's iteration
                // order.
                Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                Iterator iterator = ((HashMap)this.this$0).keySet().iterator();
                while (iterator.hasNext()) {
                    String string = (String)iterator.next();
                    builder.appendQueryParameter(string, (String)((HashMap)this.this$0).get(string));
                }
                String url = builder.build().toString();
                try {
                    HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
                    try {
                        n = connection.getResponseCode();
                        // Only status codes 200 to 299 count as success; any other code, such as
                        // 404, is logged with no retry.
                        if (n < 200 || n >= 300) {
                            int n2 = String.valueOf(url).length();
                            Log.w("HttpUrlPinger", new StringBuilder(n2 + 65).append("Received non-success response code ").append(n).append(" from pinging URL: ").append(url).toString());
                        }
                        return;
                    }
                    finally {
                        // The connection is closed whether or not reading the response code
                        // succeeded.
                        connection.disconnect();
                    }
                }
                catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    // Every failure is logged and swallowed, so the thread ends quietly; this case
                    // only changes the log text.
                    Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(indexOutOfBoundsException.getMessage()).length() + 32 + String.valueOf(url).length()).append("Error while parsing ping URL: ").append(url).append(". ").append(indexOutOfBoundsException.getMessage()).toString(), indexOutOfBoundsException);
                    return;
                }
                catch (IOException | RuntimeException throwable) {
                    Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(throwable.getMessage()).length() + 27 + String.valueOf(url).length()).append("Error while pinging URL: ").append(url).append(". ").append(throwable.getMessage()).toString(), throwable);
                    return;
                }
            }
        } else {
            // Job 0's UI work sat in a merged holder (Realm$1$1$1, id 4) whose body is lost, and no
            // caller selects job 0; the post to the UI thread is kept without that body.
            ((MainMenuActivity)this.this$0).runOnUiThread(() -> {
            });
        }
    }
}
