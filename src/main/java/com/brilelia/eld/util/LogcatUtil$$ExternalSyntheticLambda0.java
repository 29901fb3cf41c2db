/*
 * Serves two callback roles for the values it holds. As a Parse save callback, it runs after a
 * fresh Logcat object has been saved, attaches the log file to that object and saves it again.
 * That second save uses LogcatUtil$$ExternalSyntheticLambda3, which starts a new log if it
 * succeeds. As a Realm transaction, it copies two debug-log records into the realm. The casts in
 * each method mean the constructor arguments must match the role in use.
 */
package com.brilelia.eld.util;

import android.util.Log;

import com.brilelia.eld.model.parse.Logcat;
import com.brilelia.eld.model.realm.LocalDEBUGLOGDutyStatusPeriodSave;
import com.brilelia.eld.model.realm.LocalDEBUGLOGELDDailyCertificationSave;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.SaveCallback;

import io.realm.Realm;

import java.io.File;

public final class LogcatUtil$$ExternalSyntheticLambda0 implements Realm.Transaction, SaveCallback {
    public final Object f$0;
    public final Object f$1;

    public LogcatUtil$$ExternalSyntheticLambda0(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void done(ParseException parseException) {
        Logcat logcat = (Logcat) this.f$0;
        File file = (File) this.f$1;
        if (parseException == null) {
            // currentLogFile stays null until startNewLog succeeds, so the object may be saved
            // with no attachment.
            if (file != null) {
                logcat.put("file", new ParseFile(file));
            }
            // If this save succeeds, startNewLog(true) deletes every file in logDir, including the
            // log that was just uploaded.
            logcat.saveInBackground(new LogcatUtil$$ExternalSyntheticLambda3());
        } else {
            // There is no retry, and the current log file is left in place.
            Log.w("SwitchboardLogcat", "Couldn't upload log to parse: " + parseException.getMessage());
        }
    }

    @Override
    public final void execute(Realm realm) {
        LocalDEBUGLOGDutyStatusPeriodSave dutyStatusPeriodSave = (LocalDEBUGLOGDutyStatusPeriodSave) this.f$0;
        LocalDEBUGLOGELDDailyCertificationSave certificationSave = (LocalDEBUGLOGELDDailyCertificationSave) this.f$1;
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        RealmUtil.setCurrentRealmTransaction();
        // Both records are copied within the same transaction.
        realm.copyToRealm(dutyStatusPeriodSave);
        realm.copyToRealm(certificationSave);
    }
}
