/*
 * Wraps the pro settings layout, a LinearLayout root with two ProSettingsSectionView children and
 * a separator view, in typed final fields. Both inflate overloads end in bind, and bind can also
 * take a root inflated elsewhere. bind looks each child up once and throws unless all three are
 * found, so a constructed instance never holds a null field.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.proteam.ui.view.ProSettingsSectionView;

public final class FragmentProSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProSettingsSectionView proSettingsSectionCleaning;

    @NonNull
    public final ProSettingsSectionView proSettingsSectionHandymen;

    @NonNull
    public final View proSettingsSectionSeparator;

    private FragmentProSettingsBinding(@NonNull final LinearLayout rootView,
            @NonNull final ProSettingsSectionView proSettingsSectionCleaning,
            @NonNull final ProSettingsSectionView proSettingsSectionHandymen,
            @NonNull final View proSettingsSectionSeparator) {
        this.rootView = rootView;
        this.proSettingsSectionCleaning = proSettingsSectionCleaning;
        this.proSettingsSectionHandymen = proSettingsSectionHandymen;
        this.proSettingsSectionSeparator = proSettingsSectionSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProSettingsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only borrows parent for layout
        // params; attaching, when asked, is done by hand below.
        final View root = inflater.inflate(R.layout.fragment_pro_settings, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProSettingsBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // A failed lookup breaks out of this block and skips the return, so the throw below runs
        // with id naming the first missing view in lookup order; if both sections were absent, the
        // cleaning one is reported.
        missingId:
        {
            id = R.id.pro_settings_section_cleaning;
            final ProSettingsSectionView proSettingsSectionCleaning = ViewBindings.findChildViewById(rootView, id);
            if (proSettingsSectionCleaning == null) {
                break missingId;
            }

            id = R.id.pro_settings_section_handymen;
            final ProSettingsSectionView proSettingsSectionHandymen = ViewBindings.findChildViewById(rootView, id);
            if (proSettingsSectionHandymen == null) {
                break missingId;
            }

            id = R.id.pro_settings_section_separator;
            final View proSettingsSectionSeparator = ViewBindings.findChildViewById(rootView, id);
            if (proSettingsSectionSeparator == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout, else it throws
            // ClassCastException.
            return new FragmentProSettingsBinding((LinearLayout) rootView, proSettingsSectionCleaning, proSettingsSectionHandymen,
                    proSettingsSectionSeparator);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
