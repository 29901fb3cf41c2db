package com.brilelia.eld.service.intentService;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's job scheduler drops the work given to enqueue; this one keeps it, so that a test
 * can run the queued work as the system would (JobIntentService work of the push receiver).
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false, minSdk = Build.VERSION_CODES.O)
public class OfficeJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    /**
     * Static, so it outlives each scheduler instance and each test; a test clears it before its
     * broadcast, so index 0 is the work that broadcast queued.
     */
    public static final List<JobWorkItem> work = new ArrayList<>();

    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem item) {
        work.add(item);
        // The work is still handed on, so the scheduler records the job as it otherwise would.
        return super.enqueue(job, item);
    }
}
