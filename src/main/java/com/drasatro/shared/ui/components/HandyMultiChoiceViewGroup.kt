package com.drasatro.shared.ui.components

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import com.drasatro.shared.R
import com.drasatro.shared.ui.utils.FontUtils
import com.drasatro.shared.ui.utils.ViewUtils

/**
 * Vertical group that lets any number of ICheckable children be checked at once and reports the
 * whole selection on every change.
 */
class HandyMultiChoiceViewGroup : LinearLayout {

    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null
    private var mPassThroughListener: PassThroughHierarchyChangeListener? = null
    private var mChildOnCheckedChangeListener: ICheckable.OnCheckedChangeListener? = null
    /**
     * Holds the checked children, keyed by view id. A child can enter it only after it is
     * registered in mChildViewsMap.
     */
    private val mSelectedViewsMap = HashMap<Int, View>()
    private val mChildViewsMap = HashMap<Int, View>()
    private val margin: Int =
        context.resources.getDimensionPixelSize(R.dimen.default_margin_half)

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize()
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        initialize()
    }

    /**
     * Replaces all children with an optional label. For example, itemId 3, label "Age" and
     * required give "3. Age" with a red superscript asterisk. An itemId of 0 or less drops the
     * number. Returns this for chaining.
     */
    fun setItem(itemId: Int, label: String?, isRequired: Boolean): HandyMultiChoiceViewGroup? {
        // Make sure we are not overlapping any old children.
        removeAllViews()
        if (label != null) {
            val labelView = TextView(context, null, 0, R.style.HandyText_h4)
            labelView.text = Html.fromHtml(
                (if (isRequired) "$label<sup><small><b>" +
                        "<font color=\"red\">*</font></b></small></sup>" else label).let {
                    if (itemId > 0) "$itemId. $it" else it
                }
            )
            labelView.textSize =
                context.resources.getDimension(R.dimen.text_size_xxsmall)
            // Pixel unit because getDimension already converts the dimension to pixels. Any other
            // unit would scale it a second time.
            labelView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_medium)
            )
            labelView.layoutParams = createLabelLayoutParams(context)
            labelView.typeface = FontUtils.getCircularTypeface(context)
            addView(labelView)
        }
        layoutParams = createContainerLayoutParams(context)
        orientation = VERTICAL
        return this
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        // the user listener is delegated to our pass-through listener
        mPassThroughListener?.delegateListener = listener
    }

    /**
     * super.addView must run first. It fires onChildViewAdded, which assigns an id and registers
     * the child, so setChildChecked can find it. Only this one-argument overload seeds the
     * selection from the child's initial state.
     */
    override fun addView(child: View?) {
        super.addView(child)
        if (child is ICheckable) {
            setChildChecked(child.id, child.isChecked)
        }
    }

    /**
     * ViewGroup replaces params of any other type through generateLayoutParams.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LinearLayout.LayoutParams
    }

    /**
     * <p>Interface definition for a callback to be invoked when the selection has changed.</p>
     */
    interface OnCheckedChangeListener {
        /**
         * <p>Called when the selection has changed.</p>
         *
         * @param container the view-group container of all selectable items.
         * @param checkableViewList the list of the selected checkable views.
         * @param isChecked weather the check status of the checked view is changed
         */
        fun onSelectionChanged(
            container: View,
            checkableViewList: List<View>?,
            isChecked: Boolean
        )
    }

    /**
     * An id missing from mChildViewsMap leaves the selection unchanged, but the listener is still
     * notified. The list is a copy in HashMap order, not child order.
     */
    private fun setChildChecked(@IdRes id: Int, isChecked: Boolean) {
        val checkableView = mChildViewsMap[id]

        if (checkableView != null) {
            if (isChecked) {
                mSelectedViewsMap[id] = checkableView
            } else {
                mSelectedViewsMap.remove(id)
            }
        }

        // Fires on every call, including an unchecked child being added, which reports isChecked
        // false.
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener!!.onSelectionChanged(
                this,
                mSelectedViewsMap.values.toList(),
                isChecked
            )
        }
    }

    /**
     * Runs from every constructor. The superclass setter is called directly because the override
     * only stores a delegate, so the tracking listener stays installed whatever the user sets.
     */
    private fun initialize() {
        orientation = VERTICAL
        mChildOnCheckedChangeListener = CheckedStateTracker()
        mPassThroughListener = PassThroughHierarchyChangeListener()
        super.setOnHierarchyChangeListener(mPassThroughListener)
    }

    /**
     * <p>This set of listeners track checkable child in the hierarchy. The class also delegates
     * the execution to the customer listener.</p>
     */
    private inner class PassThroughHierarchyChangeListener :
        OnHierarchyChangeListener {
        /**
         * delegated pass-through hierarchy change listener.
         */
        var delegateListener: OnHierarchyChangeListener? = null

        /**
         * <p>{@inheritDoc}</p>
         *
         * <p>This chains the hierarchy change listener for views in different hierarchies. This listener
         * is final; the listener supplied by the delegate listener is wrapped and notified internally.</p>
         */
        override fun onChildViewAdded(parent: View, child: View) {
            // Only direct children are tracked. View.generateViewId never returns NO_ID, so every
            // registered child has a usable key.
            if (parent === this@HandyMultiChoiceViewGroup && child is ICheckable) {
                var id = child.getId()
                // generate an id for a child if it does not exist
                if (id == View.NO_ID) {
                    id = View.generateViewId()
                    child.setId(id)
                }
                child.addOnCheckedChangeListener(mChildOnCheckedChangeListener)
                mChildViewsMap[id] = child
            }
            delegateListener?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@HandyMultiChoiceViewGroup && child is ICheckable) {
                child.removeOnCheckedChangeListener(mChildOnCheckedChangeListener)
            }
            mChildViewsMap.remove(child.id)
            delegateListener?.onChildViewRemoved(parent, child)
        }
    }

    /**
     * <p>This set of listeners track the changes occur to the child checkable view. The class also
     * notifies the {@link HandyMultiChoiceViewGroup}.mOnCheckedChangeListener to send the new
     * state to the listener.</p>
     */
    private inner class CheckedStateTracker :
        ICheckable.OnCheckedChangeListener {
        override fun onCheckedChanged(
            checkableView: View,
            isChecked: Boolean
        ) {
            val id = checkableView.id
            setChildChecked(id, isChecked)
        }
    }

    private fun createContainerLayoutParams(context: Context): ViewGroup.LayoutParams {
        return ViewUtils.createMarginLayoutParams(
            context,
            0,
            margin,
            0,
            margin
        )
    }

    private fun createLabelLayoutParams(context: Context): ViewGroup.LayoutParams {
        return ViewUtils.createMarginLayoutParams(
            context,
            margin,
            margin,
            0,
            margin
        )
    }
}
