/*
 * bindSection rebuilds the children from a section view model and keeps only the supported
 * settings. It records them in mSettingViews, which getValueMap, hasChanges and the listener
 * setter all walk. The listener is stored as well as handed to each child. That way it reaches the
 * child views whether it is set before or after bindSection.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.databinding.ViewProSettingsSectionBinding;
import com.drasatro.drasatro.proteam.viewmodel.ProSettingVM;
import com.drasatro.drasatro.proteam.viewmodel.ProSettingsSectionVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The pro matching settings of one kind of service (cleaning or handymen), under its title.
 */
public class ProSettingsSectionView extends FrameLayout {

    private ViewProSettingsSectionBinding mBinding;
    /**
     * Holds exactly the setting views in the container, in the same order.
     */
    private final List<ProSettingView> mSettingViews = new ArrayList<>();
    /**
     * Kept so that setting views built by a later bindSection also get the listener.
     */
    @Nullable
    private ProSettingView.OnValueChangedListener mOnValueChangedListener;

    public ProSettingsSectionView(final Context context) {
        super(context);
        init();
    }

    public ProSettingsSectionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProSettingsSectionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = ViewProSettingsSectionBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Shows the section's title and its settings of the kinds the app knows; a section without either is hidden.
     */
    public void bindSection(@NonNull final ProSettingsSectionVM section) {
        // Cleared together with the container, so a rebind replaces the old settings; their chosen
        // values are lost.
        mSettingViews.clear();
        mBinding.proSettingsSectionSettingsContainer.removeAllViews();
        for (final ProSettingVM setting : section.getSettings()) {
            // Unsupported settings get no view and are left out of the value map and of
            // hasChanges.
            if (!ProSettingView.isSupported(setting)) {
                continue;
            }
            final ProSettingView settingView = new ProSettingView(getContext(), setting);
            settingView.setOnValueChangedListener(mOnValueChangedListener);
            mBinding.proSettingsSectionSettingsContainer.addView(settingView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            mSettingViews.add(settingView);
        }
        mBinding.proSettingsSectionTitle.setText(section.getTitle());
        // TextUtils.isEmpty treats null and "" alike, so both hide the title.
        mBinding.proSettingsSectionTitle.setVisibility(TextUtils.isEmpty(section.getTitle()) ? GONE : VISIBLE);
        // The whole section is hidden when no supported setting is left, even if it has a title.
        setVisibility(mSettingViews.isEmpty() ? GONE : VISIBLE);
    }

    public void setOnValueChangedListener(@Nullable final ProSettingView.OnValueChangedListener listener) {
        mOnValueChangedListener = listener;
        for (final ProSettingView settingView : mSettingViews) {
            settingView.setOnValueChangedListener(listener);
        }
    }

    /**
     * The chosen value of each setting, by the setting's name.
     */
    @NonNull
    public HashMap<String, String> getValueMap() {
        // Builds a new map on each call. A setting whose value is null maps to null, and of two
        // settings with the same name, the later one wins.
        final HashMap<String, String> values = new HashMap<>();
        for (final ProSettingView settingView : mSettingViews) {
            values.put(settingView.getName(), settingView.getValue());
        }
        return values;
    }

    /**
     * Whether the user changed one of the settings.
     */
    public boolean hasChanges() {
        // Stops at the first changed setting; with no settings the answer is false.
        for (final ProSettingView settingView : mSettingViews) {
            if (settingView.isChanged()) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public List<ProSettingView> getSettingViews() {
        // Returns the live list, not a copy.
        return mSettingViews;
    }
}
