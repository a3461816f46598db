package com.drasatro.shared.ui.utils

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.JvmStatic

object ViewUtils {

    // Every function is annotated with JvmStatic so Java code can call it statically.

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float {
        // densityDpi / 160 is the scale factor. At 480 dpi that is 3, so 10 dp gives 30 px. The
        // result is not rounded.
        return dp * (context.resources.displayMetrics.densityDpi / 160f)
    }

    /**
     * No-op when the view is null or no InputMethodManager is found.
     */
    @JvmStatic
    fun showKeyboard(view: View?) {
        (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }


    @JvmStatic
    fun createMarginLayoutParams(
        context: Context,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ): LinearLayout.LayoutParams {
        // Full width, wrapped height; margins are applied as given, in pixels.
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(left, top, right, bottom)
        return params
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    @JvmStatic
    fun setMaxLength(maxLength: Int, editText: TextInputEditText) {
        // Appends to the existing filters rather than replacing them; calling twice leaves two
        // length filters, and the shorter limit wins.
        val filters = editText.filters
        editText.filters = filters.plus(InputFilter.LengthFilter(maxLength))
    }


    /**
     * @param inputType int containing input type flags to check
     * @param typeMask each type flag/mask that has to match
     * @return `true` if all of the flags in the mask are set in the input type
     */
    @JvmStatic
    fun hasInputTypeFlag(inputType: Int, typeMask: Int): Boolean {
        // Every bit of the mask must be set. For inputType 0x81: mask 0x80 gives true, mask 0x82
        // gives false. A zero mask always gives true.
        return inputType and typeMask == typeMask
    }
}
