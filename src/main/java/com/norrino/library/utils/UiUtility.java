/*
 * Static screen and keyboard helpers for Activities and Contexts. The screen-size getters read the
 * default display in pixels and convert to dp through pxToDp, so width, height and smallest width
 * are all in dp. Both conversions use the system Resources' density rather than the caller's
 * context. The size-class checks compare the masked screenLayout bits with a single bucket each. A
 * normal-size screen therefore returns false from all three.
 */
package com.norrino.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class UiUtility {

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The result is in dp, not pixels. Example: 1920 px at density 3.0 gives 640.
        return UiUtility.pxToDp(metrics.heightPixels);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return UiUtility.pxToDp(metrics.widthPixels);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of the content view identifies the window whose keyboard is hidden.
        // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly on screen.
        inputManager.hideSoftInputFromWindow(activity.findViewById(android.R.id.content).getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        // Also sets the window's soft-input mode so the keyboard stays hidden when the window
        // gains focus again.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Dividing an int by the float density gives a float, which is then rounded. Example: 100
        // px at density 2.625 is 38.1, which rounds to 38.
        return Math.round(px / displayMetrics.density);
    }

    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Example: 16 dp at density 2.625 is 42.0, which rounds to 42.
        return Math.round(dp * displayMetrics.density);
    }

    public static int getSmallestScreenWidth(Activity activity) {
        // Taking the minimum of width and height gives the same dp value in portrait and
        // landscape.
        return Math.min(getScreenWidth(activity), getScreenHeight(activity));
    }

    public static boolean isXLarge(Context context) {
        // SCREENLAYOUT_SIZE_MASK keeps only the size bits of screenLayout, so the long and
        // layout-direction flags do not affect the comparison.
        int screenLayout = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        return screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public static boolean isLarge(Context context) {
        int screenLayout = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        return screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isSmall(Context context) {
        int screenLayout = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        return screenLayout == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }
}
