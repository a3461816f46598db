/*
 * The constructor inflates the row layout into this view and binds the fields. bind copies one
 * ProTeamProViewModel into them and can be called again to reuse the row for another pro. Each
 * mark has its visibility set in both cases, so nothing from an earlier pro is left showing.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.ProAvatarView;
import com.drasatro.drasatro.proteam.viewmodel.ProTeamProViewModel;

import java.text.DecimalFormat;

/**
 * A pro of the pro team in a list: the pro's avatar (with the favorite heart), name, kind of service, rating and
 * count of reviews, "currently assigned" for the booking's own pro, and the marks for instant booking and unread
 * messages.
 */
public class ProTeamProItemView extends FrameLayout {

    @BindView(R.id.conversation_avatar)
    ProAvatarView mProAvatarView;
    @BindView(R.id.conversation_unread_indicator)
    ImageView mUnreadIndicator;
    @BindView(R.id.conversation_title)
    TextView mTextTitle;
    @BindView(R.id.conversation_currently_assigned)
    TextView mTextCurrent;
    @BindView(R.id.conversation_type_indicator)
    ImageView mServiceTypeIndicator;
    @BindView(R.id.conversation_job_count_ratings)
    ViewGroup mRatingAndJobsCountContainer;
    @BindView(R.id.mini_pro_profile_rating)
    TextView mRatingText;
    @BindView(R.id.mini_pro_profile_jobs_count)
    TextView mJobsCountText;
    @BindView(R.id.book_instantly_icon_text)
    TextView mBookInstantlyIconText;

    @ColorInt
    int mHandyTertiaryGray;
    @ColorInt
    int mHandyTextBlack;
    String mNewConversationMessage;

    public ProTeamProItemView(@NonNull final Context context) {
        super(context);
        // This inflate overload adds the layout as a child of this view, so ButterKnife.bind(this)
        // finds the views in it.
        inflate(context, R.layout.layout_pro_team_conversation_item, this);
        ButterKnife.bind(this);
    }

    public void bind(@NonNull final ProTeamProViewModel viewModel) {
        mProAvatarView.bindPro(viewModel.getProvider());
        mTextTitle.setText(viewModel.getTitle());
        // The title is black when there are unread messages and gray otherwise.
        mTextTitle.setTextColor(viewModel.hasUnreadMessages() ? mHandyTextBlack : mHandyTertiaryGray);
        mUnreadIndicator.setVisibility(viewModel.hasUnreadMessages() ? VISIBLE : GONE);
        mTextCurrent.setVisibility(viewModel.isCurrentlyAssigned() ? VISIBLE : GONE);
        mServiceTypeIndicator.setImageResource(viewModel.getServiceTypeIcon());
        if (viewModel.hasRating()) {
            // The "0.0" pattern always shows one decimal, so 5 becomes "5.0" and 4.67 becomes
            // "4.7".
            mRatingText.setText(new DecimalFormat("0.0").format(viewModel.getRating()));
            // The count picks the plural form and also fills the number in, e.g. "1 review"
            // against "12 reviews". hasRating has already ensured the count is not null.
            mJobsCountText.setText(getResources().getQuantityString(R.plurals.mini_pro_profile_reviews_count,
                    viewModel.getReviewCount(), viewModel.getReviewCount()));
            mRatingAndJobsCountContainer.setVisibility(VISIBLE);
        } else {
            mRatingAndJobsCountContainer.setVisibility(GONE);
        }
        mBookInstantlyIconText.setVisibility(viewModel.isBookInstantly() ? VISIBLE : GONE);
    }

    @NonNull
    public String getTitle() {
        // Returns the title as currently shown, i.e. what the last bind set.
        return mTextTitle.getText().toString();
    }
}
