/*
 * Decides whether a booking should get a partner welcome modal and remembers which partners have
 * already had one. Eligibility needs a logged-in user, partner info with a machine name not yet in
 * the shown set, and a start more than a day away. getWelcomeInfo then builds a
 * PartnerWelcomeViewModel, first fetching the user when the cached name is null, and reports
 * through a DataManager.Callback. The shown set is stored as a JSON array in default preferences
 * under one key, and markShown and hasBeenShown each re-read it.
 */
package com.drasatro.drasatro.booking.partnerwelcome;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.model.booking.PartnerInfo;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.constant.PrefsKey;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.UserDataManager;
import com.drasatro.drasatro.library.util.DateTimeUtils;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Instrumented
public class PartnerWelcomeManager {

    @NonNull
    private final DefaultPreferencesManager mDefaultPreferencesManager;
    @NonNull
    private final UserDataManager mUserDataManager;
    @NonNull
    private final UserManager mUserManager;
    /**
     * Created once in the constructor and reused for both reading and writing the shown set.
     */
    private final Gson mGson;


    @Inject
    public PartnerWelcomeManager(
            @NonNull final DefaultPreferencesManager defaultPreferencesManager,
            @NonNull final UserDataManager userDataManager,
            @NonNull final UserManager userManager
    ) {
        mDefaultPreferencesManager = defaultPreferencesManager;
        mUserDataManager = userDataManager;
        mUserManager = userManager;
        mGson = new Gson();
    }

    /** In order to be eligible for the Partner Welcome Modal, the booking in question
     * is a partner booking, a modal for the given partner has not yet been shown,
     * and the booking is more than 1 day away.
     */
    private boolean isEligible(
            @NonNull final Booking booking
    ) {
        final PartnerInfo partnerInfo = booking.getPartnerInfo();
        if (partnerInfo == null) {
            return false;
        }
        // Bookings whose partner has no machine name are never eligible, since the shown set is
        // keyed by that name.
        final String machineName = booking.getPartnerInfo().getMachineName();
        return machineName != null && !hasBeenShown(machineName) && isMoreThanDayAway(booking);
    }

    @NonNull
    private Set<String> getShownPartnerNames() {
        final String shownPartnersMap = mDefaultPreferencesManager.getString(PrefsKey.PARTNER_WELCOME_MODAL_SHOWN_MAP);
        if (!TextUtils.isEmpty(shownPartnersMap)) {
            Type type = new TypeToken<Set<String>>() {}.getType();
            try {
                // A malformed stored value is reported to Crashlytics and treated as empty. Every
                // partner then counts as not yet shown until markShown overwrites the value with a
                // fresh set.
                return mGson.fromJson(shownPartnersMap, type);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return new HashSet<>();
    }

    /**
     * The gap must be strictly more than one day. TimeUnit.DAYS.toMinutes(1) is 1440, so a
     * reported gap of 1441 minutes passes and exactly 1440 does not.
     */
    private boolean isMoreThanDayAway(@NonNull final Booking booking) {
        return DateTimeUtils.minutesBetween(
                new Date(), booking.getStartDate()
        ) > TimeUnit.DAYS.toMinutes(1);
    }

    private void deliverWelcomeInfo(
            @NonNull final DataManager.Callback<PartnerWelcomeInfo> callback,
            @NonNull final Booking booking,
            @Nullable final String partnerTemplate
    ) {
        // PartnerWelcomeViewModel.from may return null, and that case becomes a CLIENT
        // DataManagerError instead of a success.
        final PartnerWelcomeViewModel viewModel = PartnerWelcomeViewModel.from(booking, partnerTemplate);
        if (viewModel == null) {
            callback.onError(new DataManager.DataManagerError(DataManager.Type.CLIENT));
        } else {
            final PartnerWelcomeInfo info = new PartnerWelcomeInfo(booking, viewModel);
            callback.onSuccess(info);
        }
    }

    /**
     * If serialization throws, the failure is reported to Crashlytics and the preference is left
     * as it was.
     */
    private void saveShownPartnerNames(final Set<String> shownPartnerNames) {
        try {
            final String shownPartnersMap = mGson.toJson(shownPartnerNames);
            mDefaultPreferencesManager.setString(PrefsKey.PARTNER_WELCOME_MODAL_SHOWN_MAP, shownPartnersMap);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Delivers onSuccess(null) when there is no user or the booking is ineligible, a
     * PartnerWelcomeInfo when a view model can be built, and an error otherwise. It does not mark
     * the partner as shown; that happens only when the dialog calls markShown.
     */
    public void getWelcomeInfo(
            @NonNull final Booking booking,
            @NonNull final DataManager.Callback<PartnerWelcomeInfo> callback
    ) {

        // ensure that they are logged in and that the booking is eligible to display the modal.
        // If not, deliver null
        final User user = mUserManager.getCurrentUser();
        if (user == null || !isEligible(booking)) {
            callback.onSuccess(null);
            return;
        }

        // The user's name is passed as the partnerTemplate argument. When it is missing locally,
        // the user is fetched first, and delivery waits for the getUser callback.
        if (user.getName() == null) {
            final DataManager.Callback<User> userCallback = new DataManager.Callback<User>() {
                @Override
                public void onError(final DataManager.DataManagerError error) {
                    // On a failed fetch it falls back to the cached user, whose name is null on
                    // this path, so from() receives a null template.
                    deliverWelcomeInfo(callback, booking, user.getName());
                }

                @Override
                public void onSuccess(@NonNull final User user) {
                    deliverWelcomeInfo(callback, booking, user.getName());
                }
            };
            mUserDataManager.getUser(user.getId(), user.getAuthToken(), userCallback);
        } else {
            deliverWelcomeInfo(callback, booking, user.getName());
        }
    }

    /**
     * Read-modify-write of the stored set. Adding a name that is already present leaves the set
     * unchanged but still rewrites the preference.
     */
    void markShown(@NonNull final String machineName) {
        final Set<String> shownPartnerNames = getShownPartnerNames();
        shownPartnerNames.add(machineName);
        saveShownPartnerNames(shownPartnerNames);
    }

    /**
     * Reads preferences on every call instead of caching the set.
     */
    private boolean hasBeenShown(@Nullable final String machineName) {
        final Set<String> shownPartnerNames = getShownPartnerNames();
        return shownPartnerNames.contains(machineName);
    }
}
