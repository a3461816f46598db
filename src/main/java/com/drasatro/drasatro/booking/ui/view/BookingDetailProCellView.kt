/*
 * Builds a reusable provider cell by inflating a layout into this frame and exposing its child
 * views as properties, so callers set the profile, contact icons, rating and separator directly.
 */
package com.drasatro.drasatro.booking.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.drasatro.drasatro.R
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFiveStarsView

class BookingDetailProCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val proProfile: HorizontalMiniProProfile
    val iconCall: ImageView
    val iconText: ImageView
    val rating: RatingFlowFiveStarsView
    val bottomSeparator: ImageView

    init {
        // Attaching to this frame must happen before the lookups below, which need these ids in
        // the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_booking_detail_pro_cell, this, true)
        proProfile = findViewById(R.id.proProfile)
        iconCall = findViewById(R.id.proIconCall)
        iconText = findViewById(R.id.proIconText)
        rating = findViewById(R.id.proRating)
        bottomSeparator = findViewById(R.id.bottomSeparator)
    }
}
