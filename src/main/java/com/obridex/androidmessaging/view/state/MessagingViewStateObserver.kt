/*
 * Draws each emitted MessagingViewState onto a MessagingView. Loading, typing and refreshing are
 * applied in both directions on every emission, so each new state replaces them. A null title or a
 * false hasErrors calls nothing, so the earlier name or error layout stays in place.
 */
package com.obridex.androidmessaging.view.state

import androidx.lifecycle.Observer
import com.obridex.androidmessaging.view.MessagingView

class MessagingViewStateObserver(private val messagingView: MessagingView) :
    Observer<MessagingViewState> {

    override fun onChanged(viewState: MessagingViewState) {
        viewState?.run {
            chatTitle?.let {
                // An empty title is reported as no name, while a null title is skipped entirely.
                if (it.isEmpty()) {
                    messagingView.onNoName()
                } else {
                    messagingView.onNameFound(it)
                }
            }

            if (isLoading) {
                messagingView.showLoadingSpinner()
            } else {
                messagingView.hideLoadingSpinner()
            }

            if (isTyping) {
                messagingView.addTypingIndicator()
            } else {
                messagingView.removeTypingIndicator()
            }

            messagingView.setRefreshing(isRefreshing)

            if (hasErrors) {
                messagingView.updateToErrorLayout()
            }
        }
    }
}
