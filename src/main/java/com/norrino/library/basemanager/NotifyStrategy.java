package com.norrino.library.basemanager;

/**
 * This interface is used by BaseManager to have a default way of calling a method in the NotifyObserver.
 */
public interface NotifyStrategy<T extends NotifyObserver> {
    /**
     * Called on the main thread, once for each observer still alive.
     */
    void notifyObserver(T observer);
}
