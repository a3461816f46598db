/*
 * Loads the Circular Book typeface from the fonts folder in the app's assets.
 */
package com.drasatro.shared.ui.utils

import android.content.Context
import android.graphics.Typeface

object FontUtils {
    fun getCircularTypeface(context: Context): Typeface? {
        return Typeface.createFromAsset(context.assets, "fonts/CircularStd-Book.otf")
    }
}
