/*
 * Extension that installs a SafeClickListener with the default window and runs onClick with the
 * clicked view as its receiver.
 */
@file:JvmName("SafeClickListenerKt")

package com.obridex.androidmessaging.view

import android.view.View

fun View.setSafeOnClickListener(onClick: View.() -> Unit) {
    val safeClickListener = SafeClickListener {
        onClick(it)
    }
    setOnClickListener(safeClickListener)
}
