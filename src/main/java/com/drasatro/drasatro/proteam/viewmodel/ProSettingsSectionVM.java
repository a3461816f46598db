/*
 * Groups an optional title with one ProSettingVM per provider setting, kept in input order, and
 * reports whether the group has anything to show.
 */
package com.drasatro.drasatro.proteam.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.proteam.model.ProviderSettingsResponse;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class ProSettingsSectionVM {
	private String mTitle;
	private ArrayList<ProSettingVM> mProSettings;

	private ProSettingsSectionVM(final String title, final ArrayList<ProSettingVM> proSettings) {
		mTitle = title;
		mProSettings = proSettings;
	}

	@NonNull
	public static ProSettingsSectionVM of(@Nullable final String title, @Nullable final ArrayList<ProviderSettingsResponse.ProviderSetting> proSettings) {
		ProSettingsSectionVM section = new ProSettingsSectionVM(title, new ArrayList<ProSettingVM>());

		section.mTitle = title;

		// A null settings list yields a section with an empty, non-null list, so getSettings never
		// returns null.
		if (proSettings == null) {
			return section;
		}

		for (final ProviderSettingsResponse.ProviderSetting proSetting : proSettings) {
			section.mProSettings.add(ProSettingVM.of(proSetting));
		}

		return section;
	}

	@NonNull
	public ArrayList<ProSettingVM> getSettings() {
		return mProSettings;
	}

	@Nullable
	public String getTitle() {
		return mTitle;
	}

	public boolean hasContent() {
		// TextUtils.isEmpty treats null and "" alike. So a null title with no settings gives
		// false, while an empty title with one setting gives true.
		return !TextUtils.isEmpty(getTitle()) || !getSettings().isEmpty();
	}
}
