/*
 * Shows one State at a time as a banner inflated from ui_component_banner_layout. applyState maps
 * the state to text, icon and background color. enterStickyState or enterTempState then places the
 * banner at a starting y, makes it visible and animates translationY. The sticky path stops there
 * and reports completion. The temporary path, once its first animation ends, posts pendingHide,
 * which animates the banner back, sets it GONE and then reports completion. Both entry methods
 * first remove any posted pendingHide, so a new state keeps a temporary banner from retracting.
 * Each constructor runs the same inflate and lookups, so the lateinit views are set before any
 * method uses them.
 */
package com.drasatro.shared.ui.components

import android.animation.Animator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.drasatro.shared.R
import com.drasatro.shared.ui.utils.AnimListener

/**
 * Banner widget that shows a state message. The state is shown through two different styles of
 * the widget:
 * 1. Sticky - this remains on screen until there is a new state.
 * 2. Temporary - this will be on screen for a given animationDelay and then animate back and disappear
 */
class HandyStateBanner : FrameLayout {
    /**
     * Callback for taps on the banner background; only enterStickyState wires it, and only when a
     * listener is passed.
     */
    interface OnClickListener {
        fun onBannerClick()
    }

    /**
     * Error, Warn and Confirm carry plain text. Info carries text that applyState parses as HTML,
     * plus its own color resource.
     */
    sealed class State {
        data class Error(private val message: String = "") : State() {
            fun getDisplayText(): String {
                return this.message
            }
        }
        data class Warn(private val message: String = "") : State() {
            fun getDisplayText(): String {
                return this.message
            }
        }
        data class Confirm(private val message: String = "") : State() {
            fun getDisplayText(): String {
                return this.message
            }
        }
        data class Info @JvmOverloads constructor(
            private val message: String = "",
            @ColorRes private val color: Int = R.color.blue_medium_dark
        ) : State() {
            fun getHtmlText(): String {
                return this.message
            }

            @ColorRes
            fun getColorRes(): Int {
                return this.color
            }
        }
    }

    private lateinit var stateBannerBackground: LinearLayout
    private lateinit var stateBannerText: TextView
    private lateinit var stateBannerIcon: ImageView
    /**
     * Holds the runnable that enterTempState posts, so a later entry call can remove it before it
     * runs.
     */
    private var pendingHide: Runnable? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.ui_component_banner_layout, this)
        stateBannerBackground = findViewById(R.id.state_banner_background)
        stateBannerText = findViewById(R.id.state_banner_text)
        stateBannerIcon = findViewById(R.id.state_banner_icon)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.ui_component_banner_layout, this)
        stateBannerBackground = findViewById(R.id.state_banner_background)
        stateBannerText = findViewById(R.id.state_banner_text)
        stateBannerIcon = findViewById(R.id.state_banner_icon)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.ui_component_banner_layout, this)
        stateBannerBackground = findViewById(R.id.state_banner_background)
        stateBannerText = findViewById(R.id.state_banner_text)
        stateBannerIcon = findViewById(R.id.state_banner_icon)
    }

    // helper func: assigns the display text, icon and color for the given state.
    private fun applyState(state: State) {
        // The when covers every State subclass. Error, Warn and Info share the ic_error icon and
        // differ only in background color.
        when (state) {
            is State.Error -> {
                stateBannerText.text = state.getDisplayText()
                stateBannerIcon.setImageResource(R.drawable.ic_error)
                stateBannerBackground.setBackgroundColor(
                    resources.getColor(R.color.red_medium)
                )
            }
            is State.Warn -> {
                stateBannerText.text = state.getDisplayText()
                stateBannerIcon.setImageResource(R.drawable.ic_error)
                stateBannerBackground.setBackgroundColor(
                    resources.getColor(R.color.yellow_medium)
                )
            }
            is State.Confirm -> {
                stateBannerText.text = state.getDisplayText()
                stateBannerIcon.setImageResource(R.drawable.ic_check_circled_white)
                stateBannerBackground.setBackgroundColor(
                    resources.getColor(R.color.green_medium)
                )
            }
            is State.Info -> {
                // Only Info goes through Html.fromHtml, so markup in its message is rendered. The
                // other states show their text as is.
                stateBannerText.text = Html.fromHtml(state.getHtmlText())
                stateBannerIcon.setImageResource(R.drawable.ic_error)
                stateBannerBackground.setBackgroundColor(
                    resources.getColor(state.getColorRes())
                )
            }
        }
    }

    /**
     * Animates the y position of the banner to the given animToPosition.
     * Only used for Sticky style banners that stay on screen until there is a new state
     * to display
     */
    @JvmOverloads
    fun enterStickyState(
        state: State,
        startingPosition: Float,
        animToPosition: Float,
        onAnimationEndListener: OnAnimationEndListener?,
        onBannerClickedListener: OnClickListener? = null
    ) {
        removeCallbacks(pendingHide)
        applyState(state)
        // Setting y stores translationY as startingPosition minus the view's top. The animation
        // below then moves translationY to animToPosition.
        y = startingPosition
        visibility = View.VISIBLE
        // Passing null leaves in place any click listener set on the background by an earlier
        // call.
        if (onBannerClickedListener != null) {
            stateBannerBackground.setOnClickListener {
                onBannerClickedListener.onBannerClick()
            }
        }

        // Runs for ANIMATION_DURATION (500 ms) and then leaves the banner where it stopped.
        animate()
            .translationY(animToPosition)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // Completion is reported right after the enter animation, while the banner
                    // stays visible.
                    onAnimationEndListener?.onAnimationFinished()
                }
            })
            .start()
    }

    /**
     * Shows a banner for a temporary amount of time given by animationDelay. The banner first animates
     * to a new y position given by animToPosition, and then it animates back to the original
     * startingPosition and is hidden.
     * Only used for Temporary style banners.
     */
    @JvmOverloads
    fun enterTempState(
        state: State,
        startingPosition: Float,
        animToPosition: Float,
        onAnimationEndListener: OnAnimationEndListener?,
        animationDelay: Long = ANIMATION_DELAY
    ) {
        // Removes a hide that a previous temporary call has posted but that has not yet run.
        removeCallbacks(pendingHide)
        applyState(state)
        y = startingPosition
        visibility = View.VISIBLE

        animate()
            .translationY(animToPosition)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // The hide is built only after the enter animation ends. With the defaults,
                    // the banner enters over 500 ms, waits 1500 ms and leaves over 500 ms, so it
                    // turns GONE about 2500 ms after the call.
                    pendingHide = Runnable {
                        animate()
                            .translationY(startingPosition)
                            .setDuration(ANIMATION_DURATION)
                            .setListener(object : AnimListener() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // The view is set GONE before the callback runs, so the
                                    // listener sees the banner already hidden.
                                    visibility = View.GONE
                                    onAnimationEndListener?.onAnimationFinished()
                                }
                            })
                            .start()
                    }
                    postDelayed(pendingHide, animationDelay)
                }
            })
            .start()
    }

    /**
     * Sets the starting y position.
     */
    fun setStartingYPosition(pos: Float) {
        // Moves the banner at once with no animation, and leaves its visibility unchanged.
        y = pos
    }

    companion object {
        /**
         * Both values are in milliseconds. ANIMATION_DELAY is the default on-screen pause for
         * enterTempState.
         */
        private const val ANIMATION_DURATION = 500L
        private const val ANIMATION_DELAY = 1500L
    }
}
