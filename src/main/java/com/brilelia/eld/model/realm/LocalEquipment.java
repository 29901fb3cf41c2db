/*
 * Gives a common read-only view of a piece of equipment (unit id, plate, state or province,
 * enabled and temporary flags), which is also Parcelable, together with static helpers shared by
 * all implementations. findByUnitId resolves a stored Realm model by unit id within a company and
 * widens the search step by step when the exact query finds nothing. splitUnitId breaks a unit id
 * into alternating text and number segments and memoizes the result in a map shared by every
 * caller. dummyLocalEquipment builds a placeholder that carries only a unit id.
 */
package com.brilelia.eld.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridatra.MemoryMonitor$1;
import com.brilelia.eld.singleton.ParsePersistor;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public interface LocalEquipment extends Parcelable {
    /**
     * A unique key within the scope of the company is sufficient to find an object.
     */
    static <T extends RealmModel> T findByUnitId(Realm realm, String actualUnitId, String actualPlate, Class<T> modelClass) {
        // The company id comes from the ParsePersistor singleton; when it is null, the overload
        // below returns null without querying.
        String actualCompanyId = ParsePersistor.INSTANCE.companyId;
        return findByUnitId(realm, actualUnitId, actualPlate, actualCompanyId, modelClass);
    }

    /**
     * Search order: unit id (case-insensitive), company, not hidden, enabled, and plate. With no
     * hit, an id over 10 characters is retried once, cut to 10. Otherwise a missing plate tries
     * plate "" without the enabled filter, and a given plate falls back to a null plate, then to
     * an "" plate. Returns null when every step misses.
     */
    static <T extends RealmModel>  T findByUnitId(Realm realm, String actualUnitId, String actualPlate, String actualCompanyId, Class<T> modelClass) {
        // actualUnitId must be non-null, since isEmpty is called on it; an empty id or a null
        // company gives null.
        if(actualUnitId.isEmpty() || actualCompanyId == null) {
            return null;
        }

        // An empty plate counts as no plate, so "" and null take the same isNull query.
        if(actualPlate != null && actualPlate.isEmpty()) {
            actualPlate = null;
        }

        // The class passed in must have the fields unitId, belongsToCompany, isHidden, enabled and
        // plate, since every query here names them.
        RealmQuery<T> query = realm.where(modelClass);
        query.equalTo("unitId", actualUnitId, Case.INSENSITIVE);
        query.equalTo("belongsToCompany", actualCompanyId);

        query.notEqualTo("isHidden", true);
        query.equalTo("enabled", true);

        if(actualPlate == null) {
            query.isNull("plate");
        } else {
            query.equalTo("plate", actualPlate, Case.INSENSITIVE);
        }
        query.sort("enabled", Sort.DESCENDING);

        T car = query.findFirst();
        if(car == null) {
            // Example: "ABCDEFGHIJKL" finds nothing, so the call repeats with "ABCDEFGHIJ" and the
            // same plate. The shortened id has 10 characters, so it cannot recurse again, and the
            // plate fallbacks below then run on the short id only.
            if(actualUnitId.length() > 10) {
                // Retry with the unit id cut to its first 10 characters
                String actualPartialUnitId = actualUnitId.substring(0, 10);
                return findByUnitId(realm, actualPartialUnitId, actualPlate,  actualCompanyId, modelClass);
            } else if(actualPlate == null) {
                RealmQuery<T> appQuery = realm.where(modelClass);
                appQuery.equalTo("unitId", actualUnitId, Case.INSENSITIVE);
                appQuery.equalTo("belongsToCompany", actualCompanyId);
                appQuery.equalTo("plate", "", Case.INSENSITIVE);
                appQuery.notEqualTo("isHidden", true);
                appQuery.sort("enabled", Sort.DESCENDING);
                T realmCar = appQuery.findFirst();
                return realmCar;
            }
            // A plate was given but matched nothing: fall back to equipment without a plate
            RealmQuery<T> noPlateQuery = realm.where(modelClass);
            noPlateQuery.equalTo("unitId", actualUnitId, Case.INSENSITIVE);
            noPlateQuery.equalTo("belongsToCompany", actualCompanyId);
            noPlateQuery.notEqualTo("isHidden", true);
            noPlateQuery.equalTo("enabled", true);

            noPlateQuery.isNull("plate");
            noPlateQuery.sort("enabled", Sort.DESCENDING);
            T noPlateCar = noPlateQuery.findFirst();
            if(noPlateCar != null) {
                return noPlateCar;
            } else {
                // Last step for a given plate: an enabled unit whose plate is "", or null if there
                // is none.
                RealmQuery<T> emptyPlateQuery = realm.where(modelClass);
                emptyPlateQuery.equalTo("unitId", actualUnitId, Case.INSENSITIVE);
                emptyPlateQuery.equalTo("belongsToCompany", actualCompanyId);
                emptyPlateQuery.notEqualTo("isHidden", true);
                emptyPlateQuery.equalTo("enabled", true);

                emptyPlateQuery.equalTo("plate", "", Case.INSENSITIVE);
                emptyPlateQuery.sort("enabled", Sort.DESCENDING);
                T emptyPlateCar = emptyPlateQuery.findFirst();
                return emptyPlateCar;
            }
        }

        return car;
    }

    /**
     * Splits the id into runs of digits and non-digits, keeping text runs as String and digit runs
     * as Long; for example "TRK12A5" gives ["TRK", 12L, "A", 5L]. A null or empty id gives an
     * empty String[].
     */
    static Object[] splitUnitId(String unitId) {
        // Results are memoized per id, null included, in the shared map; the map is never cleared,
        // so it keeps one entry for each distinct id seen.
        if(cachedIdSplits.containsKey(unitId)) {
            return (Object[]) cachedIdSplits.get(unitId);
        }
        Object[] ret = null;
        if(unitId == null || unitId.isEmpty()) {
            ret = new String[0];
        } else {
            List<Object> segments = new ArrayList<Object>();
            StringBuilder builder = new StringBuilder();
            boolean isLastBlockDigits = false;
            for(int i = 0; i < unitId.length(); i++) {
                char c = unitId.charAt(i);
                boolean isDigit = Character.isDigit(c);
                if(builder.length() != 0) {
                    // A run ends when the digit/non-digit kind changes; the finished run is stored
                    // and the current character starts the next run.
                    if (isLastBlockDigits != isDigit) {
                        String segment = builder.toString();
                        if(!isLastBlockDigits) {
                            segments.add(segment);
                        } else {
                            // A digit run too long for a long, such as one of 20 digits, throws
                            // NumberFormatException; it is logged and kept as a String.
                            try {
                                segments.add(Long.parseLong(segment));
                            } catch(Exception ex) {
                                Timber.e(ex);
                                segments.add(segment);
                            }
                        }
                        builder = new StringBuilder();
                        builder.append(c);
                    } else {
                        builder.append(c);
                    }
                } else {
                    builder.append(c);
                }
                isLastBlockDigits = isDigit;
            }
            // Stores the last run, which the loop never closes because no change of kind follows
            // it.
            if(builder.length() > 0) {
                String segment = builder.toString();
                if(!isLastBlockDigits) {
                    segments.add(segment);
                } else {
                    try {
                        segments.add(Long.parseLong(segment));
                    } catch(Exception ex) {
                        Timber.e(ex);
                        segments.add(segment);
                    }
                }
            }
            ret = segments.toArray(new Object[0]);
        }
        cachedIdSplits.put(unitId, ret);
        return ret;
    }

    MemoryMonitor$1 comparator = new MemoryMonitor$1(11);
    /**
     * Interface fields are implicitly public static final, so this map is a single instance shared
     * by every caller.
     */
    HashMap cachedIdSplits = new HashMap<>();

    /**
     * Placeholder with the given unit id, no plate or state, enabled and not temporary;
     * writeToParcel writes nothing, and toString returns "" for a null id.
     */
    static LocalEquipment dummyLocalEquipment(String unitId) {
        return new LocalEquipment() {
            @Override
            public String getStateProvince() {
                return null;
            }

            @Override
            public String getPlate() {
                return null;
            }

            @Override
            public String getUnitId() {
                return unitId;
            }

            @Override
            public boolean getEnabled() {
                return true;
            }

            @Override
            public boolean getIsTemporary() {
                return false;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {

            }

            @Override
            public String toString() {
                return unitId != null ? unitId : "";
            }
        };
    }
    public String getStateProvince();

    public String getPlate();

    public String getUnitId();
    public boolean getEnabled();
    public boolean getIsTemporary();
}
