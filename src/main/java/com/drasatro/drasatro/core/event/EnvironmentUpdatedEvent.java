/*
 * Immutable record of an environment change, holding the new and prior environment names as
 * strings.
 */
package com.drasatro.drasatro.core.event;

public final class EnvironmentUpdatedEvent {
    private final String mCurrentEnvironment;
    private final String mPreviousEnvironment;

    /**
     * Both arguments are Strings, so the compiler cannot catch them being swapped; the current
     * environment comes first.
     */
    public EnvironmentUpdatedEvent(
            final String currentEnvironment,
            final String previousEnvironment
    ) {
        mCurrentEnvironment = currentEnvironment;
        mPreviousEnvironment = previousEnvironment;
    }

    public final String getCurrentEnvironment() { return mCurrentEnvironment; }

    public final String getPreviousEnvironment() { return mPreviousEnvironment; }
}
