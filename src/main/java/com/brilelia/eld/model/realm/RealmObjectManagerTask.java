/*
 * Does one of two jobs, chosen by classId. For 0, it loads the ELD events of one daily
 * certification in ascending eventSequenceId order, writes one toString line per event to a new
 * file in the app's files directory, uploads that file to Parse, and saves a Logcat object that
 * points to it. For any other classId, it clicks the target, which must then be a Button. The
 * Parse save calls are synchronous, so this runnable belongs on a background thread.
 */
package com.brilelia.eld.model.realm;

import android.content.Context;
import android.widget.Button;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.Logcat;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Runnable that, for classId 0, writes the ELD events of a daily certification to a file and
 * uploads it as a Logcat object; otherwise it clicks the target button.
 */
public final class RealmObjectManagerTask implements Runnable {

    public final int classId;
    public final Object target;

    public RealmObjectManagerTask(final Object target, final int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0:
                // For case 0, the target must be the certification id String.
                final String dailyCertification = (String) target;
                try {
                    // Opens a Realm for this thread and closes it when the block ends.
                    try (final Realm threadRealm = RealmUtil.getDefaultInstance()) {
                        final RealmQuery<LocalELDEvent> query = threadRealm.where(LocalELDEvent.class).equalTo("eldDailyCertification", dailyCertification, Case.SENSITIVE).sort("eventSequenceId", Sort.ASCENDING);
                        final RealmResults<LocalELDEvent> eldEvents = query.findAll();
                        // The file name joins the current valid system time, "_events_" and the
                        // certification id, so each run writes a new file rather than overwriting
                        // an earlier one.
                        final String filename = String.format(Locale.CANADA, "%d_events_%s", SwitchboardUtilKt.getValidSystemTime(), dailyCertification);
                        final Context context = SwitchboardApplication.instance;
                        // If there is no application context, nothing is written or uploaded.
                        if (context != null) {
                            final File logfile = new File(context.getFilesDir(), filename);
                            try (final FileWriter fw = new FileWriter(logfile);
                                 final BufferedWriter writer = new BufferedWriter(fw)) {
                                for (int i = 0; i < eldEvents.size(); i++) {
                                    final LocalELDEvent event = eldEvents.get(i);
                                    // Skips null entries, so the file contains one line for each
                                    // event that was read.
                                    if(event != null) {
                                        writer.append(event.toString());
                                        writer.newLine();
                                    }
                                }
                                writer.close();
                                fw.close();
                            }
                            final ParseFile parseFile = new ParseFile(logfile);
                            parseFile.save();
                            final ParseObject fileObj = new Logcat();
                            fileObj.put("file", parseFile);
                            final String driverObjectId = ParsePersistor.INSTANCE.driverId;
                            // driverObjectId is only added when a driver id is known. Without one,
                            // the Logcat is saved without it.
                            if (driverObjectId != null) {
                                fileObj.put("driverObjectId", driverObjectId);
                            }
                            fileObj.save();
                        }
                    }
                } catch (IOException | ParseException e) {
                    // Only I/O and Parse failures are logged here. Any other exception propagates
                    // out of run.
                    Timber.e(e);
                }
                break;
            default:
                ((Button) target).callOnClick();
                break;
        }
    }
}
