/*
 * Builds the stars view on its own under an AppCompat theme, with no app startup, and checks how
 * the editable flag gates taps and how setRating clamps its input.
 */
package com.drasatro.drasatro.ratingflow.ui

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingFlowFiveStarsViewTest {

    /**
     * Wrapping the application in an AppCompat theme gives the view a themed context without an
     * activity.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    @Test
    fun shownStarsIgnoreTapsWhileEditableStarsTakeTheRatingTapped() {
        val stars = RatingFlowFiveStarsView(context)
        val picked = mutableListOf<Int>()
        stars.setOnRatingChangedListener { picked.add(it) }
        stars.setRating(2)
        // The stars are updated after setRating and before the taps.
        stars.updateStars()

        // Children are zero-based: child 4 is the fifth star, so a tap taken here would make the
        // rating 5.
        stars.getChildAt(4).performClick()
        assertEquals("a rating shown is not changed by a tap", 2, stars.rating)
        assertTrue(picked.isEmpty())

        stars.setEditable(true)
        // Child 3 is the fourth star: the rating becomes 4, the listener fires once with 4, stars
        // one to four are selected and the fifth is not.
        stars.getChildAt(3).performClick()

        assertEquals(4, stars.rating)
        assertEquals(listOf(4), picked)
        assertTrue((0 until 4).all { stars.getChildAt(it).isSelected })
        assertFalse(stars.getChildAt(4).isSelected)
        assertEquals("4 stars", stars.getChildAt(3).contentDescription)
    }

    @Test
    fun aRatingOutsideOneToFiveIsKeptInRange() {
        val stars = RatingFlowFiveStarsView(context)
        // 9 is clamped to 5; -1 is clamped to 0, not 1, so the lower bound is zero.
        stars.setRating(9)
        assertEquals(5, stars.rating)
        stars.setRating(-1)
        assertEquals(0, stars.rating)
    }
}
