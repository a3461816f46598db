/*
 * Runs the rating of one booking's pro as a sequence of fragments that take turns in one
 * container. onCreate reads the booking id, restores the rating and the post-rating deep link,
 * then loads the booking and, after it succeeds, the pre-rating info. Only then is the first step
 * shown, unless a restored fragment already fills the container. The flow moves on through
 * onRatingSubmitted, onFeedbackFinished and onRatingFlowFinished, and each of these replaces the
 * container's fragment. The saved rating feeds the referral step, and the saved deep link decides
 * whether the rewards game opens at the end.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.RateProResponse;
import com.drasatro.drasatro.booking.model.Service;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.rating.PrerateProInfo;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.HandyRetrofitService;
import com.drasatro.drasatro.core.data.TypedHandyRetrofitCallback;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.databinding.ActivityRatingFlowBinding;
import com.drasatro.drasatro.vegas.VegasManager;
import com.drasatro.drasatro.vegas.model.RewardsWrapper;
import com.drasatro.drasatro.vegas.ui.VegasActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Rates a booking's pro, step by step: the stars with a tip and whether the user wants the pro again
 * ({@link RatingFlowRateAndTipFragment}), the feedback ({@link RatingFlowFeedbackFragment}), then a referral to
 * share ({@link RatingFlowReferralFragment}); a reward won by rating opens the rewards game at the end.
 */
public class RatingFlowActivity extends BaseActivity
{
    /** The post-rating deep link of a rating that earned a reward to play for. */
    static final String DEEPLINK_REWARDS = "rewards";
    /**
     * Keys for the two values kept across recreation; the booking and the pre-rating info are not
     * saved and are fetched again on every create.
     */
    private static final String STATE_RATING = "rating_flow_rating";
    private static final String STATE_POST_RATING_DEEPLINK = "rating_flow_post_rating_deeplink";

    /**
     * Filled by injectRatingFlowActivity at the top of onCreate, before super.onCreate runs.
     */
    @Inject
    HandyRetrofitService mService;
    @Inject
    VegasManager mVegasManager;
    @Inject
    ServicesManager mServicesManager;
    @Inject
    BookingManager mBookingManager;
    @Inject
    EventBus mBus;

    private ActivityRatingFlowBinding mBinding;
    private String mBookingId;
    @Nullable
    private Booking mBooking;
    @Nullable
    private PrerateProInfo mPrerateProInfo;
    /**
     * Stars from the rate step, zero until onRatingSubmitted sets it, then handed to the referral
     * step.
     */
    private int mRating;
    /**
     * Taken from the rate response; only a value equal to DEEPLINK_REWARDS leads to the rewards
     * game when the flow ends.
     */
    @Nullable
    private String mPostRatingDeeplink;

    /**
     * @param proName the pro's name as a push names the pro, shown while the booking loads
     */
    @NonNull
    public static Intent newIntent(@NonNull final Context context, @NonNull final String bookingId,
            @Nullable final String proName)
    {
        final Intent intent = new Intent(context, RatingFlowActivity.class);
        intent.putExtra(BundleKeys.BOOKING_ID, bookingId);
        intent.putExtra(BundleKeys.BOOKING_RATE_PRO_NAME, proName);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState)
    {
        ((BaseApplication) getApplication()).getAppComponent().injectRatingFlowActivity(this);
        // Comes after injection, so every injected field is set before the base activity and the
        // rest of this method use them.
        super.onCreate(savedInstanceState);
        mBinding = ActivityRatingFlowBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBookingId = getIntent().getStringExtra(BundleKeys.BOOKING_ID);
        // Without a booking id or a signed-in user nothing can be loaded, so the activity closes
        // at once and the return skips loadBooking.
        if (mBookingId == null || !mUserManager.isUserLoggedIn())
        {
            finish();
            return;
        }
        // On recreation only the rating and the deep link come back from the bundle; the fragment
        // manager restores the shown step on its own, which loadPrerateProInfo checks for.
        if (savedInstanceState != null)
        {
            mRating = savedInstanceState.getInt(STATE_RATING);
            mPostRatingDeeplink = savedInstanceState.getString(STATE_POST_RATING_DEEPLINK);
        }
        final String proName = getIntent().getStringExtra(BundleKeys.BOOKING_RATE_PRO_NAME);
        // With proName "Ana" the title is rating_flow_title formatted with "Ana"; with no name
        // from the intent, the generic title is used.
        setTitle(proName == null ? getString(R.string.rating_flow_title_no_name)
                : getString(R.string.rating_flow_title, proName));
        // Runs on every create, recreation included, because mBooking and mPrerateProInfo are not
        // saved.
        loadBooking();
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_RATING, mRating);
        outState.putString(STATE_POST_RATING_DEEPLINK, mPostRatingDeeplink);
    }

    private void loadBooking()
    {
        // The two loads are chained: the pre-rating info is requested only after the booking
        // arrives, and an error in either ends the activity through onLoadError.
        mBookingManager.requestBooking(mBookingId, new DataManager.Callback<Booking>()
        {
            @Override
            public void onSuccess(final Booking booking)
            {
                mBooking = booking;
                loadPrerateProInfo();
            }

            @Override
            public void onError(final DataManager.DataManagerError error)
            {
                onLoadError(error);
            }
        });
    }

    private void loadPrerateProInfo()
    {
        mService.getPrerateProInfo(mBookingId, new TypedHandyRetrofitCallback<PrerateProInfo>(
                new DataManager.Callback<PrerateProInfo>()
                {
                    @Override
                    public void onSuccess(final PrerateProInfo info)
                    {
                        // The response can arrive after the activity has started closing, and the
                        // steps below would then act on a dying activity.
                        if (isFinishing() || isDestroyed())
                        {
                            return;
                        }
                        mPrerateProInfo = info;
                        // mPrerateProInfo is still set above so later steps receive it, but a
                        // fragment restored after recreation is left in place instead of
                        // restarting at the rate step.
                        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null)
                        {
                            // a restored step is already showing: keep it
                            return;
                        }
                        // A booking whose pro is already rated gets a message and closes instead
                        // of being rated twice.
                        if (info.isRated())
                        {
                            Toast.makeText(RatingFlowActivity.this, R.string.rating_flow_already_rated,
                                    Toast.LENGTH_LONG).show();
                            finish();
                            return;
                        }
                        show(RatingFlowRateAndTipFragment.newInstance(mBooking, info));
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error)
                    {
                        onLoadError(error);
                    }
                }) {});
    }

    private void onLoadError(final DataManager.DataManagerError error)
    {
        // When the activity is already closing, no error is shown and finish is not called again.
        if (isFinishing() || isDestroyed())
        {
            return;
        }
        mDataManagerErrorHandler.showError(this, error);
        finish();
    }

    /** The service's name as the services list names it, else as the booking does. */
    @Nullable
    String getServiceName()
    {
        if (mBooking == null)
        {
            return null;
        }
        // The services list wins when it knows the booking's service id and has a display name for
        // it; otherwise the booking's own service name is returned, which may itself be null.
        final Service service = mBooking.getService() == null ? null
                : mServicesManager.getServiceById(mBooking.getService().getId());
        return service != null && service.getDisplayName() != null ? service.getDisplayName()
                : mBooking.getServiceName();
    }

    /** The rating is in: on to the feedback. */
    void onRatingSubmitted(final int rating, @Nullable final RateProResponse response)
    {
        mRating = rating;
        // A null response leaves no deep link, so onRatingFlowFinished simply closes the activity.
        mPostRatingDeeplink = response == null ? null : response.getPostRatingDeeplink();
        show(RatingFlowFeedbackFragment.newInstance(mBooking, mPrerateProInfo, rating));
    }

    /** The feedback is done (or skipped): on to the referral. */
    void onFeedbackFinished()
    {
        show(RatingFlowReferralFragment.newInstance(mBooking, mRating));
    }

    /** The end of the flow: the rewards game when the rating earned one, else back where the user came from. */
    void onRatingFlowFinished()
    {
        // Calling equals on the constant also covers a null deep link, which ends the flow here
        // like any value other than the rewards one.
        if (!DEEPLINK_REWARDS.equals(mPostRatingDeeplink))
        {
            finish();
            return;
        }
        mVegasManager.fetchRewards(new DataManager.Callback<RewardsWrapper>()
        {
            @Override
            public void onSuccess(final RewardsWrapper rewards)
            {
                // The game opens only when the fetched rewards carry one; the activity finishes in
                // every case, fetch errors included.
                if (rewards != null && rewards.getVegasGame() != null)
                {
                    startActivity(VegasActivity.newIntent(RatingFlowActivity.this, rewards));
                }
                finish();
            }

            @Override
            public void onError(final DataManager.DataManagerError error)
            {
                finish();
            }
        });
    }

    @Nullable
    public Booking getBooking()
    {
        return mBooking;
    }

    public int getRating()
    {
        return mRating;
    }

    @Override
    public void onBackPressed()
    {
        final Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The feedback step is asked first, and a true answer means it handled the press itself.
        if (current instanceof RatingFlowFeedbackFragment && ((RatingFlowFeedbackFragment) current).onBackPressed())
        {
            return;
        }
        // Once the rating is in, back ends the flow the same way finishing does, so a reward is
        // still offered; on the rate step, or with no step, the default back closes the activity.
        if (current instanceof RatingFlowFeedbackFragment || current instanceof RatingFlowReferralFragment)
        {
            // the rating is in: leaving now ends the flow
            onRatingFlowFinished();
            return;
        }
        super.onBackPressed();
    }

    private void show(@NonNull final Fragment fragment)
    {
        // These transactions are started from network callbacks that can fire after the state is
        // saved, when a plain commit would throw; losing such a transaction is accepted.
        getSupportFragmentManager().beginTransaction()
                                   .replace(R.id.fragment_container, fragment)
                                   .commitAllowingStateLoss();
    }
}
