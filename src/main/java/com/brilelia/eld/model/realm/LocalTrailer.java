/*
 * Keeps a trailer record in the local Realm database and moves it to and from a Parse Trailer
 * object, turning the company and defect-category pointers into an object id and a Realm category.
 * loadFromParse fills the fields from the server object, and convertToParseObject writes them back
 * before a save; the before and after hooks accept every object and change nothing.
 * addTrailerIfMissing looks up a trailer by unit id and plate and creates one inside a write
 * transaction when no usable match exists. It records temporary trailers with LocalGeneral. The
 * Parcelable members carry only four identifying fields between Android components.
 */
package com.brilelia.eld.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.Trailer;
import com.brilelia.eld.model.parse.TripDefectTypeCategory;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

public class LocalTrailer implements RealmInterface, LocalEquipment, Parcelable {
    @PrimaryKey
    public String uuid;

    @Required
    public String unitId;

    public String objectId;
    public int parseSaved;

    public long uploadedAt;

    public boolean isTemporary;

    public String plate;

    public String belongsToCompany;

    public boolean enabled;

    public LocalTripDefectTypeCategory tripDefectTypeCategory;

    @Override
    public String toString() {
        // Calling toString replaces a null unitId with an empty string, so the branches below can
        // call isEmpty without a null check.
        if(this.unitId == null){
            this.unitId = "";
        }
        // Examples: unitId "T12" with plate "ABC" gives "T12 (ABC)"; unitId "" with plate "ABC"
        // gives "(ABC)"; a null or empty plate gives just "T12".
        if(this.plate == null || plate.isEmpty()) {
            return this.unitId;
        } else {
            if(this.unitId.isEmpty()) {
                return String.format(Locale.CANADA, "(%s)", plate);
            } else {
                return String.format(Locale.CANADA, "%s (%s)", this.unitId, plate);
            }

        }
    }
    public boolean isHidden;

    public String stateProvince;

    /**
     * When Realm builds a proxy subclass, the constructor injects the proxy's object context so
     * its field access goes through the database.
     */
    public LocalTrailer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if(obj instanceof LocalTrailer){
            LocalTrailer other = (LocalTrailer)obj;
            // Two trailers are equal when unit id, plate and owning company match, even if their
            // uuid or objectId differ.
            return Objects.equals(unitId, other.unitId) && Objects.equals(plate, other.plate) && Objects.equals(belongsToCompany, other.belongsToCompany);
        }
        return false;
    }

    /**
     * Reads strings in the order writeToParcel writes them: unitId, objectId, uuid, plate. The
     * other fields come back as Java defaults (null, 0, false).
     */
    protected LocalTrailer(Parcel in) {
        unitId = in.readString();
        objectId = in.readString();
        uuid = in.readString();
        plate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitId);
        dest.writeString(objectId);
        dest.writeString(uuid);
        dest.writeString(plate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalTrailer> CREATOR = new Creator<LocalTrailer>() {
        @Override
        public LocalTrailer createFromParcel(Parcel in) {
            return new LocalTrailer(in);
        }

        @Override
        public LocalTrailer[] newArray(int size) {
            return new LocalTrailer[size];
        }
    };

    @Override
    public String getObjectId() {
        return this.objectId;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public String getUUID() {
        return this.uuid;
    }

    @Override
    public void setUUID(String UUID) {
        this.uuid = UUID;
    }

    @Override
    public void setParseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    @Override
    public long getUploadedAt() {
        return this.uploadedAt;
    }

    @Override
    public void setUploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        // Sets parseSaved to 3 on objects loaded from the server; addTrailerIfMissing gives new
        // local trailers 1.
        Trailer trailer = (Trailer) parseObject;
        this.objectId = trailer.getObjectId();
        this.parseSaved = 3;
        this.unitId = trailer.getString("unitId");
        this.plate = trailer.getString("plate");
        this.isTemporary = trailer.getBoolean("isTemporary");

        // Only the company's objectId is kept, so belongsToCompany can be compared with the
        // current company id without loading the Company.
        Company company = (Company) trailer.get("belongsToCompany");
        if (company != null) {
            this.belongsToCompany = company.getObjectId();
        } else {
            this.belongsToCompany = null;
        }

        TripDefectTypeCategory category = (TripDefectTypeCategory) trailer.get("tripDefectTypeCategory");
        // When the server has no category, the current tripDefectTypeCategory is left as it is
        // rather than cleared.
        if(category != null){
            // The category goes through its own ParseRealmBridge, which turns the Parse category
            // into a LocalTripDefectTypeCategory using the same realm.
            ParseRealmBridge parser = new ParseRealmBridge(LocalTripDefectTypeCategory.class, TripDefectTypeCategory.class);
            LocalTripDefectTypeCategory localCategory = (LocalTripDefectTypeCategory) parser.loadFromParse(realm, category);
            this.tripDefectTypeCategory = localCategory;
        }

        // getBoolean on a missing key gives false, so a server object without these flags loads as
        // disabled and not hidden.
        this.enabled = trailer.getBoolean("enabled");
        this.isHidden = trailer.getBoolean("isHidden");
        this.stateProvince = trailer.getString("stateProvince");

        return this;
    }

    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {
        Trailer trailer = (Trailer) parseObject;

        // A null unitId, company or stateProvince leaves the Parse object's current value in
        // place. A null plate instead removes the key from the server object.
        if(this.unitId != null){
            trailer.put("unitId", this.unitId);
        }
        if(this.plate != null){
            trailer.put("plate", this.plate);
        } else {
            try {
                // The object is fetched first so the remove applies to loaded data. If the fetch
                // fails, the error is printed and the plate key stays.
                trailer.fetchIfNeeded();
                trailer.remove("plate");
            } catch (ParseException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if(this.belongsToCompany != null) {
            // createWithoutData makes a pointer that refers to the company by id alone, without
            // fetching the company's data.
            Company company = ParseObject.createWithoutData(Company.class, this.belongsToCompany);
            if(company != null) {
                trailer.put("belongsToCompany", company);
            }
        }
        // enabled and isTemporary are written on every save, so their local values always replace
        // the server's.
        trailer.put("enabled", this.getEnabled());
        trailer.put("isTemporary", this.getIsTemporary());
        if(this.getStateProvince() != null){
            String stateProvince = this.getStateProvince();
            if(stateProvince != null){
                trailer.put("stateProvince", stateProvince);
            }
        }
        return trailer;
    }

    @Override
    public void afterParseSave(ParseObject parseObject) {
        Trailer trailer = (Trailer) parseObject;
    }

    @Override
    public boolean beforeParseSave(ParseObject parseObject) {
        Trailer trailer = (Trailer) parseObject;
        return true;
    }

    @Override
    public void afterParseUpdate(ParseObject parseObject) {
        Trailer trailer = (Trailer) parseObject;
    }

    @Override
    public boolean beforeParseUpdate(ParseObject parseObject) {
        Trailer trailer = (Trailer) parseObject;
        return true;
    }

    @Override
    public boolean isForCurrentCompany() {
        // Returns false when no company is known or when belongsToCompany is null.
        String currentCompany = LocalGeneral.getCompanyObjectId();
        return currentCompany != null && currentCompany.equals(belongsToCompany);
    }

    /**
     * Returns the unit id of the trailer to use: an existing match's unitId, or the truncated id
     * of a newly created trailer. Opens and closes its own Realm instance.
     */
    public static String addTrailerIfMissing(String unitId, @Nullable String plate, @Nullable String stateProvince, boolean isTemporary){
        // Stored unit IDs are limited to 10 characters
        final String storedUnitId;
        // For example, "ABCDEFGHIJKL" is stored as "ABCDEFGHIJ".
        if (unitId.length() > 10){
            storedUnitId = unitId.substring(0, 10);
        } else {
            storedUnitId = unitId;
        }
        final String storedPlate;
        // An empty plate is treated the same as no plate, both for the lookup and for the stored
        // value.
        if (plate != null && plate.isEmpty()){
            storedPlate = null;
        } else {
            storedPlate = plate;
        }

        Realm realm0 = RealmUtil.getDefaultInstance();
        // try-with-resources closes the Realm on every return path, including the early returns
        // inside a transaction.
        try (Realm realm = realm0) {
            if (isTemporary) {
                // Temporary trailers are reused even when hidden and are always registered as temporary
                LocalTrailer existing = LocalEquipment.findByUnitId(realm, unitId, storedPlate, LocalTrailer.class);
                if(existing != null){
                    LocalGeneral.INSTANCE.addNewTemporaryTrailerUUID(existing.getUUID());
                    return existing.getUnitId();
                }
                // The lookup is repeated after beginTransaction because another thread may have
                // written the same trailer between the first check and the write lock. Starting
                // the transaction brings the Realm up to date.
                realm.beginTransaction();
                RealmUtil.setCurrentRealmTransaction();
                existing = LocalEquipment.findByUnitId(realm, unitId, storedPlate, LocalTrailer.class);
                if(existing != null){
                    // The transaction is cancelled before returning so the write lock is released
                    // without writing anything.
                    realm.cancelTransaction();
                    LocalGeneral.INSTANCE.addNewTemporaryTrailerUUID(existing.getUUID());
                    return existing.getUnitId();
                }
                String currentCompany = ParsePersistor.INSTANCE.companyId;
                // The primary key is a new random UUID. Because of this, duplicates are prevented
                // only by the lookups above, not by the key.
                final LocalTrailer newTrailer = realm.createObject(LocalTrailer.class, UUID.randomUUID().toString());
                newTrailer.unitId = storedUnitId;
                newTrailer.plate = storedPlate;
                newTrailer.isTemporary = isTemporary;
                if(currentCompany != null) {
                    newTrailer.belongsToCompany = currentCompany;
                }
                if(stateProvince != null) {
                    newTrailer.stateProvince = stateProvince;
                }
                newTrailer.parseSaved = 1;
                newTrailer.enabled = true;
                LocalGeneral.INSTANCE.addNewTemporaryTrailerUUID(newTrailer.getUUID());
                realm.commitTransaction();
            } else {
                LocalTrailer existing = LocalEquipment.findByUnitId(realm, unitId, storedPlate, LocalTrailer.class);
                // For non-temporary trailers, a hidden match counts as missing and a new visible
                // trailer is created. The new trailer keeps isTemporary false.
                if(existing == null || existing.isHidden){
                    realm.beginTransaction();
                    RealmUtil.setCurrentRealmTransaction();
                    existing = LocalEquipment.findByUnitId(realm, unitId, storedPlate, LocalTrailer.class);
                    if(existing == null || existing.isHidden){
                        String currentCompany = ParsePersistor.INSTANCE.companyId;
                        final LocalTrailer newTrailer = realm.createObject(LocalTrailer.class, UUID.randomUUID().toString());
                        newTrailer.unitId = storedUnitId;
                        newTrailer.plate = storedPlate;
                        if(currentCompany != null) {
                            newTrailer.belongsToCompany = currentCompany;
                        }
                        if(stateProvince != null) {
                            newTrailer.stateProvince = stateProvince;
                        }
                        newTrailer.parseSaved = 1;
                        newTrailer.enabled = true;
                        realm.commitTransaction();
                    } else {
                        realm.cancelTransaction();
                        return existing.getUnitId();
                    }
                } else {
                    return existing.getUnitId();
                }
            }
        }
        return storedUnitId;
    }

    @Override
    public String getUnitId(){
        return this.unitId;
    }

    @Override
    public String getPlate() {
        return this.plate;
    }

    @Override
    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public String getStateProvince() {
        return this.stateProvince;
    }

    @Override
    public boolean getIsTemporary(){
        return this.isTemporary;
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public String realmGet$unitId() {
        return this.unitId;
    }

    public void realmSet$unitId(String unitId) {
        this.unitId = unitId;
    }

    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public boolean realmGet$isTemporary() {
        return this.isTemporary;
    }

    public void realmSet$isTemporary(boolean isTemporary) {
        this.isTemporary = isTemporary;
    }

    public String realmGet$plate() {
        return this.plate;
    }

    public void realmSet$plate(String plate) {
        this.plate = plate;
    }

    public String realmGet$belongsToCompany() {
        return this.belongsToCompany;
    }

    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public boolean realmGet$enabled() {
        return this.enabled;
    }

    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public LocalTripDefectTypeCategory realmGet$tripDefectTypeCategory() {
        return this.tripDefectTypeCategory;
    }

    public void realmSet$tripDefectTypeCategory(LocalTripDefectTypeCategory tripDefectTypeCategory) {
        this.tripDefectTypeCategory = tripDefectTypeCategory;
    }

    public boolean realmGet$isHidden() {
        return this.isHidden;
    }

    public void realmSet$isHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public String realmGet$stateProvince() {
        return this.stateProvince;
    }

    public void realmSet$stateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }
}
