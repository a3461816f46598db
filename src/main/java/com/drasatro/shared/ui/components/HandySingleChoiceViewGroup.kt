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
 * A single selection view group that manages a group of checkable views.
 */
class HandySingleChoiceViewGroup : LinearLayout {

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
            if (parent === this@HandySingleChoiceViewGroup && child is ICheckable) {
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
            if (parent === this@HandySingleChoiceViewGroup && child is ICheckable) {
                child.removeOnCheckedChangeListener(mChildOnCheckedChangeListener)
            }
            mChildViewsMap.remove(child.id)
            delegateListener?.onChildViewRemoved(parent, child)
        }
    }

    /**
     * <p>Interface definition for a callback to be invoked when the selection has changed.</p>
     */
    interface OnCheckedChangeListener {
        /**
         * <p>Called when the selection has changed.</p>
         *
         * @param container the view-group container of all selectable items.
         * @param checkableView the checked checkable view.
         * @param isChecked weather the check status of the checked view is changed
         * @param checkedId the checked id
         */
        fun onSelectionChanged(
            container: View,
            checkableView: View?,
            isChecked: Boolean,
            checkedId: Int
        )
    }

    /**
     * <p>This set of listeners track the changes occur to the child checkable view. The class also
     * notifies the {@link HandySingleChoiceViewGroup}.mOnCheckedChangeListener to send the new
     * state to the listener.</p>
     */
    private inner class CheckedStateTracker :
        ICheckable.OnCheckedChangeListener {
        /**
         * Unchecking a child other than the current one is ignored. Checking a child first
         * unchecks the previous one with the guard set, so that child's own callback returns early
         * and only the new id is reported. Checking the current child again reports it again.
         */
        override fun onCheckedChanged(
            checkableView: View,
            isChecked: Boolean
        ) {
            // prevents from triggering multiple notifications;
            if (mProtectFromCheckedChange) {
                return
            }
            if (!isChecked) {
                if (checkableView.id == mCheckedId) {
                    // notifyCheckedChanged assigns mCheckedId, so the reset to NO_ID must follow
                    // it. The listener receives the old id with isChecked false.
                    notifyCheckedChanged(mCheckedId, false)
                    mCheckedId = View.NO_ID
                }
                return
            }
            mProtectFromCheckedChange = true
            if (mCheckedId != View.NO_ID && mCheckedId != checkableView.id) {
                applyChildChecked(mCheckedId, false)
            }
            mProtectFromCheckedChange = false
            val id = checkableView.id
            notifyCheckedChanged(id, true)
        }
    }

    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    // tracks children checked state
    private var mChildOnCheckedChangeListener: ICheckable.OnCheckedChangeListener? = null

    // when true, child checked-state events are ignored
    private var mProtectFromCheckedChange = false
    private var mPassThroughListener: PassThroughHierarchyChangeListener? = null

    /**
     * NO_ID means nothing is selected.
     */
    private var mCheckedId = View.NO_ID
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

    fun setItem(
        itemId: Int,
        label: String?,
        isRequired: Boolean
    ): HandySingleChoiceViewGroup? {
        // Make sure we are not overlapping any old children.
        removeAllViews()
        if (label != null) {
            val labelView = TextView(context, null, 0, R.style.HandyText_h4)
            // For example, itemId 2, label "Name" and required give "2. Name" with a red
            // superscript asterisk. An itemId of 0 or less drops the number.
            labelView.text = Html.fromHtml(
                (if (isRequired) {
                    StringBuilder().apply {
                        append("$label<sup><small><b>")
                        append("<font color=\"red\">*</font></b></small></sup>")
                    }.toString()
                } else {
                    label
                }).let {
                    if (itemId > 0) {
                        "$itemId. $it"
                    } else {
                        it
                    }
                }
            )
            // Pixel unit because getDimension already returns pixels.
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

    /**
     * With the guard set, the child's callback from applyChildChecked returns early, so the
     * selection is reported once, by the explicit notify.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // re-applies the checked state to the currently checked child
        if (mCheckedId != View.NO_ID) {
            mProtectFromCheckedChange = true
            applyChildChecked(mCheckedId, true)
            mProtectFromCheckedChange = false
            notifyCheckedChanged(mCheckedId, true)
        }
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        // the user listener is delegated to our pass-through listener
        mPassThroughListener?.delegateListener = listener
    }

    /**
     * The id is assigned before super.addView, so the hierarchy listener keeps it instead of
     * generating another. Notification happens before the child is registered, so a newly added
     * child reaches the listener as a null view unless its id was already in mChildViewsMap. Only
     * this one-argument overload handles a child that arrives checked.
     */
    override fun addView(child: View?) {
        if (child is ICheckable) {
            if (child.isChecked) {
                if (child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }
                mProtectFromCheckedChange = true
                if (mCheckedId != View.NO_ID) {
                    applyChildChecked(mCheckedId, false)
                }
                mProtectFromCheckedChange = false
                notifyCheckedChanged(child.id, true)
            }
        }
        super.addView(child)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LinearLayout.LayoutParams
    }

    /**
     * Every notification, including an uncheck, makes its id the current one.
     */
    private fun notifyCheckedChanged(@IdRes id: Int, isChecked: Boolean) {
        mCheckedId = id

        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener!!.onSelectionChanged(
                this,
                mChildViewsMap[id],
                isChecked,
                mCheckedId
            )
        }
    }

    /**
     * Falls back to findViewById, which also searches deeper descendants, and caches the hit. A
     * missing id or a view that is not ICheckable is a no-op.
     */
    private fun applyChildChecked(viewId: Int, checked: Boolean) {
        var checkedView: View? = mChildViewsMap[viewId]
        if (checkedView == null) {
            checkedView = findViewById(viewId)
            if (checkedView != null) {
                mChildViewsMap[viewId] = checkedView
            }
        }
        if (checkedView is ICheckable) {
            checkedView.setChecked(checked)
        }
    }

    /**
     * Runs from every constructor. The superclass setter is called directly because the override
     * only stores a delegate.
     */
    private fun initialize() {
        orientation = VERTICAL
        mChildOnCheckedChangeListener = CheckedStateTracker()
        mPassThroughListener = PassThroughHierarchyChangeListener()
        super.setOnHierarchyChangeListener(mPassThroughListener)
    }

    private fun createContainerLayoutParams(context: Context): ViewGroup.LayoutParams {
        return ViewUtils.createMarginLayoutParams(context, 0, margin, 0, margin)
    }

    private fun createLabelLayoutParams(context: Context): ViewGroup.LayoutParams {
        return ViewUtils.createMarginLayoutParams(context, margin, margin, 0, margin)
    }
}
