/*
 * Fetches the Twilio channel for a pro client and publishes the outcome as a ConversationViewState
 * on a StateFlow that starts at Loading. fetchConversationSid runs in viewModelScope, so the work
 * is cancelled when the view model is cleared. A successful channel becomes the success state, a
 * NetworkResult.Error becomes a failure wrapping a server-type DataManagerError, and any other
 * result becomes a failure with a null error.
 */
package com.drasatro.drasatro.messages.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.core.data.DataManager
import com.drasatro.drasatro.core.data.KotlinDataManager
import com.drasatro.drasatro.core.data.NetworkResult
import com.drasatro.drasatro.messages.model.TwilioChannelModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ConversationViewModel : ViewModel() {

    @Inject
    lateinit var kotlinDataManager: KotlinDataManager

    /**
     * Kept private and mutable, and exposed read-only through viewState.
     */
    private val _viewState = MutableStateFlow<ConversationViewState>(ConversationViewState.Loading)
    val viewState: StateFlow<ConversationViewState> = _viewState

    init {
        BaseApplication.getInstance().appComponent.injectConversationViewModel(this)
    }

    /**
     * Loading is not set again here; a repeat call leaves the previous state visible until its own
     * result arrives.
     */
    fun fetchConversationSid(proClientId: String) {
        viewModelScope.launch {
            val result = kotlinDataManager.getTwilioChannel(proClientId)

            when {
                // Requires non-null data whose isSuccess() is true. Null data, or isSuccess()
                // false, falls through to the error check, so this branch wins even when the
                // result is an Error carrying successful data.
                result.data?.isSuccess() == true -> {
                    _viewState.value =
                        ConversationViewState.ConversationSidSuccessViewState(
                            result.data as TwilioChannelModel
                        )
                }
                result is NetworkResult.Error -> {
                    _viewState.value = ConversationViewState.ConversationSidFailureViewState(DataManager.DataManagerError(DataManager.Type.SERVER, result.error))
                }
                else -> {
                    _viewState.value = ConversationViewState.ConversationSidFailureViewState(null)
                }
            }
        }
    }
}
