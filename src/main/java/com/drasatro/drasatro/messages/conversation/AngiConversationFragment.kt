/*
 * Specializes the messaging library's conversation screen. Dependencies are injected as soon as
 * the fragment is constructed, the found name becomes the action bar title, and the view model
 * factory gets a messaging manager from the provider or, if that yields none, builds one from the
 * stored identity token. For photos, a camera request first checks the camera permission, asking
 * for it through a launcher and retrying once it is granted. It then creates a FileProvider URI
 * for a cache file and hands it to the camera intent, and on success passes that URI to setImage.
 * The launchers are registered in onCreateView, and cameraUriCache is saved and restored through
 * instance state so the URI survives recreation while the camera app is open.
 */
package com.drasatro.drasatro.messages.conversation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.BaseApplication
import com.drasatro.drasatro.library.util.CrashlyticsUtil
import com.drasatro.drasatro.library.util.FileProviderUtils
import com.drasatro.drasatro.library.util.PermissionUtils
import com.drasatro.drasatro.library.util.UiUtils
import com.drasatro.drasatro.messages.manager.TwilioTokenManager
import com.obridex.androidmessaging.manager.MessagingManager
import com.obridex.androidmessaging.manager.MessagingManagerFactory
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.model.ConversationVO
import com.obridex.androidmessaging.view.MessagingFragment
import com.obridex.androidmessaging.view.utils.MessagingEventLogger
import com.obridex.androidmessaging.view.viewmodel.MessagingViewModelFactory
import com.obridex.androidmessaging.webservice.ConversationParticipantType
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider

class AngiConversationFragment : MessagingFragment() {
    /**
     * get() may return null; the view model factory then builds a manager itself.
     */
    @Inject
    lateinit var messagingManager: Provider<MessagingManager?>

    @Inject
    lateinit var messagingEventLogger: MessagingEventLogger

    @Inject
    lateinit var messagingManagerFactory: MessagingManagerFactory

    @Inject
    lateinit var twilioTokenManager: TwilioTokenManager

    /**
     * URI of the file the camera is told to write to. It is set just before the camera launches
     * and read when the result arrives; if it is null at that point, the failure is recorded as a
     * lost URI.
     */
    private var cameraUriCache: Uri? = null
    /**
     * Both launchers are assigned in registerActivityLaunchers; any use before onCreateView has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraActivityLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    init {
        BaseApplication
            .getInstance()
            .appComponent
            .injectAngiConversationFragment(this)
    }

    override fun onMessagesLoaded(
        messages: List<ConversationMessage>,
        gapTime: Long
    ) {
    }

    override fun onParticipantsAvailable(
        spId: String,
        consumerId: String
    ) {
    }

    override fun onNoName() {
    }

    /**
     * If the fragment has no activity, or the activity has no support action bar, the title is
     * left unchanged.
     */
    override fun onNameFound(name: String) {
        val sp: AppCompatActivity? = activity as AppCompatActivity?
        val sb: ActionBar? = sp?.supportActionBar
        sb?.title = name
    }

    override fun launchHistoricalMessageWebview() {
    }

    override fun saveActiveConversation(vo: ConversationVO) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, parent, savedInstanceState)

        // The URI is restored before a pending camera result is delivered, so
        // onCameraActivityResult still finds it after recreation.
        savedInstanceState?.getParcelable<Uri>("cameraUriCache")?.let { cameraUriCache = it }

        registerActivityLaunchers()

        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored only when non-null, under the same key that onCreateView reads back.
        cameraUriCache?.let { outState.putParcelable("cameraUriCache", it) }
    }

    override fun getViewModelFactoryProvider(): MessagingViewModelFactory.Factory {
        return object : MessagingViewModelFactory.Factory {
            override fun create(
                entityId: String?,
                otherUserId: String?,
                isAlSp: Boolean,
                showBanner: Boolean,
                conversationSid: String?
            ): MessagingViewModelFactory {
                // The token is read on every create call, even when the provider supplies a
                // manager; on the fallback path clientId must be non-null, or !! throws
                // NullPointerException.
                val token = twilioTokenManager.getStoredIdentityToken()

                // if the provider gives no manager, build one from the identity token
                val twilioTokenManager = messagingManager.get()
                    ?: messagingManagerFactory.getMessagingManager(
                        token.clientId!!,
                        null,
                        ConversationParticipantType.CONSUMER,
                        true,
                        5L,
                        token.token
                    )

                // The chosen manager is passed in with the library's arguments unchanged and the
                // injected event logger.
                return MessagingViewModelFactory(
                    requireContext(),
                    twilioTokenManager,
                    entityId,
                    otherUserId,
                    isAlSp,
                    showBanner,
                    conversationSid,
                    messagingEventLogger
                )
            }
        }
    }

    /**
     * Routing the library's camera request through startCameraCapture means it always goes through
     * the permission check.
     */
    override fun launchCamera() {
        startCameraCapture()
    }

    /**
     * Each call names the file with a random UUID, e.g. newImage<uuid>.jpg in cacheDir, so
     * captures do not overwrite each other. A leftover file with that name is deleted first. Any
     * exception returns null, and the caller then launches nothing.
     */
    private fun createImageFile(activity: Activity): File? {
        return try {
            val timeStamp = UUID.randomUUID()
            val fileName = "newImage$timeStamp.jpg"
            var file = File(activity.cacheDir, fileName)
            if (file.exists()) {
                file.delete()
                file = File(activity.cacheDir, fileName)
            }
            file
        } catch (e: Exception) {
            null
        }
    }

    private fun showNoCameraToast() {
        Toast.makeText(
            requireContext(),
            R.string.booking_photos_error_message_no_camera_found,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Permission results are routed to onCameraPermissionResult and camera results to
     * onCameraActivityResult.
     */
    private fun registerActivityLaunchers() {
        // Permission launcher
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            onCameraPermissionResult(isGranted)
        }

        // Camera activity launcher
        cameraActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onCameraActivityResult(result)
        }
    }

    /**
     * When permission is granted, capture restarts and now passes the permission check. When it is
     * denied, a message is shown and nothing is retried.
     */
    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            startCameraCapture()
        } else {
            UiUtils.showMessage(
                requireContext(),
                getString(R.string.booking_photos_camera_required)
            )
        }
    }

    /**
     * Only RESULT_OK with a cached URI reaches setImage; every other outcome is recorded through
     * CrashlyticsUtil.
     */
    private fun onCameraActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val uri = cameraUriCache
                if (uri != null) {
                    // The cached URI is the one passed as EXTRA_OUTPUT, so the image is read from
                    // the file the camera wrote.
                    setImage(requireActivity(), uri, 911)
                } else {
                    CrashlyticsUtil.logAndRecordMessage("Camera uri lost")
                }
            }
            Activity.RESULT_CANCELED -> {
                CrashlyticsUtil.logAndRecordMessage("Cannot launch camera intent")
            }
            else -> {
                CrashlyticsUtil.logAndRecordMessage("Camera launch intent error")
            }
        }
    }

    private fun startCameraCapture() {
        // Without the permission, the method requests it and returns; capture resumes from
        // onCameraPermissionResult.
        val hasCameraPermission = PermissionUtils.hasAllPermissions(requireContext(), arrayOf(Manifest.permission.CAMERA))
        if (!hasCameraPermission) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // Assigning flags replaces any flags already set, so the read grant has to be added
            // afterwards; in the reverse order it would be lost.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // A null result means no installed app handles image capture, so the user gets the
        // no-camera toast instead.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            val imageFile: File? = createImageFile(requireActivity())

            // If the file could not be created, no camera launches and no message is shown.
            imageFile?.also {
                // The URI is cached before launching so the result callback can find the file; a
                // FileProvider URI lets the camera app write into this app's cache directory.
                cameraUriCache = FileProvider.getUriForFile(
                    requireActivity(),
                    FileProviderUtils.getProviderAuthority(requireActivity()),
                    imageFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUriCache)

                // Launching can still throw even after resolveActivity succeeded; the error is
                // recorded and the no-camera toast is shown.
                try {
                    cameraActivityLauncher.launch(takePictureIntent)
                } catch (e: Exception) {
                    CrashlyticsUtil.recordThrowable(e)
                    CrashlyticsUtil.logMessage("Cannot launch camera intent: ${e.message}")
                    showNoCameraToast()
                }
            }
        } else {
            CrashlyticsUtil.logAndRecordMessage(
                "Unable to take photo due to no camera found"
            )
            showNoCameraToast()
        }
    }

    companion object {
        const val TAG: String = "AngiConversationFragment"

        /**
         * Packs the parameters into the arguments bundle under keys equal to their names; a null
         * presetText or otherUserId is stored as null.
         */
        fun newInstance(
            presetText: String?,
            entityId: String,
            otherUserId: String?,
            isAlSp: Boolean,
            showBanner: Boolean,
            channelSid: String
        ): AngiConversationFragment {
            val conversationFragment = AngiConversationFragment()
            // Set arguments
            conversationFragment.arguments =
                bundleOf(
                    "presetText" to presetText,
                    "entityId" to entityId,
                    "otherUserId" to otherUserId,
                    "isAlSp" to isAlSp,
                    "showBanner" to showBanner,
                    "channelSid" to channelSid
                )
            return conversationFragment
        }
    }
}
