package com.brilelia.eld.util;

import android.database.Cursor;
import android.util.Log;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.util.LogcatUtil;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.Date;
import java.util.HashMap;

/**
 * One class implements several unrelated callback interfaces.
 */
public final class Case$EnumUnboxingLocalUtility implements SQLiteEventStore.Function, ParseRealmBridge.ParseQueryUpdater, SaveCallback {
    public static HashMap singletonMap(Class cls, AtProtobuf.ProtobufImpl protobufImpl) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, protobufImpl);
        return hashMap;
    }

    @Override
    public Object apply(Object obj) {
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        Cursor cursor = (Cursor) obj;
        // Reads the first column of the next row as a long. An empty cursor yields null.
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return null;
    }

    @Override
    public void done(ParseException e) {
        if (e == null) {
            // A new log is started only after a successful save. A failure just logs a warning.
            LogcatUtil.startNewLog(true);
            return;
        }
        Log.w("SwitchboardLogcat", "Couldn't upload log to parse: " + e.getMessage());
    }

    @Override // com.brilelia.eld.model.realm.ParseRealmBridge.ParseQueryUpdater
    public void updateQuery(ParseQuery parseQuery, Date date) {
        // Limits the query to objects that have a dispatchJob. The date is not used.
        parseQuery.whereExists("dispatchJob");
    }

    public static boolean getValue(int i) {
        // Maps 1 to true and 2 to false. Any other value throws a NullPointerException.
        if (i == 1) {
            return true;
        }
        if (i != 2) {
            throw null;
        }
        return false;
    }
}
