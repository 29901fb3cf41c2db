package com.brilelia.eld;

import android.content.Context;

import com.brilelia.eld.model.realm.LocalGeneral;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * Log days whose log information (header data) changed.
 */
public final class LogInformationService {

    /** One change of a log's information. */
    public static final class Change {
        public final LocalDate date;

        public Change(LocalDate date) {
            this.date = date;
        }
    }

    /**
     * Days with information changes since the given day (all when null); with onlyUncertified the
     * change stays listed until the day is certified. The app records a change only as
     * LocalGeneral's infoChanges flag, which marks the current log day.
     */
    public static Map<LocalDate, List<Change>> getLogsWithInfoChanges(LocalDate since, boolean onlyUncertified, Realm realm, Context context) {
        Map<LocalDate, List<Change>> result = new HashMap<>();
        // Without the flag the map is empty, never null.
        if (LocalGeneral.INSTANCE.getInfoChanges()) {
            // Today is taken in UTC from the validated system time, so near midnight it can differ
            // from the driver's local day.
            LocalDate today = new LocalDate(com.brilelia.eld.util.SwitchboardUtilKt.getValidSystemTime(), DateTimeZone.UTC);
            // since is inclusive. When since is today, one entry is listed; when since is
            // tomorrow, none.
            if (since == null || !today.isBefore(since)) {
                List<Change> changes = new ArrayList<>();
                // At most one day, holding one change, is ever listed.
                changes.add(new Change(today));
                result.put(today, changes);
            }
        }
        return result;
    }
}
