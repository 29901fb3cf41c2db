package com.brilelia.eld.viewModel;

/**
 * Kinds of dispatch reference numbers, in the order of the chip labels DispatchSharedViewModel
 * shows for them; the value is the "type" a DispatchReferenceNumber carries.
 */
public enum ReferenceType {
    UNKNOWN(0),
    JOB_REFERENCE(1),
    CUSTOMER_REFERENCE(2),
    POD(3),
    BOL(4),
    CUSTOM(5),
    SEAL(6);

    /**
     * The explicit value, not ordinal(), is what a DispatchReferenceNumber carries, so keep each
     * number fixed when reordering or inserting constants.
     */
    private final int value;

    ReferenceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
