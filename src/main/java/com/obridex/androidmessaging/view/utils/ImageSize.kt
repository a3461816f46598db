/*
 * Width and height pair used as a target when sizing decoded bitmaps.
 */
package com.obridex.androidmessaging.view.utils

data class ImageSize(val width: Int, val height: Int)
