/*
 * Deletes the signed-in user's account and reports its progress as a State. The LiveData moves
 * from Idle to Deleting, then to Deleted or Failed. On success the current user is cleared before
 * Deleted is published.
 */
package com.drasatro.drasatro.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.core.UserManager
import com.drasatro.drasatro.core.data.KotlinDataManager
import com.drasatro.drasatro.core.data.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Deletes the signed-in user's account; once it is deleted, the user is signed out.
 */
class DeleteAccountViewModel : ViewModel() {

    @Inject
    lateinit var kotlinDataManager: KotlinDataManager

    @Inject
    lateinit var mUserManager: UserManager

    private val _state = MutableLiveData<State>(State.Idle)
    val state: LiveData<State> = _state

    init {
        BaseApplication.getInstance().appComponent.injectDeleteAccountViewModel(this)
    }

    fun deleteAccount() {
        // A second call while a deletion is running is ignored, so only one request is sent.
        if (_state.value == State.Deleting) {
            return
        }
        val user = mUserManager.currentUser
        if (user == null) {
            // With no signed-in user this fails at once with no message and no request.
            _state.value = State.Failed(null)
            return
        }
        _state.value = State.Deleting
        viewModelScope.launch {
            _state.value = when (val result = kotlinDataManager.deleteAccount(user.id)) {
                is NetworkResult.Success -> {
                    // Clears the user before publishing Deleted, so an observer reacting to
                    // Deleted finds no user signed in.
                    mUserManager.setCurrentUser(null)
                    State.Deleted
                }
                is NetworkResult.Error -> State.Failed(result.error)
            }
        }
    }

    sealed class State {
        object Idle : State()
        object Deleting : State()
        object Deleted : State()
        /**
         * Holds the error text from the network result; it is null when there was no user.
         */
        class Failed(val message: String?) : State()
    }
}
