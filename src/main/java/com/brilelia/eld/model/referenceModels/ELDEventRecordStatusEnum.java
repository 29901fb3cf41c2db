package com.brilelia.eld.model.referenceModels;

/**
 * ELD Event Record Status is changed to a non original value if (1) An edit / delete to the ELD Event Record has occurred
 * (2) The driver has accepted the edit / deletion action
 * and/or
 * (3) A request by the driver to edit / delete has occurred.
 */

public enum ELDEventRecordStatusEnum {
    /**
     * Only ACTIVE marks the record in force; each INACTIVE value keeps a record that was replaced,
     * requested for change, or rejected.
     */
    ACTIVE,
    INACTIVE_CHANGED,
    INACTIVE_CHANGE_REQUESTED,
    INACTIVE_CHANGE_REJECTED
}
