/*
 * Holds the media gallery's screen state, which is currently only whether it is loading.
 */
package com.obridex.androidmessaging.view.state

data class MediaGalleryUiState(
    val isLoading: Boolean
)
