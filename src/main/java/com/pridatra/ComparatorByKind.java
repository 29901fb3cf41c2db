/*
 * Returns one of many sort orders through a single Comparator, picked by the kind fixed at
 * construction. Each call goes to one branch of compare, which casts both arguments to that
 * branch's element type. Most branches sort ascending by a number or timestamp. Kinds 0, 2 and 10
 * and the default put the larger value first. Any kind value without its own case, negative ones
 * included, reaches the default branch. MemoryMonitor sorts its per-process JSON entries with kind
 * 0.
 */
package com.pridatra;

import android.view.View;

import androidx.constraintlayout.core.SolverVariable;
import androidx.core.view.ViewCompat;

import com.brilelia.eld.adapter.UnidentifiedDurationAdapter$DurationEvent;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalTripDefect;
import com.brilelia.eld.singleton.location_tracker.StateGeofence;

import io.sentry.android.replay.ReplayFrame;
import io.sentry.rrweb.RRWebEvent;

import java.util.Comparator;
import java.util.Map;


import org.json.JSONObject;
import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator type whose ordering is chosen by kind; each kind expects its own element type and
 * throws ClassCastException on others. Kind 3, ViewPager's internal item order, stands in
 * ComparatorByKindLibraryInternals.
 */
public final class ComparatorByKind implements Comparator {

    /**
     * Chooses the switch branch on every compare call and is final, so one instance always keeps
     * the same ordering.
     */
    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a0, Object a1) {
        // Starts at 1 because kinds 8 and 9 overwrite it only when the first time is not greater;
        // e.g. times 9 and 5 leave it at 1.
        int ascendingOrder = 1;
        switch (this.kind) {
            // Puts the larger totalPSS first: 500 against 300 returns -1 and 300 against 500
            // returns 1. A missing or non-integer key throws JSONException, which is swallowed, so
            // the pair counts as equal.
            case 0: // Comparator<JSONObject>, descending by totalPSS
                JSONObject j1x = (JSONObject) a0;
                JSONObject j2x = (JSONObject) a1;
                try {
                    if (j1x.getInt("totalPSS") < j2x.getInt("totalPSS")) {
                        return 1;
                    }
                    if (j1x.getInt("totalPSS") != j2x.getInt("totalPSS")) {
                        return -1;
                    }
                } catch (Exception ex) {
                }

                return 0;
            case 1: // Comparator<SolverVariable>
                SolverVariable sv1x = (SolverVariable) a0;
                SolverVariable sv2x = (SolverVariable) a1;
                // Orders ascending by id through subtraction; e.g. ids 3 and 7 give -4.
                return sv1x.id - sv2x.id;
            // Puts the view with the higher Z elevation first: Z 4 against Z 2 returns -1, and
            // equal Z returns 0.
            case 2: // Comparator<View>
                View v1x = (View)a0;
                View v2x = (View)a1;
                float z1x = ViewCompat.getZ(v1x);
                float z2x = ViewCompat.getZ(v2x);
                int zOrder = 0;
                if(z1x > z2x)
                {
                    zOrder = -1;
                }
                else
                {
                    zOrder = (z1x < z2x ? 1 : 0);
                }

                return zOrder;
            case 4: // Comparator<int[]>
                int[] x = (int[])a0;
                int[] y = (int[])a1;
                // Orders ascending by the first element only; later elements never break ties.
                return x[0] - y[0];
            case 5: // Comparator<Long>
                Long lx = (java.lang.Long)a0;
                Long ly = (java.lang.Long)a1;
                // A null element throws NullPointerException at longValue, since the boxed value
                // is unwrapped without a check.
                return java.lang.Long.compare(lx.longValue(), ly.longValue());
            case 6: // Comparator<View>
                View view1x = (View)a0;
                View view2x = (View)a1;
                // Orders ascending by top edge, so views higher on screen come first.
                return view1x.getTop() - view2x.getTop();
            case 7: // Comparator<Comparable>
                // Relies on a0 implementing Comparable and accepting a1; otherwise the cast or
                // compareTo throws.
                return ((Comparable)a0).compareTo(a1);
            case 8: // Comparator<UnidentifiedDurationAdapter.DurationEvent>
                UnidentifiedDurationAdapter$DurationEvent e1 = (UnidentifiedDurationAdapter$DurationEvent)a0;
                UnidentifiedDurationAdapter$DurationEvent e2 = (UnidentifiedDurationAdapter$DurationEvent)a1;
                long first = e1.eventTime;
                long second = e2.eventTime;
                if (first <= second) {
                    // Ascending by eventTime: 5 against 9 gives -1, equal times give 0.
                    ascendingOrder = first < second ? -1 : 0;
                }

                return ascendingOrder;
            case 9: // Comparator<LocalELDEvent>
                LocalELDEvent e1x = (LocalELDEvent) a0;
                LocalELDEvent e2x = (LocalELDEvent) a1;
                long first1 = e1x.realmGet$eventDateTime();
                long second1 = e2x.realmGet$eventDateTime();
                if (first1 <= second1) {
                    // Same ascending rule as kind 8, applied to eventDateTime.
                    ascendingOrder = first1 < second1 ? -1 : 0;
                }

                return ascendingOrder;
            case 10: // Comparator<LocalELDEvent>
                LocalELDEvent e1y = (LocalELDEvent) a0;
                LocalELDEvent e2y = (LocalELDEvent) a1;
                long first2 = e1y.realmGet$eventDateTime();
                long second2 = e2y.realmGet$eventDateTime();
                int descendingOrder = 0;
                // Reverse of kind 9: the later eventDateTime comes first, so 9 against 5 returns
                // -1.
                if (first2 > second2) {
                    descendingOrder = -1;
                } else {
                    descendingOrder = first2 >= second2 ? 0 : 1;
                }

                return descendingOrder;
            case 11: // Comparator<LocalEquipment>
                LocalEquipment e1z = (LocalEquipment) a0;
                LocalEquipment e2z = (LocalEquipment) a1;
                int equipmentOrder = 0;
                // A null unit id is treated as an empty string, so it equals another null and is
                // ordered like "".
                String unitId1 = e1z.getUnitId() != null ? e1z.getUnitId() : "";
                String unitId2 = e2z.getUnitId() != null ? e2z.getUnitId() : "";
                if (!unitId1.equals(unitId2)) {
                    // Walks both split unit ids segment by segment and stops at the first pair
                    // that differs. Two Long segments compare by value, so 9 sorts before 10 even
                    // though the text "9" sorts after "10".
                    Object[] unitIdSplit1=  LocalEquipment.splitUnitId(unitId1);
                    Object[] unitIdSplit2=  LocalEquipment.splitUnitId(unitId2);
                    for (int i = 0; equipmentOrder == 0 && i < unitIdSplit1.length && i < unitIdSplit2.length; ++i) {
                        int comp;
                        if (unitIdSplit1[i] instanceof Long) {
                            if (unitIdSplit2[i] instanceof Long) {
                                comp = Long.compare((Long)unitIdSplit1[i], (Long)unitIdSplit2[i]);
                            } else {
                                // A numeric segment against a text segment returns 1, so the
                                // numeric one sorts after the text one.
                                comp = 1;
                            }
                        } else if (unitIdSplit2[i] instanceof Long) {
                            comp = -1;
                        } else {
                            // Two text segments compare without regard to case.
                            comp = ((String)unitIdSplit1[i]).compareToIgnoreCase((String)unitIdSplit2[i]);
                        }
                        equipmentOrder = comp;
                    }
                    if (equipmentOrder == 0) {
                        // When every shared segment matches, the id with fewer segments comes
                        // first; e.g. 2 segments against 3 gives -1.
                        equipmentOrder = unitIdSplit1.length - unitIdSplit2.length;
                    }
                } else {
                    // Plates only break ties between identical unit ids. A null plate sorts after
                    // any non-null plate, and plates compare without regard to case.
                    String plate1 = e1z.getPlate();
                    String plate2 = e2z.getPlate();
                    if (plate1 == null) {
                        equipmentOrder = plate2 == null ? 0 : 1;
                    } else if (plate2 == null) {
                        equipmentOrder = -1;
                    } else {
                        equipmentOrder = plate1.compareToIgnoreCase(plate2);
                    }
                }
                return equipmentOrder;
            case 12: //Comparator<StateGeofence>
                StateGeofence guess1 = (StateGeofence) a0;
                StateGeofence guess2 = (StateGeofence) a1;
                // Null geofences sort last and equal geofences give 0. Otherwise the one with
                // fewer points comes first, with a null points list counted as 0 points.
                return (guess1 == null && guess2 == null)? 0 :
                        ((guess1 == null)? 1 :
                                ((guess2 == null)? -1 :
                                        ( guess1.equals(guess2) ? 0
                                                : Integer.compare((guess1.realmGet$points()!=null?guess1.realmGet$points().size():0),(guess2.realmGet$points()!=null?guess2.realmGet$points().size():0)) )));
            case 13: // LocalTripDefect
                LocalTripDefect defect1 = (LocalTripDefect) a0;
                LocalTripDefect defect2 = (LocalTripDefect) a1;
                // Compares type descriptions ascending and case-sensitively. If either description
                // is null, the pair counts as equal.
                return (defect1.getTypeDescription() != null && defect2.getTypeDescription() != null) ? defect1.getTypeDescription().compareTo(defect2.getTypeDescription()) : 0;
            case 14: // int[]
                int x2 = ((int[])a0)[0];
                int y2 = ((int[])a1)[0];
                // Same order as kind 4, but reached by explicit comparison rather than
                // subtraction.
                return x2 < y2 ? -1 : (x2 == y2 ? 0 : 1);
            case 15: // ReplayFrame
                // Kotlin's compareValues orders by timestamp ascending and places a null timestamp
                // before any non-null one.
                return ComparisonsKt.compareValues(((ReplayFrame) a0).getTimestamp(),
                        ((ReplayFrame) a1).getTimestamp());
            case 16: // RRwebEvent
                return ComparisonsKt.compareValues(((RRWebEvent) a0).getTimestamp(),
                        ((RRWebEvent) a1).getTimestamp());

            default: // Map.Entry with String keys, longest key first
                Map.Entry entry1 = (Map.Entry) a0;
                Map.Entry entry2 = (Map.Entry) a1;
                // Longer keys come first: keys "abcd" and "ab" give 2 - 4 = -2, so the "abcd"
                // entry sorts ahead.
                return ((String) entry2.getKey()).length() - ((String) entry1.getKey()).length();
        }
    }
}
