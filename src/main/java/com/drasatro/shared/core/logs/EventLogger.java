/*
 * Declares the single sink that receives EventLog objects for recording.
 */
package com.drasatro.shared.core.logs;

import androidx.annotation.NonNull;

public interface EventLogger
{

    void addLog( @NonNull EventLog eventLog );

}
