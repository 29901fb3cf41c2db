// Library internals that R8 merged into DistanceUnitUtil: the Google Analytics measurement flag
// (zzee/zzmd/zzmg, obfuscated play-services-measurement internals) and a bleshadow dagger
// Provider of a constant. Nothing in the app uses them; they are kept here out of the build
// (pom.xml exclusion list).
package com.brilelia.eld.util

import bleshadow.javax.inject.Provider

import com.google.android.gms.internal.measurement.zzmd
import com.google.android.gms.internal.measurement.zzmg
import com.google.android.gms.measurement.internal.zzat
import com.google.android.gms.measurement.internal.zzee

/**
 * Holds no state: get always returns 3 and zza reads its value afresh on each call, so any
 * instance behaves like any other.
 */
class DistanceUnitUtil : zzee<Any>, Provider<Any> {
    override fun get(): Any {
        return 3;
    }

    override fun zza(): Any {
        @Suppress("UNUSED_VARIABLE")
        val list: List<*> = zzat.zzco;
        // The measurement flag value is narrowed with toInt, so only its low 32 bits are returned.
        return (zzmd.zza.zza() as zzmg).zzad().toInt();
    }

    companion object {
        /**
         * MEASUREMENT_INSTANCE and INSTANCE are separate objects, both built when the companion
         * object initializes.
         */
        @JvmField
        val MEASUREMENT_INSTANCE = DistanceUnitUtil()

        @JvmField
        val INSTANCE = DistanceUnitUtil()
    }
}
