/*
 * Job service that marks every job as finished, with no reschedule, the moment it starts, and
 * returns false from onStopJob so a stopped job is not rescheduled.
 */
package com.brilelia.eld.service.intentService;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;

public class CompactRealmService extends JobService {
    public CompactRealmService() {
        new Handler();
    }

    @Override
    public final boolean onStartJob(final JobParameters params) {
        jobFinished(params, false);
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        jobFinished(params, false);
        return false;
    }
}
