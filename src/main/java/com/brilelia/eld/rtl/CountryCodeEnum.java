/*
 * Maps each supported country to its two-letter code, which toString returns instead of the
 * constant name.
 */
package com.brilelia.eld.rtl;

public enum CountryCodeEnum {
    CANADA("CA"),
    USA("US");

    public final String code;
    CountryCodeEnum(String code){
        this.code = code;
    }

    @Override
    public final String toString() {
        return this.code;
    }
}
