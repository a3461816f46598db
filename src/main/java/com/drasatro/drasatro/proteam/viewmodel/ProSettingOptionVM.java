/*
 * Read-only wrapper over one provider setting option that passes its value and label through and
 * reports the option's default flag as its selected state.
 */
package com.drasatro.drasatro.proteam.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.proteam.model.ProviderSettingsResponse;

public class ProSettingOptionVM {
    private final ProviderSettingsResponse.ProviderSettingOption mOption;

    private ProSettingOptionVM(@NonNull final ProviderSettingsResponse.ProviderSettingOption option) {
        mOption = option;
    }

    /**
     * Because the constructor is private, this factory is the only way to create an instance, and
     * each call makes a new wrapper.
     */
    @NonNull
    public static ProSettingOptionVM of(@NonNull ProviderSettingsResponse.ProviderSettingOption option) {
        return new ProSettingOptionVM(option);
    }

    @Nullable
    public String getValue()
    {
        return mOption.getValue();
    }

    @Nullable
    public String getLabel()
    {
        return mOption.getLabel();
    }

    public boolean isSelected()
    {
        return mOption.isDefault();
    }
}
