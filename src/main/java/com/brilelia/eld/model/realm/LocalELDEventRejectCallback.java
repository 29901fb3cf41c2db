/*
 * Parse fetch callback that marks a fetched ELDEvent as rejected by setting
 * eldEventRecordStatusInt to 4, the same value LocalELDEventUpdateTransaction uses for TO_REJECTED
 * locally.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.ELDEvent;
import com.parse.GetCallback;
import com.parse.ParseException;

import timber.log.Timber;

public final class LocalELDEventRejectCallback implements GetCallback<ELDEvent> {
    @Override
    public void done(ELDEvent eldEvent, ParseException e) {
        if (e != null){
            Timber.e("ParseEvent with ObjectId: %s not found", eldEvent != null ? eldEvent.getObjectId() : null);
            return;
        }
        eldEvent.put("eldEventRecordStatusInt",4);
        try {
            // save() blocks until the server answers; a failure is only logged, leaving the server
            // copy unchanged.
            eldEvent.save();
        }catch (ParseException e1){
            Timber.e("Failed to put Rejected Parse: %s",e1.getMessage());
        }
    }
}
