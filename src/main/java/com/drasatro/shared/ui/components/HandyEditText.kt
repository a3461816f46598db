/*
 * Provides a single-line Material text field that wraps its own TextInputEditText, reads inputType
 * and initial text from XML attributes, and checks input against a regex chosen from that input
 * type. The init block runs in a fixed order: styling and attributes first, then the inner field
 * is added, then listeners are attached. The label's raised or resting position is produced by
 * changing the inner field's padding. This happens once without animation at first layout and with
 * a transition on each focus change. highlightError and clearHighlight toggle the shared
 * highlighted flag along with the colors and background, typing while highlighted clears the
 * error, and validate chooses between the two.
 */
package com.drasatro.shared.ui.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drasatro.shared.R
import com.drasatro.shared.ui.utils.FontUtils
import com.drasatro.shared.ui.utils.ViewUtils

class HandyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {
    private val editText = TextInputEditText(context)
    /**
     * Records the error state so the text watcher restyles the field only while an error is shown.
     */
    private var highlighted: Boolean = false
    /**
     * Matches any single-line input unless the input type selects a stricter pattern.
     */
    private var validationRegex: Regex = ".*".toRegex()

    val text: Editable?
        get() = editText.text

    init {
        setBackgroundResource(R.drawable.edit_text_input_layout_shape)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        editText.setBackgroundResource(android.R.color.transparent)
        // Runs before the field is added and before the listeners are attached, so any XML text is
        // already in place when the first-draw label check reads it.
        applyAttributes(attrs, context)
        addView(
            editText, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        )
        setupListeners()
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(c: CharSequence?, start: Int, count: Int, after: Int) {
                    // No implementation needed
                }

                // Any edit made after highlightError restores the normal colors and background
                // straight away.
                override fun onTextChanged(c: CharSequence?, start: Int, before: Int, count: Int) {
                    if (isHighlighted()) {
                        clearHighlight()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // No implementation needed
                }
            }
        )
    }

    private fun setupListeners() {
        viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // Waits for the first pass with a laid-out height, then removes itself so the
                // check runs only once; returning false cancels that frame, because the padding
                // change will trigger another.
                override fun onPreDraw(): Boolean {
                    if (height > 0) {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        // Null text counts as having text, while blank text such as three spaces
                        // counts as empty and leaves the label in its resting position.
                        val hasText = editText.text?.isBlank()?.not() ?: true
                        updateLabelState(
                            editText.hasFocus(),
                            hasText,
                            false
                        )
                        return false
                    }
                    return true
                }
            }
        )

        editText.setOnFocusChangeListener { _, hasFocus ->
            val hasText = editText.text == null || !editText.text!!.isBlank()
            // Focus changes animate, unlike the initial placement done in the pre-draw listener.
            updateLabelState(hasFocus, hasText, true)
        }
    }

    /**
     * Every attribute read has to happen before recycle, and the inputType chooses the validation
     * regex before it is applied to the field.
     */
    private fun applyAttributes(attrs: AttributeSet?, context: Context) {
        setSingleLine(true)
        ViewUtils.setMaxLength(
            100,
            editText
        )
        setTypeface(FontUtils.getCircularTypeface(context))
        editText.typeface = FontUtils.getCircularTypeface(context)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        editText.setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.slate_medium_dark
            )
        )
        editText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.handy_text_black
            )
        )

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HandyEditText)

        val inputType = typedArray.getInt(
            R.styleable.HandyEditText_inputType,
            InputType.TYPE_CLASS_TEXT
        )
        setInputTypePropertiesAndValidators(inputType)
        editText.inputType = inputType

        // set text
        typedArray.getString(R.styleable.HandyEditText_text)?.let {
            editText.setText(it)
        }
        typedArray.recycle()
    }

    private fun updateLabelState(hasFocus: Boolean, hasText: Boolean, animate: Boolean) {
        // Animate the label
        if (animate) {
            TransitionManager.beginDelayedTransition(this)
        }

        // A focused or filled field gets half padding at top and bottom, while an empty unfocused
        // field gets no top padding and full bottom padding.
        if (hasFocus || hasText) {
            // Text is focused or has text, move label up by modifying padding
            editText.setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.default_padding_half),
                0,
                resources.getDimensionPixelSize(R.dimen.default_padding_half)
            )
        } else {
            editText.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.default_padding)
            )
        }

        // Show the keyboard after a short delay
        if (hasFocus) {
            // Gaining focus also clicks the field and shows the keyboard 300 ms later.
            editText.performClick()
            editText.postDelayed(
                {
                    ViewUtils.showKeyboard(editText)
                },
                300
            )
        }
    }

    private fun setInputTypePropertiesAndValidators(inputType: Int) {
        // Email is checked before password, and when neither matches the default pattern stays in
        // place.
        when {
            ViewUtils.hasInputTypeFlag(inputType, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) -> {
                validationRegex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}".toRegex()
            }
            ViewUtils.hasInputTypeFlag(inputType, InputType.TYPE_TEXT_VARIATION_PASSWORD) -> {
                // Requires at least four characters, so abc fails and abcd passes.
                validationRegex = ".{4,}".toRegex()
            }
        }
    }

    /**
     * The flag and the background change at once, while the red colors are posted and only take
     * effect on a later message-loop pass.
     */
    fun highlightError() {
        highlighted = true

        editText.post {
            val errorColor = R.color.error_red

            editText.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    errorColor
                )
            )
            editText.setTextColor(
                ContextCompat.getColor(
                    context,
                    errorColor
                )
            )
        }

        setBackgroundResource(R.drawable.edit_text_error_layout_shape)
    }

    fun clearHighlight() {
        highlighted = false

        editText.post {
            editText.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.slate_medium_dark
                )
            )
            editText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.handy_text_black
                )
            )
        }

        setBackgroundResource(R.drawable.edit_text_input_layout_shape)
    }

    fun setText(text: CharSequence) {
        editText.setText(text)
    }

    fun isHighlighted(): Boolean {
        return highlighted
    }

    /**
     * Both branches restyle the field, so a call also clears an earlier error once the text
     * passes.
     */
    fun validate(): Boolean {
        val otherValue = text.toString()
        val isValid = otherValue.matches(validationRegex)

        if (isValid) {
            clearHighlight()
        } else {
            highlightError()
        }

        return isValid
    }

    /**
     * Changes only the flag and leaves the colors and background as they are.
     */
    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
    }

    /**
     * Forwards to the inner field; applyAttributes calls it with true.
     */
    fun setSingleLine(isSingleLine: Boolean) {
        editText.isSingleLine = isSingleLine
    }
}
