package com.brilelia.eld.model.referenceModels;

/**
 * <p>
 * ELD Event Records should have the correct origin values assigned to them based on the enumeration below.
 * <p>
 * This determines who input the information into the ELD to create the ELD Event record.
 */
public enum ELDEventRecordOriginEnum {
    /**
     * Set when the ELD itself recorded the event with no person entering it.
     */
    AUTO_ENTERED,
    EDITED_ENTERED_DRIVER,  // This means either entered by driver or updated/added by authenticated user
    EDIT_REQUEST,
    FROM_UNIDENTIFIED_DRIVER
}
