package com.obridex.androidmessaging.view.utils

import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] for one-time events: each value set is delivered once, to one observer, and not again
 * when an observer comes back (after a configuration change, say).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}

/**
 * Sets the value on the main thread, or posts it there from another thread.
 */
infix fun <T> MutableLiveData<T>.emit(value: T?) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

/**
 * Same as [MutableLiveData.emit], with the live data as the first argument.
 */
@JvmName("emitTo")
fun <T> emit(liveData: MutableLiveData<T>, value: T?) = liveData emit value
