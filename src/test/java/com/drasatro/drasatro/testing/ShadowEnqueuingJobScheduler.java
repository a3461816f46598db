package com.drasatro.drasatro.testing;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * The job scheduler as Robolectric keeps it, which also keeps the work that JobIntentService.enqueueWork hands it:
 * a test then runs that work as the system would, on the service the job names.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowEnqueuingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    /**
     * The lists are parallel: sJobs[i] is the job of sWork[i]. They are always added to and
     * removed from together.
     */
    private static final List<JobWorkItem> sWork = new ArrayList<>();
    private static final List<JobInfo> sJobs = new ArrayList<>();

    @Implementation
    @Override
    public int enqueue(final JobInfo job, final JobWorkItem work) {
        sJobs.add(job);
        sWork.add(work);
        return super.enqueue(job, work);
    }

    /** Forgets the work of earlier tests' applications, as a new process starts with none. */
    static void clear() {
        sWork.clear();
        sJobs.clear();
    }

    /**
     * The intents of the work enqueued for jobs of this service, oldest first, taken off the queue.
     */
    public static List<Intent> takeWork(final Class<?> service) {
        final List<Intent> intents = new ArrayList<>();
        // The loop walks from the end so removals do not shift indexes still to be visited. add(0,
        // …) keeps the oldest first. For jobs [A, B, A], takeWork(A) returns [work 0, work 2] and
        // leaves [B].
        for (int i = sJobs.size() - 1; i >= 0; i--) {
            if (sJobs.get(i).getService().getClassName().equals(service.getName())) {
                intents.add(0, sWork.remove(i).getIntent());
                sJobs.remove(i);
            }
        }
        return intents;
    }
}
