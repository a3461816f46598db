/*
 * Shows a paged image gallery in which each page position picks a conversation message, and that
 * message's timestamp string is the key into imageUrlList for the image to show.
 * onCreateViewHolder inflates a page, onBindViewHolder turns the position into a timestamp, and
 * the holder's setData loads the image with Glide and sends clicks to imageGalleryCallbacks. The
 * page count comes from imageUrlList, while each page's key comes from conversationsMessageList at
 * the same position.
 */
package com.obridex.androidmessaging.view

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obridex.androidmessaging.R
import com.obridex.androidmessaging.databinding.ImageGalleryItemBinding
import com.obridex.androidmessaging.model.ConversationMessage

class ImageSliderViewPager(
    private val imageUrlList: Map<String, Any>,
    private val imageGalleryCallbacks: ImageGalleryCallbacks,
    private val conversationsMessageList: List<ConversationMessage>,
) : RecyclerView.Adapter<ImageSliderViewPager.ViewPagerViewHolder>()  {


    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        val conversationMessage = conversationsMessageList[position]
        // The timestamp is turned into a string to match the String keys of imageUrlList, so a
        // timestamp of 42 looks up key "42".
        val timeStamp = conversationMessage.timeStamp.toString()
        holder.setData(timeStamp)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        return ViewPagerViewHolder(
            ImageGalleryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // Every position below this count must also exist in conversationsMessageList, or
        // onBindViewHolder cannot index it.
        return imageUrlList.size
    }

    inner class ViewPagerViewHolder(
        private val binding: ImageGalleryItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(timestamp: String) {
            // Uri values go straight to Glide, and any other value is turned into a string and
            // fetched as a URL.
            if (imageUrlList[timestamp] is Uri) {
                Glide
                    .with(binding.root.context)
                    .load(imageUrlList[timestamp])
                    .error(R.drawable.error_broken_fence)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivImage).view.setSafeOnClickListener {
                        // The callback receives the value's string form in both branches.
                        imageGalleryCallbacks.imageClicked("${imageUrlList[timestamp]}")
                    }
            } else {
                Glide
                    .with(binding.root.context)
                    .load(object : GlideUrl("${imageUrlList[timestamp]}") {
                        // Glide caches this image under the timestamp instead of the URL, so two
                        // URLs stored under the same timestamp share one cache entry.
                        override fun getCacheKey(): String {
                            return timestamp
                        }
                    })
                    .error(R.drawable.error_broken_fence)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivImage).view.setSafeOnClickListener {
                        imageGalleryCallbacks.imageClicked("${imageUrlList[timestamp]}")
                    }
            }
        }


    }
}
