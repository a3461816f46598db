/*
 * Takes a promo code, checks it with the data manager and acts on the result. On first creation
 * the field is filled from the argument code or, failing that, from the coupon saved for the promo
 * tab. Applying trims the code, rejects it locally if empty and otherwise fetches it: a code tied
 * to a service starts that service's booking with the code, and any other code is saved as the
 * promo tab coupon before the activity finishes with RESULT_OK. Errors show on the field and as a
 * toast.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.PromoCode;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.databinding.FragmentPromosBinding;

/**
 * Entering a promo code: a code for a service starts booking that service with it, a code for any service is kept
 * for the next booking (whose quote then has it). At payment, the payment's own promo field applies a code.
 */
public class PromosFragment extends BookingFlowFragment {

    /** A code to fill in, as a promo link gives it. */
    public static final String EXTRA_PROMO_CODE = "com.drasatro.drasatro.booking.extra_promo_code";

    /**
     * Set in onCreateView and read by the listeners and callbacks.
     */
    private FragmentPromosBinding mBinding;

    @NonNull
    public static PromosFragment newInstance(@Nullable final Bundle args) {
        final PromosFragment fragment = new PromosFragment();
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectPromosFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentPromosBinding.inflate(inflater, view, true);
        setupToolbar(mToolbar, getString(R.string.promos_title));

        mBinding.promotionsCouponText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Any edit clears the error of a failed attempt; the clear button shows only while
                // there is text.
                mBinding.promotionsCouponText.setError(null);
                mBinding.promotionsCouponTextClear.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        final String code = getArguments() == null ? null : getArguments().getString(EXTRA_PROMO_CODE);
        // Only on first creation, so a recreated view keeps its restored text; the argument's code
        // takes precedence over the saved coupon.
        if (savedInstanceState == null && code != null) {
            mBinding.promotionsCouponText.setText(code);
        } else if (savedInstanceState == null && bookingManager.getPromoTabCoupon() != null) {
            mBinding.promotionsCouponText.setText(bookingManager.getPromoTabCoupon());
        }
        mBinding.promotionsCouponTextClear.setOnClickListener(v -> mBinding.promotionsCouponText.setText(null));
        mBinding.promotionsApplyButton.setOnClickListener(v -> onApplyButtonClicked());
        return view;
    }

    void onApplyButtonClicked() {
        // The text is trimmed, so a field of only spaces counts as empty and sends no request.
        final String code = mBinding.promotionsCouponText.getText().toString().trim();
        if (code.isEmpty()) {
            mBinding.promotionsCouponText.setError(getString(R.string.booking_payment_promo_empty));
            showToast(getString(R.string.booking_payment_promo_empty));
            return;
        }
        // The blockers are removed in both outcomes: directly on success, inside onPromoError on
        // failure.
        showUiBlockers();
        dataManager.getPromo(code, new FragmentSafeCallback<PromoCode>(this) {
            @Override
            public void onCallbackSuccess(final PromoCode promo) {
                removeUiBlockers();
                onPromoReceived(promo);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                onPromoError(error);
            }
        });
    }

    private void onPromoReceived(@NonNull final PromoCode promo) {
        // A service code starts that service's booking with the code, and this screen is not
        // finished here.
        if (promo.isForService()) {
            startServiceBookingFlow(promo.getServiceId(), promo.getServiceMachineName(), promo.getCode(), null);
            return;
        }
        // A general code is saved for the next booking, then the activity closes with RESULT_OK.
        bookingManager.setPromoTabCoupon(promo.getCode());
        showToast(getString(R.string.promos_saved_for_next_booking, promo.getCode()));
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    private void onPromoError(@Nullable final DataManager.DataManagerError error) {
        removeUiBlockers();
        // The server's message is used when present; a null error or message falls back to the
        // invalid-promo string.
        final String message = error == null || error.getMessage() == null
                ? getString(R.string.promos_invalid) : error.getMessage();
        mBinding.promotionsCouponText.setError(message);
        showToast(message);
    }

    /**
     * Package-visible; returns the current binding.
     */
    @NonNull
    FragmentPromosBinding getBinding() {
        return mBinding;
    }
}
