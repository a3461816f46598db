/*
 * After a 300 ms pause, opens a chooser for picking any image type from external media storage,
 * started from the fragment's activity.
 */
package com.obridex.androidmessaging.view

import android.content.Intent
import android.provider.MediaStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MessagingFragmentInitializeClosure3x1(
    private val fragment: MessagingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }
        // With no attached activity nothing starts; the pick result goes back to the activity
        // under request code 912.
        fragment.activity?.startActivityForResult(
            Intent.createChooser(
                pickImageIntent,
                "Select Picture"
            ), 912
        )
    }
}
