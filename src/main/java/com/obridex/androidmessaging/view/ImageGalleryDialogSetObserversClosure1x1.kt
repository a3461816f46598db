/*
 * A suspend function that, given a coroutine scope, starts three collectors on the dialog's view
 * model, one per stream, and all run concurrently in that scope. Each stream drives one effect:
 * new URL lists rebuild the pager adapter, UI state toggles the spinner, and share events launch
 * an activity. All three stop when the passed scope is cancelled.
 */
package com.obridex.androidmessaging.view

import android.view.View
import com.obridex.androidmessaging.view.state.MediaGalleryEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Observes the gallery view model's image URLs, loading state and events.
internal class ImageGalleryDialogSetObserversClosure1x1(
    private val dialog: ImageGalleryDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            // collectLatest cancels handling of an older list once a newer one arrives.
            dialog.viewModel.imageUrls.collectLatest { imageUrls ->
                dialog.setUpGalleryAdapter(imageUrls)
            }
        }

        dialog.viewModel.uiState
            .onEach { state ->
                dialog.binding.imgSpinner.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            }
            .launchIn(scope)
        dialog.viewModel.events
            .onEach { event ->
                if (event !is MediaGalleryEvent.ShareMedia) return@onEach
                dialog.startActivity(event.shareIntent)
            }
            .launchIn(scope)
    }
}
