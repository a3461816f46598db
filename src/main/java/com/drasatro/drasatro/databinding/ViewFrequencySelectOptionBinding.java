/*
 * Binds the frequency select option layout, a LinearLayout with a radio button and four text views
 * arranged as a title and subtitle on each side. The inflate methods inflate the layout and pass
 * its root to bind, and bind resolves those five views by id. If one is missing, bind throws a
 * NullPointerException with that view's resource name, so any binding that exists holds non-null
 * references to all five views.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * Constructed only from bind, since the constructor is private.
 */
public final class ViewFrequencySelectOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton frequencyOptionRadio;

    @NonNull
    public final TextView frequencyOptionRightSubtitleText;

    @NonNull
    public final TextView frequencyOptionRightTitleText;

    @NonNull
    public final TextView frequencyOptionSubtitleText;

    @NonNull
    public final TextView frequencyOptionTitleText;

    /**
     * Stores views that bind already located and null-checked, in the same order bind looked them
     * up.
     */
    private ViewFrequencySelectOptionBinding(@NonNull LinearLayout rootView,
                                             @NonNull RadioButton frequencyOptionRadio,
                                             @NonNull TextView frequencyOptionRightSubtitleText,
                                             @NonNull TextView frequencyOptionRightTitleText,
                                             @NonNull TextView frequencyOptionSubtitleText,
                                             @NonNull TextView frequencyOptionTitleText) {
        this.rootView = rootView;
        this.frequencyOptionRadio = frequencyOptionRadio;
        this.frequencyOptionRightSubtitleText = frequencyOptionRightSubtitleText;
        this.frequencyOptionRightTitleText = frequencyOptionRightTitleText;
        this.frequencyOptionSubtitleText = frequencyOptionSubtitleText;
        this.frequencyOptionTitleText = frequencyOptionTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFrequencySelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFrequencySelectOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root for bind rather than the parent; a
        // non-null parent still provides layout params. If attachToParent is true, parent must not
        // be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_frequency_select_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFrequencySelectOptionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set for the error message.
        int id;
        // Lookups start with the radio button and then take the four texts, right side first; for
        // example, if both subtitle texts are missing, only frequency_option_right_subtitle_text
        // is named because it is searched first.
        missingId: {
            id = R.id.frequency_option_radio;
            RadioButton frequencyOptionRadio = ViewBindings.findChildViewById(rootView, id);
            if (frequencyOptionRadio == null) {
                break missingId;
            }

            id = R.id.frequency_option_right_subtitle_text;
            TextView frequencyOptionRightSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (frequencyOptionRightSubtitleText == null) {
                break missingId;
            }

            id = R.id.frequency_option_right_title_text;
            TextView frequencyOptionRightTitleText = ViewBindings.findChildViewById(rootView, id);
            if (frequencyOptionRightTitleText == null) {
                break missingId;
            }

            id = R.id.frequency_option_subtitle_text;
            TextView frequencyOptionSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (frequencyOptionSubtitleText == null) {
                break missingId;
            }

            id = R.id.frequency_option_title_text;
            TextView frequencyOptionTitleText = ViewBindings.findChildViewById(rootView, id);
            if (frequencyOptionTitleText == null) {
                break missingId;
            }

            // Reached only when every lookup found its view.
            return new ViewFrequencySelectOptionBinding((LinearLayout) rootView, frequencyOptionRadio,
                    frequencyOptionRightSubtitleText, frequencyOptionRightTitleText,
                    frequencyOptionSubtitleText, frequencyOptionTitleText);
        }
        // Resolves the numeric id to its resource name so the exception text identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
