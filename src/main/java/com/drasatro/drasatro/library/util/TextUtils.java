package com.drasatro.drasatro.library.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isNullOrEmpty(@Nullable final CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(@Nullable final CharSequence text) {
        return isNullOrEmpty(text);
    }

    /**
     * Empty, or only white space.
     */
    public static boolean isBlank(@Nullable final CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    @NonNull
    public static String join(@NonNull final CharSequence delimiter, @NonNull final Iterable<?> items) {
        return android.text.TextUtils.join(delimiter, items);
    }

    /**
     * The part of the text from start to end, cut short where the text is; empty for no text.
     */
    @NonNull
    public static String substring(@Nullable final String text, final int start, final int end) {
        if (text == null || start >= text.length()) {
            return "";
        }
        return text.substring(start, Math.min(end, text.length()));
    }

    public static final class Fonts {

        private static final Map<String, Typeface> CACHE = new HashMap<>();

        private Fonts() {
        }

        /**
         * Sets the font of the app's assets/fonts folder on the view; the view keeps its font when the asset
         * isn't there.
         */
        public static void setFont(@NonNull final Context context, @NonNull final TextView view,
                @NonNull final String fontName) {
            Typeface typeface = CACHE.get(fontName);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                    CACHE.put(fontName, typeface);
                } catch (final RuntimeException e) {
                    return;
                }
            }
            view.setTypeface(typeface);
        }
    }
}
