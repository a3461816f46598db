/*
 * Shows the confirmation after an account is deleted and sends the user back to the app's start.
 * onCreate registers a back callback, so system back runs the same done() as the button instead of
 * returning to earlier screens. onCreateView fills the texts and a toolbar without an up button,
 * and done() restarts at SplashActivity in a cleared task. The binding is held only between
 * onCreateView and onDestroyView.
 */
package com.drasatro.drasatro.account.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.core.ui.activity.SplashActivity
import com.drasatro.drasatro.databinding.FragmentDeleteAccountSuccessBinding
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment

/**
 * Tells the user that the account is deleted; done (or back) starts the app over, signed out.
 */
class DeleteAccountSuccessFragment : InjectedFragment() {

    private var binding: FragmentDeleteAccountSuccessBinding? = null

    override fun inject() {
        (requireActivity().application as BaseApplication).appComponent.injectDeleteAccountSuccessFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and is enabled from the start, so back
        // is taken from the activity's own handling for as long as this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                done()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentDeleteAccountSuccessBinding.inflate(inflater, container, false)
        this.binding = binding
        // No up button, so done and back are the only ways out, and both lead to done().
        AccountUi.setupToolbar(this, binding.toolbar, getString(R.string.delete_account_title), false)
        binding.deleteAccountSuccessTitle.setText(R.string.delete_account_success_title)
        binding.deleteAccountSuccessMessage.setText(R.string.delete_account_success_message)
        binding.deleteAccountSuccessMessagePart2.setText(R.string.delete_account_success_message_part2)
        binding.deleteAccountDoneButton.setOnClickListener { done() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun done() {
        // NEW_TASK with CLEAR_TASK removes every activity of the current task before
        // SplashActivity starts, so none of the screens from before the deletion can be returned
        // to.
        startActivity(
            Intent(requireContext(), SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): DeleteAccountSuccessFragment = DeleteAccountSuccessFragment()
    }
}
