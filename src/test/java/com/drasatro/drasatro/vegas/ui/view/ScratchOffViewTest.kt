/*
 * Tests ScratchOffView on its own, on a plain Application. card builds a 200 by 200 card with a
 * counting listener, and stroke feeds it raw touch events. A single short stroke starts scratching
 * but leaves the card covered. Seven full-width rows pass the reveal threshold and reveal the card
 * exactly once; after that, touches are refused and a further reveal() does not notify the
 * listener again.
 */
package com.drasatro.drasatro.vegas.ui.view

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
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
class ScratchOffViewTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /**
     * Counts each callback rather than just flagging it, so the tests can prove each one fires
     * exactly once.
     */
    private class Listener : ScratchOffView.ScratchListener {
        var started = 0
        var revealed = 0
        override fun onScratchStarted() { started++ }
        override fun onRevealed() { revealed++ }
    }

    private fun card(): Pair<ScratchOffView, Listener> {
        val view = ScratchOffView(context)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 200, 200)
        val listener = Listener()
        view.setScratchListener(listener)
        return view to listener
    }

    /** One stroke of the finger along the points. */
    private fun stroke(view: View, vararg points: Pair<Float, Float>) {
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // onTouchEvent is called directly, which checks the view's own handling without
            // dispatch; the event times step by one per point so each event comes after the one
            // before it.
            view.onTouchEvent(MotionEvent.obtain(time, time + i, action, x, y, 0))
        }
        val (x, y) = points.last()
        view.onTouchEvent(MotionEvent.obtain(time, time + points.size, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun aLittleScratchingLeavesTheCardCovered() {
        val (view, listener) = card()

        // One stroke 180 pixels long along y 10 covers only a thin band at the top of the card.
        stroke(view, 10f to 10f, 190f to 10f)

        assertEquals(1, listener.started)
        assertEquals(0, listener.revealed)
        assertFalse(view.isRevealed)
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun scratchingMostOfTheCardRevealsItOnceWhenTheFingerLifts() {
        val (view, listener) = card()

        // rows across the card, from the top down to about two thirds
        for (row in 0 until 7) {
            val y = 10f + row * 20f
            stroke(view, 5f to y, 195f to y)
        }

        // Compared with the view's own constant rather than a fixed number, so the test follows
        // the threshold if it changes.
        assertTrue(view.scratchedFraction >= ScratchOffView.REVEAL_THRESHOLD)
        assertTrue(view.isRevealed)
        assertEquals(1, listener.started)
        assertEquals(1, listener.revealed)
        assertEquals(View.GONE, view.visibility)

        // a revealed card takes no more scratching
        assertFalse(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0)))
        // A second reveal must not notify again, so the count stays at one.
        view.reveal()
        assertEquals(1, listener.revealed)
    }
}
