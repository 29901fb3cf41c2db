/*
 * Pieces of the R8 hub Case$EnumUnboxingLocalUtility that are copies of library internals: the
 * datatransport SQLiteEventStore.Function interface (first line: the original class header) and
 * its apply(), Firebase encoders' singletonMap and Realm's Case.getValue(). Nothing in the app
 * calls them; kept out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.util;

import android.database.Cursor;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.util.HashMap;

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

