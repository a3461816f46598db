/*
 * Runs a Callable on a worker and reports its result or error on the UI thread through onResult.
 */
package com.sendbird.android;

import java.util.concurrent.Callable;

abstract class JobResultTask<T> implements Callable<T> {
    /**
     * The task to submit to an executor, in place of this object, so that onResult is called.
     */
    private final Callable<T> wrappedTask = new Callable<T>() {
        public T call() {
            T result = null;
            SendBirdException error = null;
            try {
                result = JobResultTask.this.call();
            } catch (SendBirdException e) {
                error = e;
            } catch (Exception e) {
                // Any other exception becomes a SendBirdException with code 800220 and the same
                // message.
                error = new SendBirdException(e.getMessage(), 800220);
            }

            final T finalResult = result;
            final SendBirdException finalError = error;

            SendBird.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onResult(finalResult, finalError);
                }
            });

            // On failure the worker still receives a null result, since the error goes only to
            // onResult.
            return result;
        }
    };

    final Callable<T> getWrappedTask() {
        return this.wrappedTask;
    }

    abstract void onResult(T result, SendBirdException e);
}
