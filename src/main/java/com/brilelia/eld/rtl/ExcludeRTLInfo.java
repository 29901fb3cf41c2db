/*
 * Gson exclusion strategy that drops DriverState's infoBlock and dayHadCycleReset fields from
 * serialization, leaving every other class and field untouched.
 */
package com.brilelia.eld.rtl;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class ExcludeRTLInfo implements ExclusionStrategy {
    @Override
    public final boolean shouldSkipField(final FieldAttributes f) {
        return (f.getDeclaringClass() == DriverState.class && f.getName().equals("infoBlock")) ||
                (f.getDeclaringClass() == DriverState.class && f.getName().equals("dayHadCycleReset")
                );
    }

    @Override
    public final boolean shouldSkipClass(final Class<?> clazz) {
        return false;
    }
}
