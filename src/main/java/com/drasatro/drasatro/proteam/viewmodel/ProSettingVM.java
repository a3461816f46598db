/*
 * Wraps one provider setting for the UI. It exposes the setting's name and title, turns each of
 * its options into a ProSettingOptionVM, and classifies it through ProSettingType by its type
 * string and, for option pickers, by its name.
 */
package com.drasatro.drasatro.proteam.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.proteam.model.ProviderSettingsResponse;

import java.util.ArrayList;

public class ProSettingVM {
    private final ProviderSettingsResponse.ProviderSetting mProviderSetting;

    private ProSettingVM(@NonNull final ProviderSettingsResponse.ProviderSetting providerSetting) {
        mProviderSetting = providerSetting;
    }

    @NonNull
    public ArrayList<ProSettingOptionVM> getOptions()
    {
        // A new list is built on every call, so callers can change it without affecting the
        // setting. A null option list would throw here when iterated.
        ArrayList<ProSettingOptionVM> optionVMs = new ArrayList<>();

        for (final ProviderSettingsResponse.ProviderSettingOption option : mProviderSetting.getOptions()) {
            optionVMs.add(ProSettingOptionVM.of(option));
        }
        return optionVMs;
    }

    @NonNull
    public static ProSettingVM of(@NonNull final ProviderSettingsResponse.ProviderSetting proSetting) {
        return new ProSettingVM(proSetting);
    }

    @NonNull
    public String getName()
    {
        return mProviderSetting.getName();
    }

    @Nullable
    public String getDescription() {
        // The description is taken from the setting's title field.
        return mProviderSetting.getTitle();
    }

    @NonNull
    public ProSettingType getType()
    {
        return ProSettingType.fromSetting(mProviderSetting);
    }

    public enum ProSettingType {
        UNKNOWN, TOGGLE, GENDER_PICKER;

        public static final String TYPE_TOGGLE = "toggle";
        public static final String TYPE_OPTION_PICKER = "option_picker";
        public static final String NAME_GENDER = "gender";

        @NonNull
        public static ProSettingType fromSetting(@NonNull final ProviderSettingsResponse.ProviderSetting setting) {
            // A null type would make the string switch throw NullPointerException.
            final String type = setting.getType();
            switch (type) {
                case TYPE_TOGGLE:
                    return TOGGLE;
                case TYPE_OPTION_PICKER:
                    // For example, type "option_picker" with name "gender" gives GENDER_PICKER.
                    // The same type with any other name, or any type other than "toggle", gives
                    // UNKNOWN, and the name match is case-sensitive.
                    if (setting.getName().equals(NAME_GENDER)) {
                        return GENDER_PICKER;
                    }
                    // other option pickers fall through to UNKNOWN
                default:
                    return UNKNOWN;
            }
        }
    }
}
