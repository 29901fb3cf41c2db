/*
 * Narrows the company user query to six profile fields, reads a single long from a cursor, and
 * logs Realm transaction errors.
 */
package com.brilelia.eld.parsesync;

import android.database.Cursor;

import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.parse.ParseQuery;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Date;

import timber.log.Timber;

public final class CompanySyncUserQuery implements Realm.Transaction.OnError, ParseRealmBridge.ParseQueryUpdater {
    public Object apply(Object cursorObj) {
        Cursor cursor = (Cursor) cursorObj;
        // Reads only the next row's first column; a cursor with no row left yields null instead of
        // a number.
        return !cursor.moveToNext() ? null : cursor.getLong(0);
    }

    @Override
    public void updateQuery(ParseQuery query, Date lastLoaded) {
        query.selectKeys(Arrays.asList("username", "firstName", "lastName", "userType", "email", "belongsToCompany"));
    }

    @Override
    public void onError(Throwable error) {
        Timber.e(error);
    }
}
