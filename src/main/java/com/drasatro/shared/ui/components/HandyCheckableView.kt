/*
 * Builds one selectable list item that can be a radio button, a checkbox, a multi-line text area,
 * or a button whose text area shows only while checked. The companion Builder holds the item under
 * construction: create() comes first, the setters write into that item, and build() creates the
 * child views from the type, texts and read-only flag set by then. Clicks on the children call
 * setChecked, which keeps mChecked, updates the children through updateCheckedState and tells
 * listeners the new state. Typing in the text area notifies listeners again, with true, once 300
 * ms pass without another edit.
 */
package com.drasatro.shared.ui.components

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.drasatro.shared.R
import com.drasatro.shared.ui.components.HandyCheckableView.Builder.RadioButtonType
import com.drasatro.shared.ui.utils.FontUtils
import com.drasatro.shared.ui.utils.ViewUtils
import java.lang.ref.WeakReference

/**
 * The item's checked state lives in mChecked. The child button's own state is set from it and is
 * not read back.
 */
class HandyCheckableView : LinearLayout, ICheckable {

    // Callers must call build() on the view configured through this builder so that
    // its child views are created
    companion object Builder {

        /**
         * This reference is shared by the single companion object, so only one item can be under
         * construction at a time. A second create() redirects all later setters and build() to the
         * new item.
         */
        private var hdyRadioButtonWeakReference: WeakReference<HandyCheckableView>? = null

        // Keeps the view under construction alive until build() returns it
        private var pendingView: HandyCheckableView? = null

        fun getRadioButtonReference(): WeakReference<HandyCheckableView>? {
            return hdyRadioButtonWeakReference
        }

        /**
         * Passing null makes every setter and build() do nothing until the next create().
         */
        fun setReference(radioButtonRef: WeakReference<HandyCheckableView>?) {
            hdyRadioButtonWeakReference = radioButtonRef
        }

        /**
         * With a null context no item is made and the old reference stays. The setters and build()
         * that follow then act on an earlier item if it is still alive.
         */
        fun create(context: Context?): Builder {
            if (context != null) {
                val view = HandyCheckableView(context)
                pendingView = view
                setReference(WeakReference(view))
            }
            return this
        }

        /**
         * Like every setter here, this does nothing when no item is referenced or the item has
         * been collected.
         */
        fun setItemResId(resId: Int): Builder {
            getRadioButtonReference()?.get()?.itemResId = resId
            return this
        }

        fun setMachineName(machineName: String?): Builder {
            getRadioButtonReference()?.get()?.machineNameTxt = machineName
            return this
        }

        /**
         * A null name is ignored, so displayText keeps its empty default. setPlaceHolder treats
         * null the same way.
         */
        fun setDisplayText(displayName: String?): Builder {
            if (displayName != null) {
                getRadioButtonReference()?.get()?.displayText = displayName
            }
            return this
        }

        fun setPlaceHolder(placeHolder: String?): Builder {
            if (placeHolder != null) {
                getRadioButtonReference()?.get()?.placeHolder = placeHolder
            }
            return this
        }

        /**
         * Must come before build(), because buildItemViews reads the type only there.
         */
        fun setRadioButtonType(radioButtonType: RadioButtonType): Builder {
            getRadioButtonReference()?.get()?.checkableItemType = radioButtonType
            return this
        }

        /**
         * Child views are made here, not in create(). After pendingView is cleared, the builder
         * holds the item only weakly, so the caller must keep the returned view.
         */
        fun build(): HandyCheckableView? {
            getRadioButtonReference()?.get()?.let { it.buildItemViews() }
            val view = getRadioButtonReference()?.get()
            pendingView = null
            return view
        }

        /**
         * Must come before build(), because createRadioButton, createCheckBox and
         * setupEditTextFocus read isReadOnly when they run.
         */
        fun setReadOnly(isReadOnly: Boolean): Builder {
            getRadioButtonReference()?.get()?.isReadOnly = isReadOnly
            return this
        }

        /**
         * Item variations:
         * [RADIO_BUTTON] a radio button
         * [RADIO_BUTTON_WITH_TEXT] a radio button with a multi-line text area below it
         * [CHECKBOX] a checkbox
         * [CHECKBOX_WITH_TEXT] a checkbox with a multi-line text area below it
         * [TEXT] a multi-line text area only
         */
        enum class RadioButtonType {
            RADIO_BUTTON, RADIO_BUTTON_WITH_TEXT, CHECKBOX, CHECKBOX_WITH_TEXT, TEXT
        }
    }

    /**
     * Each constructor sets a vertical layout through setupView. With a null context that setup is
     * skipped.
     */
    constructor(context: Context?) : super(context) {
        setupView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
            setupView(context)
        }

    var checkableButton: CompoundButton? = null
    var editTextView: EditText? = null
    /**
     * This is the item's own checked state. updateCheckedState and ClickListener copy it onto the
     * child button.
     */
    private var mChecked: Boolean = false
    private val mOnCheckedChangeListeners: MutableList<ICheckable.OnCheckedChangeListener> = ArrayList()
    /**
     * Stays zero until setupView reads the half-margin dimension.
     */
    private var margin = 0
    var itemResId = -1
    var displayText: String? = ""
    var placeHolder = ""
    var machineNameTxt: String? = ""
    var isReadOnly = false
    var checkableItemType: RadioButtonType = RadioButtonType.RADIO_BUTTON
    /**
     * Kept so removeOnCheckedChangeListener can detach the same watcher. It is only set for the
     * types that have a text area.
     */
    private var mTextChangeListener: TextChangeListener? = null

    /**
     * In the two button-with-text types, the text area starts disabled and hidden until
     * updateCheckedState(true) shows it. In the TEXT type it is visible at once, and clicking it
     * checks the item.
     */
    private fun buildItemViews() {
        when (checkableItemType) {
            RadioButtonType.RADIO_BUTTON -> createRadioButton()
            RadioButtonType.RADIO_BUTTON_WITH_TEXT -> {
                createRadioButton()
                createEditText()
                editTextView?.isEnabled = false
                editTextView?.visibility = View.GONE
                mTextChangeListener = TextChangeListener()
                editTextView?.addTextChangedListener(mTextChangeListener)
                setupEditTextFocus()
            }

            RadioButtonType.CHECKBOX -> createCheckBox()
            RadioButtonType.CHECKBOX_WITH_TEXT -> {
                createCheckBox()
                createEditText()
                editTextView?.isEnabled = false
                editTextView?.visibility = View.GONE
                mTextChangeListener = TextChangeListener()
                editTextView?.addTextChangedListener(mTextChangeListener)
                setupEditTextFocus()
            }

            RadioButtonType.TEXT -> {
                createEditText()
                editTextView?.visibility = View.VISIBLE
                editTextView?.setOnClickListener(ClickListener())
                editTextView?.setOnClickListener(ClickListener())
                mTextChangeListener = TextChangeListener()
                editTextView?.addTextChangedListener(mTextChangeListener)
                setupEditTextFocus()
            }

            else -> {}
        }
    }

    /**
     * Every listener receives true rather than the current state, but only when the item is
     * checked or read-only. The debounced text watcher is the only caller.
     */
    private fun notifyCheckedChanged() {
        if (!mOnCheckedChangeListeners.isEmpty() && (isChecked() || isReadOnly)) {
            for (i in mOnCheckedChangeListeners.indices) {
                val listener: ICheckable.OnCheckedChangeListener = mOnCheckedChangeListeners[i]
                listener.onCheckedChanged(this, true)
            }
        }
    }

    /**
     * In read-only mode the text area shows displayText and cannot take focus. Otherwise gaining
     * focus performs a click, which checks the item only in the TEXT type, since only that type
     * puts ClickListener on the text area.
     */
    private fun setupEditTextFocus() {
        if (editTextView != null) {
            if (isReadOnly) {
                editTextView?.isEnabled = false
                editTextView?.setText(displayText)
                editTextView?.isFocusable = false
                editTextView?.isFocusableInTouchMode = false
            } else {
                editTextView?.onFocusChangeListener =
                    OnFocusChangeListener { view: View, b: Boolean ->
                        if (b) {
                            view.performClick()
                        }
                    }
            }
        }
    }

    /**
     * The container itself is made focusable in touch mode. Without a context, none of this setup
     * happens.
     */
    private fun setupView(context: Context?) {
        if (context != null) {
            layoutParams = createLayoutParams(context)
            margin = context.resources.getDimensionPixelSize(R.dimen.default_margin_half)
            orientation = VERTICAL
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    /**
     * The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
     * time. A read-only button is disabled, so its clicks never reach ClickListener.
     */
    private fun createRadioButton() {
        val radioButton = AppCompatRadioButton(context)
        checkableButton = radioButton
        radioButton.text = displayText
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_medium))
        radioButton.typeface = FontUtils.getCircularTypeface(context)
        radioButton.setTextColor(ContextCompat.getColor(context, R.color.handy_text_black))
        radioButton.setOnClickListener(ClickListener())
        radioButton.isEnabled = !isReadOnly
        addView(radioButton)
    }

    /**
     * Same setup as createRadioButton, but with a checkbox, whose ClickListener branch toggles
     * instead of only checking.
     */
    private fun createCheckBox() {
        val checkBox = AppCompatCheckBox(context)
        checkableButton = checkBox
        checkBox.text = displayText
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_medium))
        checkBox.typeface = FontUtils.getCircularTypeface(context)
        checkBox.setTextColor(ContextCompat.getColor(context, R.color.handy_text_black))
        checkBox.setOnClickListener(ClickListener())
        checkBox.isEnabled = !isReadOnly
        addView(checkBox)
    }

    /**
     * displayText serves as the hint here. Multi-line mode lets long answers wrap inside the
     * padded field.
     */
    private fun createEditText() {
        val editText = AppCompatEditText(context)
        editTextView = editText
        editText.layoutParams = createEditTextLayoutParams(context)
        editText.setSingleLine(false)
        editText.hint = displayText
        editText.setHintTextColor(resources.getColor(R.color.slate_dark))
        editText.typeface = FontUtils.getCircularTypeface(context)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_medium))
        editText.setBackgroundResource(R.drawable.edit_text_input_layout_shape)
        val padding = context.resources.getDimensionPixelSize(R.dimen.default_padding)
        editText.setPadding(padding, padding, padding, padding)
        addView(editText)
    }

    /**
     * Null is ignored. Duplicates are not filtered, so a listener added twice is called twice per
     * change.
     */
    override fun addOnCheckedChangeListener(listener: ICheckable.OnCheckedChangeListener?) {
        if (listener != null) {
            mOnCheckedChangeListeners.add(listener)
        }
    }

    /**
     * Removing any listener also detaches the text watcher. After that, edits no longer send the
     * debounced notification to the listeners that remain.
     */
    override fun removeOnCheckedChangeListener(listener: ICheckable.OnCheckedChangeListener?) {
        if (listener != null) {
            mOnCheckedChangeListeners.remove(listener)
        }
        editTextView?.removeTextChangedListener(mTextChangeListener)
    }

    private fun createLayoutParams(context: Context): ViewGroup.LayoutParams {
        return ViewUtils.createMarginLayoutParams(context, 0, margin, 0, margin)
    }

    private fun createEditTextLayoutParams(context: Context): ViewGroup.LayoutParams {
        return ViewUtils.createMarginLayoutParams(context, margin, 0, 0, margin)
    }

    /**
     * Falls back to placeHolder only when displayText is null. An empty displayText is returned as
     * is.
     */
    override val displayName: String
        get() = displayText ?: placeHolder

    override val machineName: String
        get() = machineNameTxt ?: ""

    /**
     * Null or blank values are ignored, so this setter cannot clear the field. Clearing happens in
     * updateCheckedState(false).
     */
    override var textValue: String?
        get() = editTextView?.text?.toString()
        set(textValue) {
            if (!textValue.isNullOrBlank()) {
                editTextView?.setText(textValue)
            }
        }

    override fun isChecked(): Boolean {
        return mChecked
    }

    /**
     * Flips mChecked only. The child views and the listeners are not told.
     */
    override fun toggle() {
        mChecked = !mChecked
    }

    /**
     * The value is ignored; any call just checks the item.
     */
    override fun setSelected(value: String?) {
        setChecked(true)
    }

    /**
     * For example, unchecking a CHECKBOX_WITH_TEXT item clears and hides its text. The cleared
     * text still starts the debounce, but notifyCheckedChanged then stays silent because the item
     * is unchecked, unless it is read-only.
     */
    fun updateCheckedState(checked: Boolean) {
        when (checkableItemType) {
            RadioButtonType.RADIO_BUTTON,
            RadioButtonType.CHECKBOX -> {
                checkableButton?.isChecked = checked
            }

            RadioButtonType.RADIO_BUTTON_WITH_TEXT,
            RadioButtonType.CHECKBOX_WITH_TEXT -> {
                if (checked) {
                    editTextView?.isEnabled = true
                    editTextView?.visibility = View.VISIBLE
                    editTextView?.requestFocus()
                } else {
                    editTextView?.isEnabled = false
                    editTextView?.setText("")
                    editTextView?.visibility = View.GONE
                }
                checkableButton?.isChecked = checked
            }

            RadioButtonType.TEXT -> {
                // Checking a TEXT item changes nothing here. Unchecking empties the field, hides
                // the keyboard and drops focus.
                if (!checked) {
                    editTextView?.setText("")
                    ViewUtils.hideKeyboard(editTextView)
                    editTextView?.clearFocus()
                }
            }

            else -> {}
        }
    }

    /**
     * Does nothing when the state is unchanged. So clicking an already checked radio button
     * neither redraws nor notifies, while a real change passes the new state to each listener.
     */
    override fun setChecked(checked: Boolean) {
        if (mChecked != checked) {
            mChecked = checked
            updateCheckedState(checked)
            if (!mOnCheckedChangeListeners.isEmpty()) {
                for (i in mOnCheckedChangeListeners.indices) {
                    val listener: ICheckable.OnCheckedChangeListener = mOnCheckedChangeListeners[i]
                    listener.onCheckedChanged(this, mChecked)
                }
            }
        }
    }

    /**
     * Radio button and TEXT clicks only ever check. Checkbox clicks flip the state: an unchecked
     * checkbox becomes checked through setChecked(true), and then the button is set to match
     * mChecked.
     */
    private inner class ClickListener : OnClickListener {
        override fun onClick(view: View?) {
            when (checkableItemType) {
                RadioButtonType.RADIO_BUTTON, RadioButtonType.RADIO_BUTTON_WITH_TEXT,
                RadioButtonType.TEXT -> {
                    setChecked(true)
                    checkableButton?.isChecked = true
                }

                RadioButtonType.CHECKBOX, RadioButtonType.CHECKBOX_WITH_TEXT -> {
                    setChecked(!isChecked())
                    checkableButton?.isChecked = isChecked()
                }

                else -> {}
            }
        }
    }

    private inner class TextChangeListener : TextWatcher {
        /**
         * The no-argument Handler binds to the looper of the thread that runs build(), and the
         * delayed runnable runs on that thread.
         */
        var handler: Handler = Handler()
        var workRunnable: Runnable = Runnable {
            notifyCheckedChanged()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // Each edit cancels the pending runnable. Typing three characters quickly therefore
            // gives one notification, 300 ms after the last one.
            handler.removeCallbacks(workRunnable)
            handler.postDelayed(workRunnable, 300) // Debounces listener notification while typing
        }
    }
}
