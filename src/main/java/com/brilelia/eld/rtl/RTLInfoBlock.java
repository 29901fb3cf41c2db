package com.brilelia.eld.rtl;

import android.os.Bundle;

import com.brilelia.eld.model.realm.LocalHOSViolation;
import com.brilelia.eld.rtl.ruleset.RulesetVerifier;

import java.util.HashSet;

public final class RTLInfoBlock implements Cloneable {

    /*
    Violations recorded for the driver while computing the timers
     */
    public HashSet<LocalHOSViolation> localViolations;
    public RulesetVerifier verifier;

    /**
     * The values of the hos timers
     */
    public Bundle timers;

    /**
     * The capped values of the hos timers
     */
    public Bundle cappedTimers;

    /**
     *  Violations before this time are not logged
     */
    public long earliestViolationLogTime;

    /**
     * The current driver id that we are currently working on
     */
    public String driverId;

    public RTLInfoBlock(String driverId, long earliestViolationLogTime){
        this.localViolations = new HashSet<>();
        this.timers = new Bundle();
        this.cappedTimers = new Bundle();
        this.driverId = driverId;
        this.earliestViolationLogTime = earliestViolationLogTime;
    }

    public final void clearTimers() {
        timers.clear();
        cappedTimers.clear();
        localViolations.clear();
    }

    @Override
    public final Object clone() {
        RTLInfoBlock cloneObj = null;
        try
        {
            cloneObj = (RTLInfoBlock) super.clone();

            /*
            Copy the collections so the clone doesn't share them with this block
             */
            cloneObj.localViolations = new HashSet<>(this.localViolations);
            // The verifier is cloned so that rule state kept in the clone does not change this
            // block's verifier.
            cloneObj.verifier = this.verifier != null ? this.verifier.clone() : null;
            cloneObj.timers = new Bundle(this.timers);
            cloneObj.cappedTimers = new Bundle(this.cappedTimers);
            cloneObj.driverId = this.driverId;
            cloneObj.earliestViolationLogTime = this.earliestViolationLogTime;
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return cloneObj;
    }
}
