/*
 * Takes a pro's list of services, the pro's id and name, and the page the user came from, and
 * passes them through the intent to the filtered services fragment. newIntent stores them under
 * the fragment's own bundle keys plus a plain "page_source" key. createFragment reads each one
 * back by the same key.
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.ui.fragment.FilteredProviderSuperServicesFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.proprofiles.model.ProProfile;

import java.util.ArrayList;

/**
 * The services of one pro, to book the pro for one of them (the book action of the pro's profile).
 */
public final class FilteredProviderSuperServicesActivity extends SingleFragmentActivity {

    public static Intent newIntent(
            @NonNull final Context context,
            @NonNull final ArrayList<ProProfile.ProviderSuperService> providerSuperServices,
            @NonNull final String providerId,
            @NonNull final String providerName,
            @Nullable final String sourcePage
    ) {
        // The list travels as a Serializable extra, so it must be read back with
        // getSerializableExtra and cast. The "page_source" key has to match the literal used in
        // createFragment.
        return new Intent(context, FilteredProviderSuperServicesActivity.class)
                .putExtra(FilteredProviderSuperServicesFragment.BUNDLE_KEY_PROVIDER_SUPER_SERVICES, providerSuperServices)
                .putExtra(FilteredProviderSuperServicesFragment.BUNDLE_KEY_PROVIDER_ID, providerId)
                .putExtra(FilteredProviderSuperServicesFragment.BUNDLE_KEY_PROVIDER_NAME, providerName)
                .putExtra("page_source", sourcePage);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent().injectFilteredProviderSuperServicesActivity(this);
        // Injected before the base onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        final Intent intent = getIntent();
        // The cast to a list of ProviderSuperService is unchecked, and it returns whatever list
        // newIntent stored. A null sourcePage comes back as null.
        return FilteredProviderSuperServicesFragment.newInstance(
                (ArrayList<ProProfile.ProviderSuperService>) intent.getSerializableExtra(
                        FilteredProviderSuperServicesFragment.BUNDLE_KEY_PROVIDER_SUPER_SERVICES),
                intent.getStringExtra(FilteredProviderSuperServicesFragment.BUNDLE_KEY_PROVIDER_ID),
                intent.getStringExtra(FilteredProviderSuperServicesFragment.BUNDLE_KEY_PROVIDER_NAME),
                intent.getStringExtra("page_source"));
    }
}
