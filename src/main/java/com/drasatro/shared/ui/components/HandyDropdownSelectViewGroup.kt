/*
 * Shows an optional HTML-formatted question label above a Spinner of DropdownOption items, records
 * the chosen option and greys out read-only ones. Callers must call setLabel before
 * setDropdownOptions: setLabel clears every child and adds the label, and setDropdownOptions then
 * installs the adapter and appends the spinner beneath it. In the other order the spinner would be
 * removed. Each spinner selection resets the error background, stores the item in selectedItem and
 * passes the position to the registered OnCheckedChangeListener. showError and resetBackground
 * swap the spinner's background drawable between the error and normal styles.
 */
package com.drasatro.shared.ui.components

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.google.gson.annotations.SerializedName
import com.drasatro.shared.R
import com.drasatro.shared.ui.utils.FontUtils
import com.drasatro.shared.ui.utils.ViewUtils
import java.io.Serializable

// TODO this dropdown is not reusable. It uses a custom dropdown option class.
//      Make it more generic by removing the inner DropdownOption class from it.
class HandyDropdownSelectViewGroup : LinearLayout {
    /**
     * Half of the default margin, in pixels, from which the spinner, label and wrapper margins are
     * all derived; if it were 8px, the spinner would get 16px side margins.
     */
    private val margin = context.resources.getDimensionPixelSize(R.dimen.default_margin_half)
    /**
     * Holds the list passed to setDropdownOptions itself, not a copy, and the adapter's isEnabled
     * reads each option's read-only flag from it by position.
     */
    private var dropdownOptions = arrayListOf<DropdownOption>()
    /**
     * Created once per view and reused; only setDropdownOptions adds it to the layout.
     */
    private val spinner = Spinner(context)
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * Installed as this layout's hierarchy listener in initView, and forwards child added and
     * removed events to its own inner listener when one is set.
     */
    private var passThroughListener: PassThroughHierarchyChangeListener? = null

    /**
     * Set from the spinner's selection callback and stays null until the spinner reports a
     * selection.
     */
    var selectedItem: DropdownOption? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(
        context,
        attrs,
    ) {
        initView()
    }

    @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initView()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ) {
        initView()
    }

    /**
     * Shared by every constructor: fixes vertical orientation, sizes and styles the spinner and
     * wires selection handling, but does not add the spinner to the layout.
     */
    private fun initView() {
        orientation = VERTICAL
        passThroughListener = PassThroughHierarchyChangeListener()
        super.setOnHierarchyChangeListener(passThroughListener)

        // left, top, right, bottom margins
        spinner.layoutParams = ViewUtils.createMarginLayoutParams(
            context,
            margin * 2,
            0,
            margin * 2,
            margin,
        ).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        spinner.setBackgroundResource(R.drawable.spinner_background)
        spinner.setPadding(0, 0, margin * 2, 0)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Any selection clears an earlier showError background before the new item is
                // recorded.
                resetBackground()

                if (adapterView != null) {
                    // The cast holds because the adapter built in setDropdownOptions contains only
                    // DropdownOption items.
                    selectedItem = adapterView.getItemAtPosition(position) as DropdownOption

                    onCheckedChangeListener?.onOptionSelected(position)
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // not used
            }
        }
    }

    /**
     * A null list leaves the current adapter in place but still applies the read-only state and
     * appends the spinner.
     */
    fun setDropdownOptions(
        options: ArrayList<DropdownOption>?,
        isFormReadOnly: Boolean = false,
    ) {
        if (options != null) {
            dropdownOptions = options
            val dropdownAdapter = object :
                ArrayAdapter<DropdownOption>(
                    context,
                    android.R.layout.simple_spinner_dropdown_item,
                    dropdownOptions
                ) {
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup?,
                ): View? {
                    val view = super.getDropDownView(position, convertView, parent)

                    // Assumes the stock drop-down row layout is a TextView; rows whose option
                    // cannot be selected are drawn gray so they stand apart from the black
                    // selectable rows.
                    val tv = view as TextView

                    // Set the text color based on enabled/disabled state
                    if (!isEnabled(position)) {
                        tv.setTextColor(Color.GRAY) // Disabled items in gray
                    } else {
                        tv.setTextColor(Color.BLACK) // Enabled items in black
                    }

                    return view
                }

                // A null readonly counts as selectable, while readonly = true disables the row so
                // the drop-down will not let it be picked.
                override fun isEnabled(position: Int): Boolean {
                    return !(dropdownOptions[position].readonly ?: false)
                }
            }

            spinner.adapter = dropdownAdapter
        }

        // When isFormReadOnly is true the whole spinner is disabled, whatever the individual
        // option flags say.
        spinner.isEnabled = !isFormReadOnly

        addView(spinner)
    }

    // accepts a label and question number
    fun setLabel(
        questionNumber: Int,
        label: String?,
        isRequired: Boolean,
    ): HandyDropdownSelectViewGroup? {
        removeAllViews() // remove all views to recreate

        // With a null label no TextView is added, but the old children are still removed and the
        // wrapper params are still applied.
        if (label != null) {
            // add label
            var labelW = label

            val questionLabel = TextView(context, null, 0, R.style.HandyText_h4)
            if (isRequired) {
                // The red superscript asterisk is markup that only renders through the
                // Html.fromHtml parse below; the label text is parsed as HTML too, so any tags
                // inside it are rendered.
                labelW += "<sup><small><b><font color=\"red\">*</font></b></small></sup>"
            }
            // A positive questionNumber becomes a prefix, so 3 and "Age" give "3. Age"; zero or a
            // negative number shows the label alone.
            questionLabel.text = Html.fromHtml(
                if (questionNumber > 0) {
                    "$questionNumber. $labelW"
                } else {
                    labelW
                },
            )
            // Uses pixel units because getDimension already returns the dimension converted to
            // pixels.
            questionLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_medium),
            )
            questionLabel.layoutParams = getLabelLayoutParams(context)
            questionLabel.typeface = FontUtils.getCircularTypeface(context)
            addView(questionLabel)
        }

        layoutParams = getWrapperLayoutParams(context)
        orientation = VERTICAL

        // Always returns this, so calls can be chained even though the return type is nullable.
        return this
    }

    fun resetBackground() {
        spinner.setBackgroundResource(R.drawable.spinner_background)
    }

    /**
     * Marks the spinner as invalid; a later selection or resetBackground only swaps the drawable
     * back to the normal one.
     */
    fun showError() {
        spinner.setBackgroundResource(R.drawable.spinner_background_error)
        (spinner.selectedView as? TextView)?.setTextColor(Color.RED)
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    interface OnCheckedChangeListener {
        fun onOptionSelected(position: Int)
    }

    /**
     * ArrayAdapter shows each option's toString in its row, which here is displayName, while the
     * annotations map the JSON keys to these fields.
     */
    data class DropdownOption(
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("machine_name")
        val machineName: String?,
        @SerializedName("readonly")
        val readonly: Boolean?,
        @SerializedName("id")
        val optionId: Int?,
    ) : Serializable {
        override fun toString(): String = displayName
    }

    /**
     * Sets vertical margins only, separating this group from the views above and below it.
     */
    private fun getWrapperLayoutParams(context: Context): ViewGroup.LayoutParams {
        return ViewUtils.createMarginLayoutParams(
            context,
            0,
            margin,
            0,
            margin,
        )
    }

    private fun getLabelLayoutParams(context: Context): ViewGroup.LayoutParams {
        return ViewUtils.createMarginLayoutParams(context, margin, margin, 0, margin)
    }

    /**
     * Forwards hierarchy events to onHierarchyChangeListener and does nothing while that listener
     * is null.
     */
    private inner class PassThroughHierarchyChangeListener() : OnHierarchyChangeListener {
        var onHierarchyChangeListener: OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            onHierarchyChangeListener?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            onHierarchyChangeListener?.onChildViewRemoved(parent, child)
        }
    }
}
