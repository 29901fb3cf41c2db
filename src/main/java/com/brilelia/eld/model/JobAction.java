/*
 * Parse-backed job action record. Its getter fetches the object if needed before reading the
 * JobActionType pointer; if that fetch fails, it logs the error and returns null.
 */
package com.brilelia.eld.model;

import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseObject;

import timber.log.Timber;

@ParseClassName("JobAction")
public class JobAction extends ParseObject{


    public final JobActionType getJobActionType() {
        try {
            fetchIfNeeded();
            return (JobActionType) get("jobActionType");
        } catch (ParseException e) {
            Timber.e(e);
            return null;
        }
    }


}
