/*
 * Weak reference whose equality and hash come only from the referent's hashCode, taken at
 * construction, so it still works as a map key after the referent is collected. Two references to
 * distinct objects with equal hash codes count as equal.
 */
package com.norrino.library.basemanager;

import java.lang.ref.WeakReference;

public class BaseManagerWeakReference<T> extends WeakReference<T> {
    private int storedHash = 0;

    /**
     * The referent must not be null, since its hashCode is read here.
     */
    public BaseManagerWeakReference(T referent) {
        super(referent);
        storedHash = referent.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BaseManagerWeakReference<?> that = (BaseManagerWeakReference<?>) o;

        return (storedHash == that.storedHash);
    }

    @Override
    public int hashCode() {
        return storedHash;
    }
}
