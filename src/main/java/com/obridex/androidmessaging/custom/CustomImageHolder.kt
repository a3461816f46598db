/*
 * Compound view that shows a picked image, from a Bitmap or a Uri, together with a delete icon.
 * Tapping the icon calls removeImageAndRestore on the owning MessagingFragment, so the fragment,
 * not this view, handles the removal.
 */
package com.obridex.androidmessaging.custom

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obridex.androidmessaging.R
import com.obridex.androidmessaging.view.MessagingFragment

/**
 * A custom layout that displays the selected image and a button to remove it
 *
 */

class CustomImageHolder @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val fragment: MessagingFragment
) : ConstraintLayout(context) {
    private var image: ImageView
    private var deleteImage: ImageView

    init {
        // Passing this as the root attaches the inflated views to this layout, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.messaging_image, this)
        image = findViewById(R.id.image)
        deleteImage = findViewById(R.id.delete_image)
        deleteImage.setOnClickListener { deleteImage() }
    }

    fun setImage(bitmap: Bitmap) {
        image.setImageBitmap(bitmap)
    }

    fun setImage(uri: Uri) {
        // Glide loads the Uri with no memory or disk caching, scales it to 100 by 100 pixels with
        // a center crop, and shows the gallery icon until loading finishes.
        Glide.with(getContext())
            .load(uri)
            .placeholder(android.R.drawable.ic_menu_gallery)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .override(100, 100)
            .centerCrop()
            .into(image)
    }

    private fun deleteImage() {
        fragment.removeImageAndRestore()
    }
}
