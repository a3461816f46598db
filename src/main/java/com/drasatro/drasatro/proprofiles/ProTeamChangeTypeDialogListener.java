/*
 * Single-method callback that receives a chosen ProviderMatchPreference. It extends Serializable
 * so an implementation can be put into a Bundle as a serializable value.
 */
package com.drasatro.drasatro.proprofiles;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;

import java.io.Serializable;

public interface ProTeamChangeTypeDialogListener extends Serializable {

    void onMatchPreferenceSelected(@NonNull final ProviderMatchPreference providerMatchPreference);
}
