/*
 * Lays out a pro's about page with a list of offered services, a list of stats and a bio section.
 * All of them are inflated once from one layout and refilled by bind. bind runs the three section
 * binders in turn. Each list binder first strips every row except the header at index 0, then adds
 * one icon row per item through createItemView, and hides its container when no rows were added.
 * Because of this, calling bind again with another profile replaces the rows instead of adding
 * more.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.util.TextUtils;
import com.drasatro.drasatro.proprofiles.model.ProProfile;

import java.util.List;

public class ProProfileAboutView extends FrameLayout {

    /**
     * Child 0 of each container is a header that the binders keep, so the data rows start at index
     * 1.
     */
    @BindView(R.id.pro_profile_services_offered_container) LinearLayout mServicesOfferedContainer;
    @BindView(R.id.pro_profile_background_info_container) LinearLayout mStatsItemsContainer;
    @BindView(R.id.pro_profile_bio_layout) ViewGroup mBioLayout;
    @BindView(R.id.pro_profile_bio_title) TextView mBioTitle;
    @BindView(R.id.pro_profile_bio_body) TextView mBioBody;

    public ProProfileAboutView(@NonNull final Context context) {
        super(context);
        initView();
    }

    public ProProfileAboutView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs
    ) {
        super(context, attrs);
        initView();
    }

    public ProProfileAboutView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            @AttrRes final int defStyle
    ) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Builds one row: a text view in the about-item style and font, with the icon drawn at its
     * start and padded away from the text. The row is full width, wraps its height, and has half
     * the default margin below it to space it from the next row.
     */
    @NonNull
    private TextView createItemView(@NonNull String info, @DrawableRes int icon) {
        TextView item = new TextView(getContext(), null, 0, R.style.TextView_ProProfileAboutItem);
        TextUtils.Fonts.setFont(getContext(), item, "CircularStd-Book.otf");
        item.setText(info);
        item.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(getContext(), icon),
                null,
                null,
                null
        );
        item.setCompoundDrawablePadding(
                getResources().getDimensionPixelOffset(R.dimen.pro_profile_about_page_icon_padding)
        );
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_VERTICAL;
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.default_margin_half);
        item.setLayoutParams(params);
        return item;
    }

    private void initView() {
        // Inflating with this view as the root makes the layout's views its children, so
        // ButterKnife.bind(this) can then find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pro_profile_about, this);
        ButterKnife.bind(this);
    }

    private void bindStats(@NonNull final ProProfile profile) {
        // Remove all but the header
        for (int i = mStatsItemsContainer.getChildCount() - 1; i >= 1; i--) {
            mStatsItemsContainer.removeViewAt(i);
        }

        // Becomes true once any row is added, so the container is hidden when there are no
        // locations, no job or experience text and no background check.
        boolean isVisible = false;

        final ProProfile.ProviderStats stats = profile.getProviderStats();
        if (profile.getLocationsServed() != null && profile.getLocationsServed().length > 0) {
            // All locations go into one row as a comma-separated list; for example, two locations
            // A and B give "A, B".
            String locations = android.text.TextUtils.join(", ", profile.getLocationsServed());
            String areasServedText = getResources().getString(
                    R.string.pro_profile_about_page_locations_served_formatted,
                    locations
            );
            mStatsItemsContainer.addView(createItemView(areasServedText, R.drawable.ic_location_pin));
            isVisible = true;
        }

        if (!TextUtils.isNullOrEmpty(stats.getCompletedJobsText())) {
            mStatsItemsContainer.addView(createItemView(stats.getCompletedJobsText(), R.drawable.ic_checkbox));
            isVisible = true;
        }

        if (!TextUtils.isNullOrEmpty(stats.getExperienceText())) {
            mStatsItemsContainer.addView(createItemView(stats.getExperienceText(), R.drawable.ic_experience_badge));
            isVisible = true;
        }

        // getBackgroundChecked returns a boxed Boolean. The null check comes first so that
        // unboxing a null cannot throw, and a null value counts as not checked.
        if (stats.getBackgroundChecked() != null && stats.getBackgroundChecked()) {
            isVisible = true;
            final String backgroundCheckedText = getResources().getString(
                    R.string.pro_profile_about_page_background_checked
            );
            mStatsItemsContainer.addView(
                    createItemView(
                            backgroundCheckedText,
                            R.drawable.ic_background_check
                    )
            );
        }
        mStatsItemsContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    private void bindBio(@NonNull final ProProfile profile) {
        final String profileBio;
        // The section is hidden unless there is both a bio text and a first name, because the
        // title is formatted from the first name.
        if (TextUtils.isNullOrEmpty(profile.getBio().getText())
                || TextUtils.isNullOrEmpty(profile.getProvider().getFirstName())) {
            mBioLayout.setVisibility(GONE);
        } else {
            mBioLayout.setVisibility(VISIBLE);
            profileBio = profile.getBio().getText();
            mBioTitle.setText(getContext().getString(R.string.bio_title, profile.getProvider().getFirstName()));
            mBioBody.setText(profileBio);
        }
    }

    private void bindServices(@NonNull final ProProfile profile) {
        // Remove all but the header
        for (int i = mServicesOfferedContainer.getChildCount() - 1; i >= 1; i--) {
            mServicesOfferedContainer.removeViewAt(i);
        }

        final List<ProProfile.ProviderSuperService> services = profile.getServices();
        for (ProProfile.ProviderService providerService : services) {
            // A service with no type falls back to the handyman icon.
            final int icon = providerService.getServiceType() == null ?
                    R.drawable.ic_profile_handyman_icon :
                    providerService.getServiceType().getSmallIcon();
            mServicesOfferedContainer.addView(createItemView(providerService.getDisplayName(), icon));
        }

        // An empty service list leaves only the header, so the whole section is hidden.
        mServicesOfferedContainer.setVisibility(services.size() > 0 ? VISIBLE : GONE);
    }

    public void bind(@NonNull final ProProfile profile) {
        bindServices(profile);
        bindStats(profile);
        bindBio(profile);
    }
}
