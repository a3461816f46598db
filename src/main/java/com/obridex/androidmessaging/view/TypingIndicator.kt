/*
 * Shows a three-dot typing animation. init() inflates the layout, finds the dots and after 800 ms
 * starts a looping animation where each dot rises and falls. The dots start 0, 250 and 450 ms
 * apart. The combined set is kept in allSet so cancelAnimation() can stop it. Its listener
 * restarts it after each run unless it was cancelled. init() must be called first, because the dot
 * fields are lateinit.
 */
package com.obridex.androidmessaging.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.obridex.androidmessaging.R

class TypingIndicator @JvmOverloads constructor(context : Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0 ) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Null until animateDots runs, so cancelAnimation does nothing before then.
     */
    private var allSet : AnimatorSet? = null

    private lateinit var dot1 : View
    private lateinit var dot2 : View
    private lateinit var dot3 : View

    fun init() {
        inflate(context, R.layout.chat_typing_indicator, this)
        dot1 = findViewById(R.id.dot1)
        dot2 = findViewById(R.id.dot2)
        dot3 = findViewById(R.id.dot3)
        postDelayed({ animateDots(dot1, dot2, dot3) }, 800)
    }

    private fun animateDots(dot1: View, dot2: View, dot3: View) {
        val animator1 = createRiseAndFallAnimation(dot1)
        val animator2 = createRiseAndFallAnimation(dot2, 250)
        val animator3 = createRiseAndFallAnimation(dot3, 450)
        val listOfAnimators = ArrayList<Animator>()
        listOfAnimators.add(animator1)
        listOfAnimators.add(animator2)
        listOfAnimators.add(animator3)
        allSet = AnimatorSet()
        // Only the first run waits 300 ms, because the end listener resets startDelay to 0 before
        // each restart.
        allSet?.startDelay = 300
        allSet?.playTogether(listOfAnimators)
        // Restarts the set after each run until it is cancelled
        allSet?.addListener(object : AnimatorListenerAdapter() {
            // The flag exists because onAnimationEnd also fires after a cancel, and a cancelled
            // set must not be restarted.
            private var isCanceled = false

            override fun onAnimationStart(animation: Animator) {
                isCanceled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isCanceled) {
                    animation.startDelay = 0
                    animation.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                isCanceled = true
            }
        })
        allSet?.start()
    }

    private fun createRiseAndFallAnimation(viewDot: View, delay: Long = 0): AnimatorSet {
        // Each dot rises to -25 px over 750 ms and falls back to 0 over 450 ms. With the delays,
        // the dots finish at 1,200, 1,450 and 1,650 ms, so one run lasts 1,650 ms.
        val floatAnimationRaise = ObjectAnimator.ofFloat(viewDot, "translationY", -25f)
        floatAnimationRaise.duration = 750
        floatAnimationRaise.startDelay = delay
        floatAnimationRaise.interpolator = FastOutSlowInInterpolator()
        val floatAnimationFall = ObjectAnimator.ofFloat(viewDot, "translationY", 0f)
        floatAnimationFall.duration = 450

        val floatAnimationSet = AnimatorSet()
        floatAnimationSet.play(floatAnimationRaise).before(floatAnimationFall)
        return floatAnimationSet
    }

    fun cancelAnimation() {
        // Only a running set is cancelled. onAnimationCancel then sets the flag, so the end
        // callback skips the restart.
        if (allSet?.isRunning == true) {
            allSet?.cancel()
        }
    }

}
