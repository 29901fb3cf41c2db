/*
 * Collects what an evaluation produces for one driver: the violation set, two timer bundles and
 * the active verifier. DriverState instances add to it. Clearing empties all outputs at once, and
 * cloning gives independent containers so a branch can be discarded.
 */
package com.brilelia.eld.rtl2;

import android.os.Bundle;

import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.rtl2.ruleset.RulesetVerifier;

import java.util.HashSet;

/**
 * Describes the current timers and locally-generated violations.
 */
public final class RTLInfoBlock implements Cloneable {
    /**
     * A set, so an equal violation added twice is kept once.
     */
    public HashSet<LocalHOSViolation> localViolations = new HashSet<>();

    public RulesetVerifier verifier;

    public Bundle timers = new Bundle();

    public Bundle cappedTimers = new Bundle();

    public String driverId = null;

    public long earliestViolationLogTime; // violations before this timestamp are not recorded

    public RTLInfoBlock(String newDriverId, long earliestViolationLogTime) {
        driverId = newDriverId;
        this.earliestViolationLogTime = earliestViolationLogTime;
    }

    // pathway for clearing timers and violations
    public final void clearTimers() {
        timers.clear();
        cappedTimers.clear();
        localViolations.clear();
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        return cloneInfoBlock();
    }

    /**
     * The set and bundles are new containers, but the violation objects and bundle values inside
     * them are shared; the verifier is cloned only when present.
     */
    private RTLInfoBlock cloneInfoBlock() throws CloneNotSupportedException {
        RTLInfoBlock result = null;
        try {
            result = (RTLInfoBlock) super.clone();
            result.localViolations = new HashSet<>(localViolations);
            result.verifier = verifier != null ? verifier.clone() : null;
            result.timers = new Bundle(timers);
            result.cappedTimers = new Bundle(cappedTimers);
            result.driverId = driverId;
            result.earliestViolationLogTime = earliestViolationLogTime;

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return result;
    }
}
