package com.obridex.androidmessaging.manager

internal val Pair<String, String>.spId: String
    get() {
        return first
    }

internal val Pair<String, String>.consumerId: String
    get() {
        return second
    }
