/*
 * Converts an ImageSize into the platform Size that loadThumbnail takes.
 */
@file:JvmName("ImageUtilsKt")

package com.obridex.androidmessaging.view.utils

import android.util.Size

fun ImageSize.toSize(): Size {
    return Size(this.width, this.height)
}
