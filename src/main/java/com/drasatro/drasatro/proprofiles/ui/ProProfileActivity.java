/*
 * Hosts the pro profile screen. Static factories build the launch intent, and onCreate passes that
 * intent's extras unchanged to a ProProfileFragment placed in the content area. The extras carry
 * either a provider wrapper or just a provider id, plus a page source; some factories also add
 * booking, availability and match-preference data for the fragment. The activity also passes one
 * particular result code back to its caller and closes.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drasatro.drasatro.booking.model.BookingRescheduleOptions;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.viewmodel.ProviderDM;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.search.model.ProviderSearchResult;

public final class ProProfileActivity extends BaseActivity {

    public static final String BUNDLE_KEY_IS_MATCH_PREF_CHANGE_ENABLED = "isMatchPrefChangeAllowed";
    public static final String BUNDLE_KEY_PROVIDER_DM = "key:provider_dm";

    /**
     * Injection happens before super.onCreate, so dependencies are already set when the superclass
     * restores any saved fragments.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ((BaseApplication) getApplication()).getAppComponent()
                                                   .injectProProfileActivity(ProProfileActivity.this);

        super.onCreate(savedInstanceState);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final String tag = ProProfileFragment.TAG;

        // After a configuration change the fragment manager has already restored the fragment
        // under this tag, so a new one is added only when none is found; an intent with no extras
        // adds nothing.
        if (fragmentManager.findFragmentByTag(tag) == null && getIntent()
                .getExtras() != null) {
            final FragmentTransaction ft = fragmentManager.beginTransaction();

            final ProProfileFragment fragment = ProProfileFragment.newInstance(getIntent().getExtras());

            ft.add(android.R.id.content, fragment, tag);
            ft.commit();
        }
    }

    @NonNull
    public static Intent createIntent(
            @NonNull final Context context,
            @NonNull final Provider provider,
            @NonNull final String pageSource
    ) {
        final Intent intent = new Intent(context, ProProfileActivity.class);
        // The provider is wrapped in a ProviderDM and stored under the same key that
        // createIntentFromProviderDM fills with a ready-made wrapper.
        intent.putExtra(BUNDLE_KEY_PROVIDER_DM, new ProviderDM(provider));
        intent.putExtra("page_source", pageSource);
        return intent;
    }

    @NonNull
    public static Intent createIntentWithMatchPref(
            @NonNull final Context context,
            @NonNull final Provider provider,
            @NonNull final String pageSource,
            final boolean isMatchPrefChangeAllowed
    ) {
        // Builds on createIntent, so the provider and page source are stored the same way.
        final Intent intent = ProProfileActivity.createIntent(context, provider, pageSource);
        intent.putExtra(BUNDLE_KEY_IS_MATCH_PREF_CHANGE_ENABLED, isMatchPrefChangeAllowed);
        return intent;
    }

    @NonNull
    public static Intent createIntentFromProviderDM(
            @NonNull final Context context,
            @NonNull final ProviderDM providerDM,
            @NonNull final String pageSource
    ) {
        final Intent intent = new Intent(context, ProProfileActivity.class);
        intent.putExtra(ProProfileActivity.BUNDLE_KEY_PROVIDER_DM, providerDM);
        intent.putExtra("page_source", pageSource);
        return intent;
    }

    @NonNull
    public static Intent createIntentWithBooking(
            @NonNull final Context context,
            @NonNull final Provider pro,
            @Nullable final ProviderSearchResult.AvailabilityStatus expectedAvailabilityStatus,
            @Nullable final Booking booking,
            @NonNull final String pageSource,
            @Nullable final BookingRescheduleOptions bookingRescheduleOptions
    ) {
        // Null availability, booking or reschedule options are still put into the intent under
        // their keys.
        final Intent intent = createIntent(context, pro, pageSource);
        intent.putExtra("pro_availability_status", expectedAvailabilityStatus);
        intent.putExtra("booking", booking);
        intent.putExtra("BOOKING_RESCHEDULE_OPTIONS", bookingRescheduleOptions);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For result code 102, the result and its data are passed back unchanged and this activity
        // finishes. Every code still reaches the superclass call below.
        if (resultCode == 102) {
            setResult(resultCode, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Set only by the id-based createIntent, which leaves out the provider-wrapper key.
     */
    public static final String BUNDLE_KEY_PROVIDER_ID = "key:provider_id";

    /**
     * The profile of a pro known only by id (as a carousel card knows it): the pro comes with the profile.
     */
    @NonNull
    public static Intent createIntent(
            @NonNull final Context context,
            @NonNull final String providerId,
            @NonNull final String pageSource
    ) {
        final Intent intent = new Intent(context, ProProfileActivity.class);
        intent.putExtra(BUNDLE_KEY_PROVIDER_ID, providerId);
        intent.putExtra("page_source", pageSource);
        return intent;
    }
}
