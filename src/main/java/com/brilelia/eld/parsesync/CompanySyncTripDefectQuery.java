/*
 * Gives the bridge its trip defect type query restriction, and separately joins blob rows from a
 * cursor into one byte array.
 */
package com.brilelia.eld.parsesync;

import android.database.Cursor;

import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CompanySyncTripDefectQuery implements ParseRealmBridge.ParseQueryUpdater {
    public Object apply(Object cursorObj) {
        Cursor cursor = (Cursor) cursorObj;
        List<byte[]> buffers = new ArrayList<>();
        int totalBufferSize = 0;
        // Two passes: first collect each row's first column and sum the lengths, then copy; rows
        // of 3 and 5 bytes give an 8-byte array with the second row at offset 3, and an empty
        // cursor gives a zero-length array.
        while (cursor.moveToNext()) {
            byte[] row = cursor.getBlob(0);
            buffers.add(row);
            totalBufferSize += row.length;
        }

        byte[] allBytes = new byte[totalBufferSize];
        int curAllBytesOff = 0;
        for (int i = 0; i < buffers.size(); i++) {
            byte[] row = buffers.get(i);
            System.arraycopy(row, 0, allBytes, curAllBytesOff, row.length);
            curAllBytesOff += row.length;
        }
        return allBytes;
    }

    @Override
    public void updateQuery(ParseQuery query, Date lastLoaded) {
        query.whereExists("tripDefectTypeCategories");
    }
}
