/*
 * Contract for reacting to a gallery image click; the source may be null.
 */
package com.obridex.androidmessaging.view

interface ImageGalleryCallbacks {
    fun imageClicked(imageSource: String?)
}
