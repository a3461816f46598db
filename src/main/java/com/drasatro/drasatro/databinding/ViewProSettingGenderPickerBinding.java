/*
 * Binds the view_pro_setting_gender_picker layout, a LinearLayout whose root is exposed twice:
 * through getRoot and as proSettingRoot. Its fields cover a title, a value text, a chevron image,
 * a header and an expandable LinearLayout, a RadioGroup with its header text and three
 * RadioButtons, and a legal text. The inflate overloads produce the root and delegate to bind.
 * bind resolves eleven children in order, casts the root for proSettingRoot, and throws on the
 * first child it cannot find, so it never returns a partly filled instance.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ViewProSettingGenderPickerBinding implements ViewBinding {
    /**
     * Same object as proSettingRoot; the two fields are two names for the layout root.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final ImageView proSettingChevron;

    @NonNull
    public final LinearLayout proSettingExpandRoot;

    @NonNull
    public final LinearLayout proSettingHeader;

    @NonNull
    public final TextView proSettingLegal;

    @NonNull
    public final RadioButton proSettingRadioA;

    @NonNull
    public final RadioButton proSettingRadioB;

    @NonNull
    public final RadioButton proSettingRadioC;

    /**
     * Held separately from the three RadioButtons; bind does not check that those buttons sit
     * inside this group.
     */
    @NonNull
    public final RadioGroup proSettingRadioGroup;

    @NonNull
    public final TextView proSettingRadioGroupHeader;

    /**
     * Not looked up by id: bind takes it by casting the root, so it is the same view that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout proSettingRoot;

    @NonNull
    public final TextView proSettingTitle;

    @NonNull
    public final TextView proSettingValueText;

    private ViewProSettingGenderPickerBinding(@NonNull final LinearLayout rootView,
                                              @NonNull final ImageView proSettingChevron,
                                              @NonNull final LinearLayout proSettingExpandRoot,
                                              @NonNull final LinearLayout proSettingHeader,
                                              @NonNull final TextView proSettingLegal,
                                              @NonNull final RadioButton proSettingRadioA,
                                              @NonNull final RadioButton proSettingRadioB,
                                              @NonNull final RadioButton proSettingRadioC,
                                              @NonNull final RadioGroup proSettingRadioGroup,
                                              @NonNull final TextView proSettingRadioGroupHeader,
                                              @NonNull final LinearLayout proSettingRoot,
                                              @NonNull final TextView proSettingTitle,
                                              @NonNull final TextView proSettingValueText) {
        this.rootView = rootView;
        this.proSettingChevron = proSettingChevron;
        this.proSettingExpandRoot = proSettingExpandRoot;
        this.proSettingHeader = proSettingHeader;
        this.proSettingLegal = proSettingLegal;
        this.proSettingRadioA = proSettingRadioA;
        this.proSettingRadioB = proSettingRadioB;
        this.proSettingRadioC = proSettingRadioC;
        this.proSettingRadioGroup = proSettingRadioGroup;
        this.proSettingRadioGroupHeader = proSettingRadioGroupHeader;
        this.proSettingRoot = proSettingRoot;
        this.proSettingTitle = proSettingTitle;
        this.proSettingValueText = proSettingValueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProSettingGenderPickerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProSettingGenderPickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflated detached. Attaching happens only through the explicit addView, which
        // needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.view_pro_setting_gender_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProSettingGenderPickerBinding bind(@NonNull final View rootView) {
        // Any missing child view breaks out with its id for the error below.
        int id;
        // Children are resolved in id order, with the root cast slotted in between. id keeps the
        // last looked-up child, so the thrown message names the first missing one.
        missingId: {
            id = R.id.pro_setting_chevron;
            final ImageView proSettingChevron = ViewBindings.findChildViewById(rootView, id);
            if (proSettingChevron == null) {
                break missingId;
            }

            id = R.id.pro_setting_expand_root;
            final LinearLayout proSettingExpandRoot = ViewBindings.findChildViewById(rootView, id);
            if (proSettingExpandRoot == null) {
                break missingId;
            }

            id = R.id.pro_setting_header;
            final LinearLayout proSettingHeader = ViewBindings.findChildViewById(rootView, id);
            if (proSettingHeader == null) {
                break missingId;
            }

            id = R.id.pro_setting_legal;
            final TextView proSettingLegal = ViewBindings.findChildViewById(rootView, id);
            if (proSettingLegal == null) {
                break missingId;
            }

            id = R.id.pro_setting_radio_a;
            // Each radio button is looked up from rootView rather than from the RadioGroup, so a
            // button with this id anywhere under the root satisfies the lookup.
            final RadioButton proSettingRadioA = ViewBindings.findChildViewById(rootView, id);
            if (proSettingRadioA == null) {
                break missingId;
            }

            id = R.id.pro_setting_radio_b;
            final RadioButton proSettingRadioB = ViewBindings.findChildViewById(rootView, id);
            if (proSettingRadioB == null) {
                break missingId;
            }

            id = R.id.pro_setting_radio_c;
            final RadioButton proSettingRadioC = ViewBindings.findChildViewById(rootView, id);
            if (proSettingRadioC == null) {
                break missingId;
            }

            id = R.id.pro_setting_radio_group;
            final RadioGroup proSettingRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (proSettingRadioGroup == null) {
                break missingId;
            }

            id = R.id.pro_setting_radio_group_header;
            final TextView proSettingRadioGroupHeader = ViewBindings.findChildViewById(rootView, id);
            if (proSettingRadioGroupHeader == null) {
                break missingId;
            }

            // Takes the root itself instead of calling findChildViewById, which searches only
            // below the root. If the root is not a LinearLayout, the cast throws
            // ClassCastException and the missing-view message is skipped.
            final LinearLayout proSettingRoot = (LinearLayout) rootView;

            // If pro_setting_title is missing, the nine earlier lookups and the cast all pass, id
            // becomes pro_setting_title, and the error names it.
            id = R.id.pro_setting_title;
            final TextView proSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (proSettingTitle == null) {
                break missingId;
            }

            id = R.id.pro_setting_value_text;
            final TextView proSettingValueText = ViewBindings.findChildViewById(rootView, id);
            if (proSettingValueText == null) {
                break missingId;
            }

            // rootView is cast a second time here. It is the same object as proSettingRoot, so
            // both fields refer to one view.
            return new ViewProSettingGenderPickerBinding((LinearLayout) rootView, proSettingChevron, proSettingExpandRoot, proSettingHeader, proSettingLegal, proSettingRadioA, proSettingRadioB, proSettingRadioC, proSettingRadioGroup, proSettingRadioGroupHeader, proSettingRoot, proSettingTitle, proSettingValueText);
        }
        // Runs only after a break; id is always set by then because every break follows an
        // assignment to it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
