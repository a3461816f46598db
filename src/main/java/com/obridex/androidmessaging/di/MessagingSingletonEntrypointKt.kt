/*
 * Adds a Context extension that reaches the singleton entry point through the application context,
 * so any Context can be used.
 */
package com.obridex.androidmessaging.di

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

internal val Context.messagingSingletonEntryPoint: MessagingSingletonEntryPoint
    get() = EntryPointAccessors.fromApplication(
        applicationContext,
        MessagingSingletonEntryPoint::class.java
    )
