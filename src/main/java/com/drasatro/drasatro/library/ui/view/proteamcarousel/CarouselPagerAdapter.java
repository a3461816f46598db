/*
 * Supplies a ViewPager with one freshly inflated carousel card per ProCarouselDM, filling a mini
 * pro profile with the model's team flags, name, image, rating and jobs count. Cards whose model
 * is profile-clickable open ProProfileActivity for that provider when tapped. Each card's button
 * passes its model and view to the ActionListener given at construction. Pages are added to the
 * container in instantiateItem and removed in destroyItem, and the page view itself serves as the
 * page key.
 */
package com.drasatro.drasatro.library.ui.view.proteamcarousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.BaseMiniProProfile;
import com.drasatro.drasatro.core.ui.view.LargeVerticalMiniProProfile;
import com.drasatro.drasatro.library.util.TextUtils;
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity;

import java.util.List;

public class CarouselPagerAdapter extends PagerAdapter {

    /**
     * Read by position in instantiateItem and sized in getCount, so it must be non-null whenever
     * the pager asks for pages.
     */
    private List<ProCarouselDM> mProCarouselDMs;
    private ActionListener mActionListener;
    private Context mContext;

    public CarouselPagerAdapter(@NonNull final Context context,
                                @NonNull final List<ProCarouselDM> proCarouselDMs,
                                @NonNull final ActionListener actionListener) {
        mProCarouselDMs = proCarouselDMs;
        mActionListener = actionListener;
        mContext = context;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list reach the
     * adapter without another notify call.
     */
    public void setProCarouselDMs(final List<ProCarouselDM> proCarouselDMs) {
        mProCarouselDMs = proCarouselDMs;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated with attachToRoot false so the container still supplies layout params; the view
        // is added explicitly further down, once its fields are set.
        final View proTeamCarouselItemView = LayoutInflater.from(mContext)
                                                           .inflate(R.layout.pro_team_carousel_item,
                                                                    container,
                                                                    false);
        final ProCarouselDM proCarouselDM = mProCarouselDMs.get(position);

        BaseMiniProProfile miniProProfile;
        // The cast requires the layout's card to be a LargeVerticalMiniProProfile; any other view
        // type there throws ClassCastException.
        miniProProfile = (LargeVerticalMiniProProfile) proTeamCarouselItemView.findViewById(
                R.id.pro_team_carousel_item_mini_pro_profile_card);
        miniProProfile.setProTeamIndicatorEnabled(true);
        miniProProfile.setIsProTeam(proCarouselDM.isProTeam());
        miniProProfile.setIsProTeamFavorite(proCarouselDM.isProTeamFavorite());
        miniProProfile.setTitle(proCarouselDM.getDisplayName());
        miniProProfile.setImage(proCarouselDM.getImageUrl());

        final Button button = proTeamCarouselItemView.findViewById(R.id.carousel_button);
        miniProProfile.setRatingAndJobsCount(proCarouselDM.getRating(), proCarouselDM.getJobsCount());
        // Every page is newly inflated, so a non-clickable card simply never gets a listener and
        // cannot inherit one from another model.
        if (proCarouselDM.isProfileClickable()) {
            proTeamCarouselItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    mContext.startActivity(
                            ProProfileActivity.createIntent(mContext,
                                                            proCarouselDM.getProviderId(),
                                                            "share_page"));
                }
            });
        }
        // Null or empty text leaves the layout's default button label in place.
        if (!TextUtils.isNullOrEmpty(proCarouselDM.getButtonText())) {
            button.setText(proCarouselDM.getButtonText());
        }
        button.setEnabled(proCarouselDM.isButtonEnabled());

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mActionListener.onActionClick(proCarouselDM, v);
            }
        });

        container.addView(proTeamCarouselItemView);

        // Returning the view itself is what lets isViewFromObject match pages by identity.
        return proTeamCarouselItemView;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {

        return mProCarouselDMs.size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull final Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all pages,
        // including unchanged ones, so none show data from the old list.
        return POSITION_NONE;
    }

    public interface ActionListener {

        void onActionClick(ProCarouselDM proCarouselDM, View buttonView);
    }
}
