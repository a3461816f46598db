/*
 * Shows a one-line banner whose icon and text say whether a pro is available, can only be
 * requested, or is not available, based on an availability status. Every constructor inflates the
 * layout into this LinearLayout once, and bindStatus can then be called any number of times.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.search.model.ProviderSearchResult;

public class ProProfileAvailabilityBannerView extends LinearLayout {

    @BindView(R.id.pro_profile_availability_icon) ImageView mIcon;
    @BindView(R.id.pro_profile_availability_text) TextView mText;

    public ProProfileAvailabilityBannerView(@NonNull final Context context) {
        super(context);
        initView();
    }

    public ProProfileAvailabilityBannerView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs
    ) {
        super(context, attrs);
        initView();
    }

    public ProProfileAvailabilityBannerView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            @AttrRes final int defStyle
    ) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // View.inflate with this view as the root attaches the layout's children here, where
        // ButterKnife.bind(this) then finds them.
        View.inflate(getContext(), R.layout.layout_pro_profile_availability_banner, this);
        ButterKnife.bind(this);
    }

    protected void bindStatus(@Nullable final ProviderSearchResult.AvailabilityStatus status) {
        // A null status hides the whole banner instead of showing a default state.
        if (status == null) {
            setVisibility(GONE);
            return;
        }

        // Visibility is set again on every non-null call because an earlier null call may have
        // hidden the banner.
        setVisibility(VISIBLE);
        // Each case sets a matching text and icon; the REQUESTABLE case uses the
        // availability-unknown string.
        switch (status) {
            case AVAILABLE:
                mText.setText(R.string.pro_profile_booking_date_available);
                mIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_pro_available));
                break;
            case REQUESTABLE:
                mText.setText(R.string.pro_profile_booking_date_availability_unknown);
                mIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_pro_request));
                break;
            case NOT_AVAILABLE:
                mText.setText(R.string.pro_profile_booking_date_unavailable);
                mIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_provider_not_available));
                break;
        }
    }
}
