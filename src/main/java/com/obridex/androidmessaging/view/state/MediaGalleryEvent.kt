/*
 * Event type for the media gallery; ShareMedia carries a prepared share Intent.
 */
package com.obridex.androidmessaging.view.state

import android.content.Intent

sealed class MediaGalleryEvent {
    data class ShareMedia(val shareIntent: Intent) : MediaGalleryEvent()
}
