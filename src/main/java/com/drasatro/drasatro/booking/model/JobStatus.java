package com.drasatro.drasatro.booking.model;

import java.io.Serializable;

/**
 * The server's answer with the progress of a booking's job.
 */
public class JobStatus {

    /**
     * A step of a job's progress.
     */
    public static class Milestone implements Serializable {
    }
}
