/*
 * Keeps one lazily built instance per holder; the argument is used only on the first call, and
 * later calls return the stored value whatever they pass.
 */
package com.norrino.library.utils

// Creates the instance lazily and only once, using double-checked locking
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var value: T? = null

    fun getInstance(arg: A): T {
        val i = value
        if (i != null) return i

        return synchronized(this) {
            val i2 = value
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                value = created
                // Dropping the creator releases whatever it captured; the value is already set, so
                // the creator is never needed again.
                creator = null
                created
            }
        }
    }
}
