/*
 * Shows the account-deletion confirmation, which goes ahead only once the acknowledgement checkbox
 * is ticked. A confirmed click hands off to DeleteAccountViewModel. Its state, observed for the
 * view's lifetime, drives render: a progress bar and a disabled button while deleting, the success
 * screen in place of this one when done, and an error line on failure. The request, the success
 * and the failure each post an AccountDeleteLog event on the bus.
 */
package com.drasatro.drasatro.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drasatro.drasatro.R
import com.drasatro.drasatro.account.viewmodel.DeleteAccountViewModel
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.core.UserManager
import com.drasatro.drasatro.databinding.FragmentDeleteAccountConfirmationBinding
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment
import com.drasatro.drasatro.logger.handylogger.model.account.AccountDeleteLog
import javax.inject.Inject

/**
 * Asks the user to acknowledge that the account and its data go, then deletes the account.
 */
class DeleteAccountConfirmationFragment : InjectedFragment() {

    @Inject
    lateinit var mUserManager: UserManager

    /**
     * Set in onCreateView and cleared in onDestroyView; every handler returns early while it is
     * null, so nothing touches a destroyed view.
     */
    private var binding: FragmentDeleteAccountConfirmationBinding? = null
    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun inject() {
        (requireActivity().application as BaseApplication).appComponent.injectDeleteAccountConfirmationFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentDeleteAccountConfirmationBinding.inflate(inflater, container, false)
        this.binding = binding
        AccountUi.setupToolbar(this, binding.toolbarLayout.toolbar, getString(R.string.delete_account_title), true)
        binding.title.setText(R.string.delete_account_confirmation_title)
        binding.subtitle.setText(R.string.delete_account_confirmation_subtitle)
        // With no current user, the email in this text is blank.
        binding.deleteAccountAcknowledgeText.text =
            getString(R.string.delete_account_acknowledge_formatted, mUserManager.currentUser?.email.orEmpty())
        // Tapping anywhere on the row toggles the box, not only the box itself.
        binding.deleteAccountAcknowledgeLayout.setOnClickListener { binding.deleteAccountCheckbox.toggle() }
        binding.deleteAccountCheckbox.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Ticking the box clears an error shown for an unticked confirm; unticking it does
                // not bring the error back.
                binding.deleteAccountConfirmationErrorText.visibility = View.GONE
            }
        }
        binding.deleteAccountConfirmationButton.setOnClickListener { confirmClicked() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view's lifecycle stops updates once the view is destroyed, and a new
        // view receives the current state again.
        viewModel.state.observe(viewLifecycleOwner) { state -> render(state) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun confirmClicked() {
        val binding = binding ?: return
        // Without the tick only the error shows; no event is posted and no request is made.
        if (!binding.deleteAccountCheckbox.isChecked) {
            showError(getString(R.string.delete_account_acknowledge_required))
            return
        }
        bus.post(AccountDeleteLog.DeleteAccountRequested())
        viewModel.deleteAccount()
    }

    private fun render(state: DeleteAccountViewModel.State) {
        val binding = binding ?: return
        // Only the Deleting state shows progress and blocks the button; Deleted, Failed and any
        // other state enable it again.
        val deleting = state == DeleteAccountViewModel.State.Deleting
        binding.toolbarLayout.horizontalProgressBar.visibility = if (deleting) View.VISIBLE else View.GONE
        binding.deleteAccountConfirmationButton.isEnabled = !deleting
        when (state) {
            is DeleteAccountViewModel.State.Deleted -> {
                bus.post(AccountDeleteLog.DeleteAccountRequestSuccess())
                // Replacing inside this fragment's own container puts the success screen exactly
                // where this one stood.
                parentFragmentManager.beginTransaction()
                    .replace(id, DeleteAccountSuccessFragment.newInstance())
                    .commit()
            }
            is DeleteAccountViewModel.State.Failed -> {
                bus.post(AccountDeleteLog.DeleteAccountRequestFailure())
                // The view model's message is shown when it has one, and the default error string
                // otherwise.
                showError(state.message ?: getString(R.string.default_error_string))
            }
            else -> Unit
        }
    }

    private fun showError(message: String) {
        val binding = binding ?: return
        binding.deleteAccountConfirmationErrorText.text = message
        binding.deleteAccountConfirmationErrorText.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newInstance(): DeleteAccountConfirmationFragment = DeleteAccountConfirmationFragment()
    }
}
