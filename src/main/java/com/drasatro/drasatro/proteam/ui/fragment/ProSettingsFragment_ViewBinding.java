/*
 * Connects the toolbar, both setting sections and the separator of a ProSettingsFragment layout to
 * its fields, then clears them on unbind. The constructor finds all four required views by id
 * inside source. unbind nulls the same fields and works only once for each binding.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.proteam.ui.view.ProSettingsSectionView;

public class ProSettingsFragment_ViewBinding implements Unbinder {
    private ProSettingsFragment target;

    @UiThread
    public ProSettingsFragment_ViewBinding(final ProSettingsFragment target, final View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup fail; the quoted string names
        // the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSectionCleaning = Utils.findRequiredViewAsType(source, R.id.pro_settings_section_cleaning,
                "field 'mSectionCleaning'",
                ProSettingsSectionView.class
        );
        target.mSectionHandymen = Utils.findRequiredViewAsType(source, R.id.pro_settings_section_handymen,
                "field 'mSectionHandymen'",
                ProSettingsSectionView.class
        );
        target.mSectionSeparator =
                Utils.findRequiredView(source, R.id.pro_settings_section_separator, "field 'mSectionSeparator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        final ProSettingsFragment target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mSectionCleaning = null;
        target.mSectionHandymen = null;
        target.mSectionSeparator = null;
    }
}
