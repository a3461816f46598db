/*
 * Shows pro settings in two sections, cleaning and handymen, loads them through ProTeamManager and
 * builds a request from the user's edits. onCreateView inflates the layout into the spinner root,
 * binds the views, shows a blocking spinner and asks for the settings. The callback then fills
 * both sections, or it shows the error and closes the activity. Each value change in a section
 * posts a ProSettingChanged event on the bus, tagged with that section. buildRequest and
 * hasChanges read the bound sections, so they work only after onCreateView has run.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.logger.handylogger.model.MyProsLog;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.model.ProviderSettingsRequest;
import com.drasatro.drasatro.proteam.model.ProviderSettingsResponse;
import com.drasatro.drasatro.proteam.ui.activity.ProSettingsActivity;
import com.drasatro.drasatro.proteam.ui.view.ProSettingView;
import com.drasatro.drasatro.proteam.ui.view.ProSettingsSectionView;
import com.drasatro.drasatro.proteam.viewmodel.ProSettingsSectionVM;

import javax.inject.Inject;

public class ProSettingsFragment extends ProgressSpinnerFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.pro_settings_section_cleaning)
    ProSettingsSectionView mSectionCleaning;
    @BindView(R.id.pro_settings_section_handymen)
    ProSettingsSectionView mSectionHandymen;
    @BindView(R.id.pro_settings_section_separator)
    View mSectionSeparator;

    /**
     * Filled by the injection that inject() sets up; onCreateView calls it straight away to
     * request the settings.
     */
    @Inject
    ProTeamManager mProTeamManager;

    /**
     * Builds one view model for each section and binds it. A null response finishes the host
     * activity, so no half-filled screen is left showing.
     */
    private void populateSections(@Nullable final ProviderSettingsResponse providerSettingsResponse) {
        if (providerSettingsResponse == null) {
            getActivity().finish();
            return;
        }

        ProSettingsSectionVM cleaningVM = ProSettingsSectionVM.of(
                getString(R.string.pro_settings_section_cleaning_title),
                providerSettingsResponse.getCleaningSettings()
        );
        ProSettingsSectionVM handymenVM = ProSettingsSectionVM.of(
                getString(R.string.pro_settings_section_handymen_title),
                providerSettingsResponse.getHandymenSettings()
        );
        // The separator is shown only when both sections have content. For example, a response
        // with cleaning settings and an empty handymen part gives false here, which hides the
        // divider under the single section.
        boolean showSeparators = cleaningVM.hasContent() && handymenVM.hasContent();
        mSectionSeparator.setVisibility(showSeparators ? View.VISIBLE : View.GONE);
        mSectionCleaning.bindSection(cleaningVM);
        mSectionHandymen.bindSection(handymenVM);

        // The "cleaning" tag tells the log which section changed; the setting's name and title
        // come from the view that fired the change.
        mSectionCleaning.setOnValueChangedListener(
                new ProSettingView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(final ProSettingView settingView) {
                        bus.post(
                                new MyProsLog.ProSettingChanged(
                                        "cleaning",
                                        settingView.getName(),
                                        settingView.getTitle()
                                )
                        );
                    }
                }
        );

        mSectionHandymen.setOnValueChangedListener(
                new ProSettingView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(final ProSettingView settingView) {
                        bus.post(
                                new MyProsLog.ProSettingChanged(
                                        "handymen",
                                        settingView.getName(),
                                        settingView.getTitle()
                                )
                        );
                    }
                }
        );

    }

    /**
     * On success the sections are filled before the spinner is dismissed. On a null response
     * populateSections finishes the activity, yet the spinner is still dismissed and the shown
     * event is still posted afterwards.
     */
    private final FragmentSafeCallback<ProviderSettingsResponse> mGetProviderSettingsCallback =
            new FragmentSafeCallback<ProviderSettingsResponse>(this) {
                @Override
                public void onCallbackSuccess(final ProviderSettingsResponse providerSettingsResponse) {
                    populateSections(providerSettingsResponse);
                    dismissProgressSpinner();
                    bus.post(new MyProsLog.ProSettingsScreenShown());
                }

                @Override
                public void onCallbackError(final DataManager.DataManagerError e) {
                    // The error is shown with the fragment's context before the activity closes,
                    // so a failed load never leaves an empty settings screen open.
                    dataManagerErrorHandler.showError(getContext(), e);
                    getActivity().finish();
                }
            };

    @Override
    @NonNull
    public View onCreateView(
            final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        // The base class supplies the root view, which is cast to ViewGroup so the settings layout
        // can be added inside it. ButterKnife binds against this root.
        final ViewGroup rootView =
                (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false, so container only supplies layout parameters and the view is
        // added to rootView instead.
        rootView.addView(inflater.inflate(R.layout.fragment_pro_settings, container, false));
        ButterKnife.bind(this, rootView);

        setupToolbar(mToolbar, getString(R.string.pro_settings));

        // The spinner goes up before the request is sent, so it is already showing when the
        // callback dismisses it.
        showBlockingProgressSpinner();
        mProTeamManager.requestProviderSettings(mGetProviderSettingsCallback);

        return rootView;
    }

    @Override
    protected void inject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    /**
     * Copies the current value map of each section into a new request. A section that reports an
     * empty map adds nothing to its side of the request.
     */
    @NonNull
    public ProviderSettingsRequest buildRequest() {
        ProviderSettingsRequest request = new ProviderSettingsRequest();
        request.getCleaningValues().putAll(mSectionCleaning.getValueMap());
        request.getHandymenValues().putAll(mSectionHandymen.getValueMap());

        return request;
    }

    /**
     * Returns an Intent that opens ProSettingsActivity; it does not create this fragment.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, ProSettingsActivity.class);
    }

    @NonNull
    public static ProSettingsFragment newInstance() {
        return new ProSettingsFragment();
    }

    /**
     * Whether the user changed one of the settings since they were loaded.
     */
    public boolean hasChanges() {
        // True if either section reports a change. Both section views must already be bound by
        // onCreateView.
        return mSectionCleaning.hasChanges() || mSectionHandymen.hasChanges();
    }
}
