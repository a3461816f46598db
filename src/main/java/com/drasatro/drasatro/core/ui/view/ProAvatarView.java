/*
 * Fills a bound avatar layout from a Provider. bindPro splits the full name into words and passes
 * the image URL with the first and last words to the inner profile image. It shows the heart when
 * either favorite flag is set. The heart starts hidden and can also be toggled or restyled
 * directly.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.databinding.LayoutProAvatarBinding;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;

/**
 * A pro's round picture (initials when there is no image) with a heart when the pro is one of the
 * user's favorites.
 */
public class ProAvatarView extends RelativeLayout {

    private LayoutProAvatarBinding mBinding;

    public ProAvatarView(final Context context) {
        super(context);
        init();
    }

    public ProAvatarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProAvatarView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The two-argument inflate attaches the layout's children straight into this view.
        mBinding = LayoutProAvatarBinding.inflate(LayoutInflater.from(getContext()), this);
        setHeartVisible(false);
    }

    public void bindPro(@NonNull final Provider provider) {
        // Trimming first keeps a leading space from producing an empty first word. "First Middle
        // Last" gives "First" and "Last", and the middle word is dropped. A single word gives a
        // null last name, and an empty name gives an empty first name.
        final String[] names = provider.getFullName().trim().split("\\s+");
        setProfile(provider.getImageUrl(), names[0], names.length > 1 ? names[names.length - 1] : null);
        // Either flag alone shows the heart: the pro's own favorite flag or a FAVORITE match
        // preference.
        setHeartVisible(provider.isFavorite()
                                || provider.getMatchPreference() == ProviderMatchPreference.FAVORITE);
    }

    /**
     * Shows the image, or the initials of the names when there is no image.
     */
    public void setProfile(
            @Nullable final String imageUrl,
            @Nullable final String firstName,
            @Nullable final String lastName
    ) {
        mBinding.avatarImageProfile.setProfile(imageUrl, firstName, lastName);
    }

    public void setHeartVisible(final boolean visible) {
        mBinding.avatarHeartContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setHeartContainerBackground(@DrawableRes final int drawableResId) {
        mBinding.avatarHeartContainer.setBackgroundResource(drawableResId);
    }
}
