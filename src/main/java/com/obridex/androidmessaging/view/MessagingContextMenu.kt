package com.obridex.androidmessaging.view

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.obridex.androidmessaging.R
import com.obridex.androidmessaging.databinding.MessagePopupWindowBinding
import com.obridex.androidmessaging.databinding.MessagePopupWindowItemBinding

/**
 * Built only through Builder, which sizes the window from its measured content.
 */
class MessagingContextMenu private constructor(private val popupWindow: PopupWindow) {

    /**
     * @param anchor The anchor view the menu should be displayed below.
     * @param xOffset An optional horizontal offset for the display (px)
     * @param yOffset An optional vertical offset for the display (px)
     * @param gravity An optional value for alignment of the menu relative to the anchor view
     *                ...Gravity.START passes a dropdown menu left aligned with the anchor view
     *                ...Gravity.END passes a dropdown menu right aligned with the anchor view
     *                ...Gravity.CENTER_HORIZONTAL passes a dropdown menu center horizontal aligned with the anchor view
     */
    fun show(
        anchor: View,
        xOffset: Int = 0,
        yOffset: Int = 0,
        gravity: Int = (Gravity.END shl Gravity.AXIS_X_SHIFT) or Gravity.CENTER_VERTICAL
    ) {
        // The popup may extend past the screen edges, so callers check willFitOnScreen first.
        popupWindow.isClippingEnabled = false
        popupWindow.showAsDropDown(anchor, xOffset , yOffset, gravity)
    }

    fun willFitOnScreen(anchor: View): Boolean {
       // Example: y 1500 + height 100 + popup 300 + 70 = 1970, which fails on a 1920px display.
       // anchor.y is relative to its parent.
       return anchor.y + anchor.height + popupWindow.height + 70  < Resources.getSystem().displayMetrics.heightPixels;
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    class Builder(context: Context) {
        /**
         * Each create() appends its item views to this same content view.
         */
        private val binding = MessagePopupWindowBinding.inflate(LayoutInflater.from(context))
        private var items: List<String> = listOf()
        /**
         * The default ignores clicks, and a click never dismisses the menu by itself.
         */
        private var onClickListener: (MessagingContextMenu, Int) -> Unit = { _, _ -> }

        fun setItems(vararg items: String) = apply {
            this.items = items.asList()
        }

        fun setOnClickListener(onClickListener: (MessagingContextMenu, Int) -> Unit) = apply {
            this.onClickListener = onClickListener
        }

        fun create(): MessagingContextMenu {
            // Items are attached in setItems order, so the click index matches that order.
            val itemBindings = items.map { item ->
                MessagePopupWindowItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.content,
                    true
                ).apply {
                    root.text = item
                }
            }

            // With a single item it keeps its layout padding unchanged.
            if (itemBindings.size > 1) {
                val defaultSpacing = binding.root.context.resources.getDimensionPixelOffset(R.dimen.margin_base_4)
                itemBindings.first().root.apply {
                    setPadding(
                        paddingLeft,
                        defaultSpacing,
                        paddingRight,
                        paddingBottom
                    )
                }
                itemBindings.last().root.apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        defaultSpacing
                    )
                }
            }

            // Items must already be added, since the measured size becomes the fixed window size.
            binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val popupWindow = PopupWindow(
                binding.root,
                binding.root.measuredWidth,
                binding.root.measuredHeight,
                true
            ).apply {
                elevation = 20F
            }
            // Created before the listeners so each click can hand the menu to the callback, for
            // example to dismiss it.
            val menu = MessagingContextMenu(popupWindow)

            itemBindings.forEachIndexed { index, itemBinding ->
                itemBinding.root.setOnClickListener { onClickListener(menu, index) }
            }

            return menu
        }

        fun show(
            anchor: View,
            xOffset: Int = 0,
            yOffset: Int = 0,
            gravity: Int = (Gravity.END shl Gravity.AXIS_X_SHIFT) or Gravity.CENTER_VERTICAL
        ): MessagingContextMenu {
            return create().apply { show(anchor, xOffset, yOffset, gravity) }
        }
    }
}
