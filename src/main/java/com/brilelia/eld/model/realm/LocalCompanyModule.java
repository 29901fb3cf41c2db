/*
 * Holds one company's module settings (violation and prompt flags, country ints, a speed threshold
 * and duration limits) as a locally stored record, and copies them to and from the Parse
 * CompanyModule object. loadFromParse fills this instance from a fetched CompanyModule and returns
 * it, while convertToParseObject writes values onto a CompanyModule supplied by the caller. The
 * company link is kept locally as an objectId string and rebuilt as a Company pointer only when
 * writing to Parse. Every public getter and setter goes through a realmGet$/realmSet$ pair, which
 * on a plain instance touches the public field and on a Realm proxy is overridden to reach the
 * stored row. The RealmInterface members carry the sync bookkeeping fields objectId, uuid,
 * parseSaved and uploadedAt.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.CompanyModule;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

public class LocalCompanyModule implements RealmInterface {
    /**
     * belongsToCompany holds only the referenced Company's objectId, never the Company itself;
     * uuid is filled only through setUUID, and loadFromParse never touches it.
     */
    public String objectId, belongsToCompany, uuid;
    public boolean enabledShortHaulOptOut, disableLoggedOutVehicleTracking, keepActivePreTripViolation, enabledFaxOption;

    /**
     * Booleans are read with Parse's getBoolean, so a key that is absent on the server arrives as
     * false and overwrites any local true.
     */
    public boolean hasOwnPretripInspection, enableTimingMalfunctionCheck, disableMisLiveFix;
    public boolean enabledIgnitionStabilityDelay;

    /**
     * Read with getInt, so a missing or non-numeric key arrives as 0.
     */
    public int disableYMCountryInt, disablePCCountryInt, odndToOffDuration;

    public boolean pretripShipmentIDViolation, showFifteenMinutePreTripViolation,
            pcWithTrailerViolation, onDutyNoShipmentViolation, hideSoftwareUpdatePrompt, enabledCTPATViolation, enabledPlatePrompt, disabledPlatePrompt;

    /**
     * Read with getDouble; an absent key gives 0.0, and the value is stored as received with no
     * unit conversion.
     */
    public double maxSpeedThresholdKm;
    public int maxStartDriveDuration;
    public boolean enableCompleteCADMAN;

    /**
     * parseSaved is set to 3 by loadFromParse and otherwise changes only through setParseSaved or
     * realmSet$parseSaved; uploadedAt changes only through setUploadedAt, and loadFromParse leaves
     * it untouched.
     */
    public int parseSaved;
    public long uploadedAt;

    /**
     * When the instance is a Realm proxy, its object context is injected during construction so
     * the overridden realmGet$/realmSet$ methods can reach the stored row; a plain instance skips
     * this and keeps its values in the public fields.
     */
    public LocalCompanyModule() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public void setParseSaved(int i) {
        realmSet$parseSaved(i);
    }

    @Override
    public void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public void setUploadedAt(long time) {
        realmSet$uploadedAt(time);
    }

    @Override
    public void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public String getUUID() {
        return realmGet$uuid();
    }

    /**
     * Returns true unconditionally, for every instance, without checking belongsToCompany.
     */
    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parseobject) {
        LocalCompanyModule r = this;
        CompanyModule currentCompanyModule = (CompanyModule) parseobject;

        r.setPretripShipmentIDViolation(currentCompanyModule.getBoolean("pretripShipmentIDViolation"));

        r.setPCWithTrailerViolation(currentCompanyModule.getBoolean("pcWithTrailerViolation"));
        r.setOnDutyNoShipmentViolation(currentCompanyModule.getBoolean("onDutyNoShipmentViolation"));
        r.setEnabledShortHaulOptOut(currentCompanyModule.getBoolean("enabledShortHaulOptOut"));

        r.setDisablePCCountryInt(currentCompanyModule.getInt("disablePCCountryInt"));
        r.setDisableYMCountryInt(currentCompanyModule.getInt("disableYMCountryInt"));

        r.setDisableLoggedOutVehicleTracking(currentCompanyModule.getBoolean("disableLoggedOutVehicleTracking"));
        r.setShowFifteenMinutePreTripViolation(currentCompanyModule.getBoolean("showFifteenMinutePreTripViolation"));

        r.setHideSoftwareUpdatePrompt(currentCompanyModule.getBoolean("hideSoftwareUpdatePrompt"));
        r.setHasOwnPretripInspection(currentCompanyModule.getBoolean("hasOwnPretripInspection"));
        r.setEnableCompleteCADMAN(currentCompanyModule.getBoolean("enableCompleteCADMAN"));
        r.setDisableMisLiveFix(currentCompanyModule.getBoolean("disableMisLiveFix"));

        r.setEnableTimingMalfunctionCheck(currentCompanyModule.getBoolean("enableTimingMalfunctionCheck"));
        r.setEnabledCTPATViolation(currentCompanyModule.getBoolean("enabledCTPATViolation"));

        r.setEnabledPlatePrompt(currentCompanyModule.getBoolean("enabledPlatePrompt"));
        r.setDisabledPlatePrompt(currentCompanyModule.getBoolean("disabledPlatePrompt"));

        r.setMaxSpeedThresholdKm(currentCompanyModule.getDouble("maxSpeedThresholdKm"));
        r.setMaxStartDriveDuration(currentCompanyModule.getInt("maxStartDriveDuration"));
        r.setKeepActivePreTripViolation(currentCompanyModule.getBoolean("keepActivePreTripViolation"));
        // The Parse key enabledFaxOption is passed unchanged into
        // setHideInspectionReportFaxOption, which writes the enabledFaxOption field, so the value
        // round-trips under the same name with no negation.
        r.setHideInspectionReportFaxOption(currentCompanyModule.getBoolean("enabledFaxOption"));
        r.setEnabledIgnitionStabilityDelay(currentCompanyModule.getBoolean("enabledIgnitionStabilityDelay"));
        r.setOdndToOffDuration(currentCompanyModule.getInt("odndToOffDuration"));

        // The pointer's objectId can be read without fetching the Company. If the key is missing,
        // belongsToCompany keeps its previous value instead of being cleared; an instance that
        // already held "abc" still holds "abc" afterwards.
        Company belongsToCompany_PCompany = (Company) currentCompanyModule.get("belongsToCompany");
        if (belongsToCompany_PCompany != null) {
            r.setBelongsToCompany(belongsToCompany_PCompany.getObjectId());
        }

        r.setObjectId(currentCompanyModule.getObjectId());
        // Every record loaded through this method ends with parseSaved equal to 3, whatever value
        // it had before; setParseSaved can change it afterwards.
        r.setParseSaved(3);

        return r;
    }

    @Override
    public boolean beforeParseSave(ParseObject parseobject) {
        return true;
    }

    @Override
    public boolean beforeParseUpdate(ParseObject parseobject) {
        return true;
    }

    /**
     * Nothing runs after a save or an update.
     */
    @Override
    public void afterParseSave(ParseObject parseobject) {

    }

    @Override
    public void afterParseUpdate(ParseObject parseobject) {

    }

    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {
        CompanyModule companyModule = (CompanyModule) parseObject;
        companyModule.put("pretripShipmentIDViolation", this.getPretripShipmentIDViolation());
        companyModule.put("pcWithTrailerViolation", this.getPCWithTrailerViolation());
        companyModule.put("enabledShortHaulOptOut", this.getEnabledShortHaulOptOut());

        companyModule.put("disableYMCountryInt", this.getDisableYMCountryInt());
        companyModule.put("disablePCCountryInt", this.getDisablePCCountryInt());

        companyModule.put("disableLoggedOutVehicleTracking", this.getDisableLoggedOutVehicleTracking());
        companyModule.put("showFifteenMinutePreTripViolation", this.getShowFifteenMinutePreTripViolation());

        companyModule.put("hideSoftwareUpdatePrompt", this.getHideSoftwareUpdatePrompt());
        companyModule.put("hasOwnPretripInspection", this.getHasOwnPretripInspection());
        companyModule.put("enableCompleteCADMAN", this.getEnableCompleteCADMAN());
        companyModule.put("enableTimingMalfunctionCheck", this.getEnableTimingMalfunctionCheck());

        // A null or empty company id puts nothing, leaving any belongsToCompany pointer already on
        // the object in place. createWithoutData builds an unfetched pointer that holds only the
        // objectId, so this step makes no network call.
        if (this.getBelongsToCompany() != null && !this.getBelongsToCompany().isEmpty()) {
            Company parseCompany = ParseObject.createWithoutData(Company.class, this.getBelongsToCompany());
            if (parseCompany != null) {
                companyModule.put("belongsToCompany", parseCompany);
            }
        }

        companyModule.put("disableMisLiveFix", this.getDisableMisLiveFix());

        return companyModule;
    }

    /**
     * Returns the raw Company objectId, which stays null until loadFromParse finds a company
     * pointer or setBelongsToCompany is called.
     */
    public String getBelongsToCompany() {
        return realmGet$belongsToCompany();
    }

    public void setBelongsToCompany(String company){
        realmSet$belongsToCompany(company);
    }

    // Stored in the "enabledFaxOption" field
    public void setHideInspectionReportFaxOption(boolean hideInspectionReportFaxOption) {
        realmSet$enabledFaxOption(hideInspectionReportFaxOption);
    }

    /**
     * Each public accessor below delegates to its realmGet$/realmSet$ pair rather than to the
     * field, so on a Realm proxy the value comes from the stored row and not from the unused Java
     * field.
     */
    public boolean getKeepActivePreTripViolation() {
        return realmGet$keepActivePreTripViolation();
    }

    public void setKeepActivePreTripViolation(boolean keepActivePreTripViolation) {
        realmSet$keepActivePreTripViolation(keepActivePreTripViolation);
    }

    public boolean getPretripShipmentIDViolation() {
        return realmGet$pretripShipmentIDViolation();
    }

    public void setPretripShipmentIDViolation(boolean b) {
        realmSet$pretripShipmentIDViolation(b);
    }

    public boolean getShowFifteenMinutePreTripViolation() {
        return realmGet$showFifteenMinutePreTripViolation();
    }

    public void setShowFifteenMinutePreTripViolation(boolean b) {
        realmSet$showFifteenMinutePreTripViolation(b);
    }

    public boolean getPCWithTrailerViolation() {
        return realmGet$pcWithTrailerViolation();
    }

    public void setPCWithTrailerViolation(boolean b) {
        realmSet$pcWithTrailerViolation(b);
    }

    public boolean getOnDutyNoShipmentViolation() {
        return realmGet$onDutyNoShipmentViolation();
    }

    public void setOnDutyNoShipmentViolation(boolean b) {
        realmSet$onDutyNoShipmentViolation(b);
    }

    /**
     * Stored and returned exactly as given; no unit conversion or range check happens here or in
     * loadFromParse.
     */
    public int getOdndToOffDuration() {
        return realmGet$odndToOffDuration();
    }

    public void setOdndToOffDuration(int duration) {
        realmSet$odndToOffDuration(duration);
    }

    public boolean getEnabledShortHaulOptOut() {
        return realmGet$enabledShortHaulOptOut();
    }

    public void setEnabledShortHaulOptOut(boolean b) {
        realmSet$enabledShortHaulOptOut(b);
    }


    public int getDisablePCCountryInt() {
        return realmGet$disablePCCountryInt();
    }

    /**
     * Any int is accepted, including 0, which is also what a missing Parse key produces.
     */
    public void setDisablePCCountryInt(int disablePCCountryInt) {
        realmSet$disablePCCountryInt(disablePCCountryInt);
    }

    public int getDisableYMCountryInt() {
        return realmGet$disableYMCountryInt();
    }

    public void setDisableYMCountryInt(int disableYMCountryInt) {
        realmSet$disableYMCountryInt(disableYMCountryInt);
    }

    public boolean getHideSoftwareUpdatePrompt() {
        return realmGet$hideSoftwareUpdatePrompt();
    }

    public void setHideSoftwareUpdatePrompt(boolean hideSoftwareUpdatePrompt) {
        realmSet$hideSoftwareUpdatePrompt(hideSoftwareUpdatePrompt);
    }

    public boolean getHasOwnPretripInspection() {
        return realmGet$hasOwnPretripInspection();
    }

    public void setHasOwnPretripInspection(boolean hasOwnPretripInspection) {
        realmSet$hasOwnPretripInspection(hasOwnPretripInspection);
    }

    public boolean getEnableCompleteCADMAN() {
        return realmGet$enableCompleteCADMAN();
    }

    public void setEnableCompleteCADMAN(boolean enableCompleteCADMAN) {
        realmSet$enableCompleteCADMAN(enableCompleteCADMAN);
    }

    public boolean getEnableTimingMalfunctionCheck() {
        return realmGet$enableTimingMalfunctionCheck();
    }

    public void setEnableTimingMalfunctionCheck(boolean enableTimingMalfunctionCheck) {
        realmSet$enableTimingMalfunctionCheck(enableTimingMalfunctionCheck);
    }

    public boolean getEnabledIgnitionStabilityDelay() {
        return realmGet$enabledIgnitionStabilityDelay();
    }

    public void setEnabledIgnitionStabilityDelay(boolean enabledIgnitionStabilityDelay) {
        realmSet$enabledIgnitionStabilityDelay(enabledIgnitionStabilityDelay);
    }

    public boolean getDisableLoggedOutVehicleTracking() {
        return realmGet$disableLoggedOutVehicleTracking();
    }

    public void setDisableLoggedOutVehicleTracking(boolean disableLoggedOutVehicleTracking) {
        realmSet$disableLoggedOutVehicleTracking(disableLoggedOutVehicleTracking);
    }

    public boolean getEnabledCTPATViolation() {
        return realmGet$enabledCTPATViolation();
    }

    public void setEnabledCTPATViolation(boolean b) {
        this.realmSet$enabledCTPATViolation(b);
    }

    public boolean getEnabledPlatePrompt() {
        return realmGet$enabledPlatePrompt();
    }

    public void setEnabledPlatePrompt(boolean b) {
        this.realmSet$enabledPlatePrompt(b);
    }

    public boolean getDisabledPlatePrompt() {
        return realmGet$disabledPlatePrompt();
    }

    public void setDisabledPlatePrompt(boolean b) {
        this.realmSet$disabledPlatePrompt(b);
    }

    /**
     * Returned as the double that getDouble produced, so 0.0 can mean either an explicit zero or a
     * key that was absent.
     */
    public double getMaxSpeedThresholdKm() {
        return realmGet$maxSpeedThresholdKm();
    }

    public void setMaxSpeedThresholdKm(double maxSpeedThresholdKm) {
        realmSet$maxSpeedThresholdKm(maxSpeedThresholdKm);
    }

    /**
     * No range check; a negative duration is stored unchanged.
     */
    public void setMaxStartDriveDuration(int maxStartDriveDuration) {
        realmSet$maxStartDriveDuration(maxStartDriveDuration);
    }

    public int getMaxStartDriveDuration() {
        return realmGet$maxStartDriveDuration();
    }

    public boolean getDisableMisLiveFix() {
        return realmGet$disableMisLiveFix();
    }

    public void setDisableMisLiveFix(boolean b) {
        realmSet$disableMisLiveFix(b);
    }

    /**
     * Plain field accessors that back every public getter and setter; a Realm proxy overrides them
     * to read and write the stored row, which is why the public methods call these instead of
     * touching the fields.
     */
    public String realmGet$belongsToCompany() {
        return belongsToCompany;
    }

    public boolean realmGet$disableLoggedOutVehicleTracking() {
        return disableLoggedOutVehicleTracking;
    }

    public boolean realmGet$disableMisLiveFix() {
        return disableMisLiveFix;
    }

    public int realmGet$disablePCCountryInt() {
        return disablePCCountryInt;
    }

    public int realmGet$disableYMCountryInt() {
        return disableYMCountryInt;
    }

    public boolean realmGet$disabledPlatePrompt() {
        return disabledPlatePrompt;
    }

    public boolean realmGet$enableCompleteCADMAN() {
        return enableCompleteCADMAN;
    }

    public boolean realmGet$enableTimingMalfunctionCheck() {
        return enableTimingMalfunctionCheck;
    }

    public boolean realmGet$enabledCTPATViolation() {
        return enabledCTPATViolation;
    }

    public boolean realmGet$enabledFaxOption() {
        return enabledFaxOption;
    }

    public boolean realmGet$enabledIgnitionStabilityDelay() {
        return enabledIgnitionStabilityDelay;
    }

    public boolean realmGet$enabledPlatePrompt() {
        return enabledPlatePrompt;
    }

    public boolean realmGet$enabledShortHaulOptOut() {
        return enabledShortHaulOptOut;
    }

    public boolean realmGet$hasOwnPretripInspection() {
        return hasOwnPretripInspection;
    }

    public boolean realmGet$hideSoftwareUpdatePrompt() {
        return hideSoftwareUpdatePrompt;
    }

    public boolean realmGet$keepActivePreTripViolation() {
        return keepActivePreTripViolation;
    }

    public double realmGet$maxSpeedThresholdKm() {
        return maxSpeedThresholdKm;
    }

    public int realmGet$maxStartDriveDuration() {
        return maxStartDriveDuration;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public int realmGet$odndToOffDuration() {
        return odndToOffDuration;
    }

    public boolean realmGet$onDutyNoShipmentViolation() {
        return onDutyNoShipmentViolation;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public boolean realmGet$pcWithTrailerViolation() {
        return pcWithTrailerViolation;
    }

    public boolean realmGet$pretripShipmentIDViolation() {
        return pretripShipmentIDViolation;
    }

    public boolean realmGet$showFifteenMinutePreTripViolation() {
        return showFifteenMinutePreTripViolation;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    /**
     * On a plain instance each setter only assigns the field; nothing is persisted until the
     * object is handed to Realm.
     */
    public void realmSet$belongsToCompany(String belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public void realmSet$disableLoggedOutVehicleTracking(boolean disableLoggedOutVehicleTracking) {
        this.disableLoggedOutVehicleTracking = disableLoggedOutVehicleTracking;
    }

    public void realmSet$disableMisLiveFix(boolean disableMisLiveFix) {
        this.disableMisLiveFix = disableMisLiveFix;
    }

    public void realmSet$disablePCCountryInt(int disablePCCountryInt) {
        this.disablePCCountryInt = disablePCCountryInt;
    }

    public void realmSet$disableYMCountryInt(int disableYMCountryInt) {
        this.disableYMCountryInt = disableYMCountryInt;
    }

    public void realmSet$disabledPlatePrompt(boolean disabledPlatePrompt) {
        this.disabledPlatePrompt = disabledPlatePrompt;
    }

    public void realmSet$enableCompleteCADMAN(boolean enableCompleteCADMAN) {
        this.enableCompleteCADMAN = enableCompleteCADMAN;
    }

    public void realmSet$enableTimingMalfunctionCheck(boolean enableTimingMalfunctionCheck) {
        this.enableTimingMalfunctionCheck = enableTimingMalfunctionCheck;
    }

    public void realmSet$enabledCTPATViolation(boolean enabledCTPATViolation) {
        this.enabledCTPATViolation = enabledCTPATViolation;
    }

    public void realmSet$enabledFaxOption(boolean enabledFaxOption) {
        this.enabledFaxOption = enabledFaxOption;
    }

    public void realmSet$enabledIgnitionStabilityDelay(boolean enabledIgnitionStabilityDelay) {
        this.enabledIgnitionStabilityDelay = enabledIgnitionStabilityDelay;
    }

    public void realmSet$enabledPlatePrompt(boolean enabledPlatePrompt) {
        this.enabledPlatePrompt = enabledPlatePrompt;
    }

    public void realmSet$enabledShortHaulOptOut(boolean enabledShortHaulOptOut) {
        this.enabledShortHaulOptOut = enabledShortHaulOptOut;
    }

    public void realmSet$hasOwnPretripInspection(boolean hasOwnPretripInspection) {
        this.hasOwnPretripInspection = hasOwnPretripInspection;
    }

    public void realmSet$hideSoftwareUpdatePrompt(boolean hideSoftwareUpdatePrompt) {
        this.hideSoftwareUpdatePrompt = hideSoftwareUpdatePrompt;
    }

    public void realmSet$keepActivePreTripViolation(boolean keepActivePreTripViolation) {
        this.keepActivePreTripViolation = keepActivePreTripViolation;
    }

    public void realmSet$maxSpeedThresholdKm(double maxSpeedThresholdKm) {
        this.maxSpeedThresholdKm = maxSpeedThresholdKm;
    }

    public void realmSet$maxStartDriveDuration(int maxStartDriveDuration) {
        this.maxStartDriveDuration = maxStartDriveDuration;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$odndToOffDuration(int odndToOffDuration) {
        this.odndToOffDuration = odndToOffDuration;
    }

    public void realmSet$onDutyNoShipmentViolation(boolean onDutyNoShipmentViolation) {
        this.onDutyNoShipmentViolation = onDutyNoShipmentViolation;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$pcWithTrailerViolation(boolean pcWithTrailerViolation) {
        this.pcWithTrailerViolation = pcWithTrailerViolation;
    }

    public void realmSet$pretripShipmentIDViolation(boolean pretripShipmentIDViolation) {
        this.pretripShipmentIDViolation = pretripShipmentIDViolation;
    }

    public void realmSet$showFifteenMinutePreTripViolation(boolean showFifteenMinutePreTripViolation) {
        this.showFifteenMinutePreTripViolation = showFifteenMinutePreTripViolation;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Ignore

    public String inspectionWebsite;

    public String realmGet$inspectionWebsite() {
        return this.inspectionWebsite;
    }

    public void realmSet$inspectionWebsite(String value) {
        this.inspectionWebsite = value;
    }

    /**
     * Returns null until realmSet$inspectionWebsite is called, since neither the constructor nor
     * loadFromParse assigns this field.
     */
    public String getInspectionWebsite() {
        return realmGet$inspectionWebsite();
    }
}
