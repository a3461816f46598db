package com.norrino.library.basemanager;

/**
 * Marker interface for observers notified by BaseManager.
 */
public interface NotifyObserver {

}
