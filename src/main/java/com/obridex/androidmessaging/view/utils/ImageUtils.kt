/*
 * Decodes bitmaps from content URIs at reduced size, either to fit target dimensions or to stay
 * near a memory budget in megabytes. Each decode first reads only the bounds into
 * BitmapFactory.Options, then derives a power-of-two inSampleSize, then reopens the URI for the
 * real decode with the same options. The memory path turns the budget into scaled target
 * dimensions and then reuses the dimension calculation.
 */
package com.obridex.androidmessaging.view.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlin.math.sqrt
import timber.log.Timber

@Instrumented
object ImageUtils {

    fun calculateInSampleSizeForDimensions(
        options: BitmapFactory.Options,
        requiredDimensions: ImageSize
    ): Int {
        // outHeight and outWidth are only filled by a prior bounds-only decode.
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Returns 1 when the image already fits within both limits.
        if (height > requiredDimensions.height || width > requiredDimensions.width) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= requiredDimensions.height &&
                (halfWidth / inSampleSize) >= requiredDimensions.width
            ) {
                // For a 4000x3000 source and a 1000x1000 target, the halves are 2000x1500. A size
                // of 1 passes and becomes 2, then 750 fails the height check, so the result is 2
                // and the decode comes out at 2000x1500.
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    fun calculatePixelScaleForMemorySize(
        options: BitmapFactory.Options,
        requiredSizeInMB: Int
    ): Float {
        // Assumes 4 bytes per pixel, so a 4000x3000 image comes to about 45.8 MB.
        val bitmapMemorySize: Float =
            options.run { outWidth * outHeight * 4f / 1024f / 1024f }
        return when {
            bitmapMemorySize > requiredSizeInMB -> {
                val memorySizeFactor: Float = requiredSizeInMB / bitmapMemorySize
                // Area scales with the square of each side, so the side factor is the square root
                // of the area ratio. A 45.8 MB image with a 10 MB budget gives sqrt(0.218) ≈
                // 0.467.
                sqrt(memorySizeFactor)
            }
            else -> 1f
        }

    }

    fun calculateScaledDimensionsForMemorySize(
        options: BitmapFactory.Options,
        requiredSizeInMB: Int
    ): ImageSize {
        val scaleFactor = calculatePixelScaleForMemorySize(options, requiredSizeInMB)
        val scaledWidth: Int = (options.outWidth * scaleFactor).toInt()
        val scaledHeight: Int = (options.outHeight * scaleFactor).toInt()
        // The values are truncated, so 4000x3000 at 0.467 gives 1869x1402. The sample size then
        // keeps the decode at or above these sides, which here is 2000x1500.
        return ImageSize(scaledWidth, scaledHeight)
    }

    fun decodeSampledBitmapFromUri(
        contentResolver: ContentResolver,
        uri: Uri,
        requiredDimensions: ImageSize
    ): Bitmap? =
        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            val options: BitmapFactory.Options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds set, decodeStream only fills the bounds, and its return
            // value is discarded.
            contentResolver.openInputStream(uri).use { stream: InputStream? ->
                BitmapFactoryInstrumentation.decodeStream(stream, null, options)
            }

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSizeForDimensions(options, requiredDimensions)

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            // A new stream is opened because use closed the first one after the bounds pass.
            contentResolver.openInputStream(uri).use { stream: InputStream? ->
                BitmapFactoryInstrumentation.decodeStream(stream, null, options)
            }
        } catch (e: FileNotFoundException) {
            // Only FileNotFoundException is caught here; other exceptions reach the caller.
            Timber.e(e)
            null
        }

    /**
     * Uses the same two-pass decode, but the target dimensions come from the memory budget.
     */
    fun decodeSampledBitmapFromUriForMemorySize(
        contentResolver: ContentResolver,
        uri: Uri,
        requiredSizeInMB: Int
    ): Bitmap? =
        try {
            // First decode with inJustDecodeBounds=true to check dimensions and memory size
            val options: BitmapFactory.Options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            contentResolver.openInputStream(uri).use { stream: InputStream? ->
                BitmapFactoryInstrumentation.decodeStream(stream, null, options)
            }

            // Calculate inSampleSize
            options.inSampleSize =
                calculateInSampleSizeForDimensions(
                    options,
                    calculateScaledDimensionsForMemorySize(options, requiredSizeInMB)
                )

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            contentResolver.openInputStream(uri).use { stream: InputStream? ->
                BitmapFactoryInstrumentation.decodeStream(stream, null, options)
            }
        } catch (e: FileNotFoundException) {
            Timber.e(e)
            null
        }

    fun decodeThumbnailFromUri(
        contentResolver: ContentResolver,
        uri: Uri,
        requiredDimensions: ImageSize
    ): Bitmap? =
        try {
            // loadThumbnail is available only from Android Q.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver.loadThumbnail(uri, requiredDimensions.toSize(), null)
            } else {
                decodeSampledBitmapFromUri(contentResolver, uri, requiredDimensions)
            }
        } catch (e: IOException) {
            // Catches the IOException that loadThumbnail may throw, and the fallback handles its
            // own FileNotFoundException.
            Timber.e(e)
            null
        }

}
