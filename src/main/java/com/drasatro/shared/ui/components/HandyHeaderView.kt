/*
 * Builds a screen header by inflating a layout into this FrameLayout and then looking up its title
 * TextView and back-button container. Every constructor runs the same two steps in order, inflate
 * and then init, because init's lookups only find the children that inflation has just added. init
 * applies the default text style and hides the back button. Callers then change the title text,
 * size style, back-button visibility and click listener through the public setters.
 */
package com.drasatro.shared.ui.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.drasatro.shared.R

/**
 * Handy custom header view [FrameLayout].
 * Contains a back button container and a TextView title.
 */

class HandyHeaderView : FrameLayout {
    /**
     * Assigned in init from the inflated layout, so every public setter can rely on it once
     * construction has finished.
     */
    private lateinit var handyKitHeaderTitleTextView: TextView
    private lateinit var handyKitHeaderBackButtonContainer: View

    constructor(context: Context) : super(context) {
        // Must come before init(), since findViewById only searches children that are already
        // attached to this view.
        inflate(context, R.layout.handykit_header_layout, this)

        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.handykit_header_layout, this)

        init()
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) :
        super(context, attrs, attributeSetId) {
        inflate(context, R.layout.handykit_header_layout, this)

        init()
    }

    /**
     * The listener goes on the whole container, so a tap anywhere in that area triggers it, not
     * only on an icon inside it.
     */
    fun setBackButtonClickListener(listener: OnClickListener) {
        handyKitHeaderBackButtonContainer.setOnClickListener(listener)
    }

    /**
     * With the default false the container becomes GONE, so it takes no space. Only the true case
     * changes padding: it zeroes the title's left padding and keeps the other three sides. A later
     * call with false does not put the old left padding back.
     */
    fun setBackButtonEnabled(setEnabled: Boolean = false) {
        handyKitHeaderBackButtonContainer.visibility = if (setEnabled) VISIBLE else GONE

        if (setEnabled) {
            handyKitHeaderTitleTextView.setPadding(
                0,
                handyKitHeaderTitleTextView.paddingTop,
                handyKitHeaderTitleTextView.paddingRight,
                handyKitHeaderTitleTextView.paddingBottom
            )
        }
    }

    /**
     * Resolves the string here. An id with no string resource makes getString throw
     * Resources.NotFoundException.
     */
    fun setText(strResId: Int) {
        handyKitHeaderTitleTextView.text = resources.getString(strResId)
    }

    fun setText(text: String?) {
        handyKitHeaderTitleTextView.text = text
    }

    /**
     * Sizes are in scaled pixels (24sp for DEFAULT, 16sp for SMALL), so they follow the user's
     * font-scale setting. Passing the current typeface keeps the font family and only sets the
     * style to NORMAL.
     */
    fun setTextStyle(headerStyle: Header = Header.DEFAULT) {
        when (headerStyle) {
            Header.DEFAULT -> {
                handyKitHeaderTitleTextView
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        24f
                    )
                handyKitHeaderTitleTextView.setTypeface(
                    handyKitHeaderTitleTextView.typeface,
                    Typeface.NORMAL
                )
            }

            Header.SMALL -> {
                handyKitHeaderTitleTextView
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        16f
                    )
                handyKitHeaderTitleTextView.setTypeface(
                    handyKitHeaderTitleTextView.typeface,
                    Typeface.NORMAL
                )
            }
        }
    }

    private fun init() {
        handyKitHeaderTitleTextView = findViewById(R.id.handyKitHeaderTitleTextView)
        handyKitHeaderBackButtonContainer = findViewById(R.id.handyKitHeaderBackButtonContainer)

        // Puts the header in its default state: 24sp normal title with the back button hidden.
        setTextStyle()
        setBackButtonEnabled()
    }

    enum class Header {
        DEFAULT,
        SMALL
    }
}
