/*
 * Prepares a cache file for a camera capture, turns the returned photo upright from its EXIF
 * orientation, and writes the result back to that file as JPEG. createFileForCameraIntent must run
 * first, because saveRotatedImage writes only to tempFile.
 */
package com.obridex.androidmessaging.manager

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import timber.log.Timber

class MessagingUtils {
    var tempFile: File? = null

    fun createFileForCameraIntent(activity: Activity): File? {
        return try {
            val newRandomName = "newImage${UUID.randomUUID()}.jpg"
            // An existing file is deleted and replaced by a new random name. A tempFile whose file
            // is already gone is kept and returned unchanged, because the run block yields Unit
            // and the elvis branch is skipped.
            tempFile?.run {
                if (exists()) {
                    delete()
                    tempFile = File(activity.cacheDir, newRandomName)
                }
            } ?: run { tempFile = File(activity.cacheDir, newRandomName) }

            tempFile
        } catch (e: Exception) {
            null
        }
    }

    @Throws(IOException::class)
    fun provideRotatedImageFromCamera(uri: Uri, activity: Activity): Bitmap {
        val contentResolver = activity.contentResolver
        // Loaded outside the try, so a failure to read the image propagates as IOException with no
        // fallback.
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        return try {
            val exif: ExifInterface? = contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
            exif?.let {
                // A missing tag reads as 0 and falls to the else branch, giving an angle of 0.
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                val rotationAngle = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        90
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        180
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        270
                    }
                    else -> {
                        0
                    }
                }

                val matrix = Matrix()
                matrix.postRotate(rotationAngle.toFloat())
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } ?: bitmap
        } catch (e: IOException) {
            Timber.e(e.message, "Image Rotation")
            bitmap
        }
    }

    @Throws(IOException::class)
    fun saveRotatedImage(bitmap: Bitmap): Boolean {
        // Returns false without writing when no temp file was prepared; otherwise the JPEG is
        // written at quality 100 over the captured file.
        val file = tempFile ?: return false
        val outputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()

        return true
    }

}
