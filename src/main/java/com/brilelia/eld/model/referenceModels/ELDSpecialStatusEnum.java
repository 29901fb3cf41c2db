/*
 * Four constants and no fields or methods. NONE comes first, so its ordinal is 0.
 */
package com.brilelia.eld.model.referenceModels;

public enum ELDSpecialStatusEnum {
    NONE,
    CLEAR,
    PERSONAL,
    YARD;
}
