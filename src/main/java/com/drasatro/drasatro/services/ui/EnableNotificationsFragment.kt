/*
 * Shows a dialog on API 33 and newer that asks the user to allow notifications. "Turn it on"
 * launches the POST_NOTIFICATIONS request through a launcher registered when the fragment is
 * built, and "not now" closes the dialog. If the permission is granted, the dialog closes. If it
 * is denied and Android will no longer show the prompt, the fragment stores 0 under
 * PrefsKey.POST_NOTIFICATIONS and opens the app's details settings page.
 */
package com.drasatro.drasatro.services.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.core.constant.PrefsKey
import com.drasatro.drasatro.core.manager.SecurePreferencesManager
import com.drasatro.drasatro.databinding.FragmentEnableNotificationsBinding
import javax.inject.Inject

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class EnableNotificationsFragment : DialogFragment(R.layout.fragment_enable_notifications) {

    private var binding: FragmentEnableNotificationsBinding? = null
    /**
     * Binds lazily from requireView on first read, so it may only be used while the view exists,
     * otherwise requireView throws.
     */
    private val notificationBinding: FragmentEnableNotificationsBinding
        get() {
            if (binding == null) {
                binding = FragmentEnableNotificationsBinding.bind(requireView())
            }
            return binding!!
        }

    @Inject
    lateinit var mSecurePreferencesManager: SecurePreferencesManager

    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the fragment reaches the created state.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val notificationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            onPermissionResult(isGranted)
        }

    // region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as BaseApplication).appComponent.injectEnableNotificationsFragment(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the cached binding means the next access binds again from a fresh view instead
        // of reusing the old one.
        binding = null
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        notificationBinding.turnItOn.setOnClickListener { view -> requestNotificationPermission(view) }
        notificationBinding.notNow.setOnClickListener { view -> onNotNowClicked(view) }
    }

    // endregion

    private fun onPermissionResult(isGranted: Boolean) {
        when (isGranted) {
            true -> dismiss()
            else -> {
                // Directs to the app's details settings
                val storagePermission = Manifest.permission.POST_NOTIFICATIONS
                // After a denial, a false result here means the system will not show the prompt
                // again, so the only route left is the settings page; when it is true, nothing
                // happens and the dialog stays open for another try.
                val showRationale = shouldShowRequestPermissionRationale(storagePermission)
                if (!showRationale) {
                    mSecurePreferencesManager.putInt(
                        PrefsKey.POST_NOTIFICATIONS,
                        0,
                    )
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with this app's package name makes the settings screen
                    // open on this app's own details page.
                    intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                    startActivity(intent)
                }
            }
        }
    }

    private fun requestNotificationPermission(view: View) = notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)

    private fun onNotNowClicked(view: View) {
        dismiss()
    }
}
