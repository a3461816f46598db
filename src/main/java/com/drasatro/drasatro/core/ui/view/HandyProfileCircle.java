/*
 * Shows a circular avatar as either a remote image or a pair of initials, switching visibility
 * between the image view and the initials layout. Every constructor runs init, which binds the
 * children and applies the optional XML text and size. setProfile chooses the image when a URL is
 * given and initials otherwise. setInitials falls back to the image path when no initials result,
 * and setImage loads through Glide after a short delay.
 */
package com.drasatro.drasatro.core.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class HandyProfileCircle extends FrameLayout {

    @BindView(R.id.profile_circle_img_view)
    CircleImageView mImage;

    @BindView(R.id.profile_circle_initials)
    TextView mInitials;

    @BindView(R.id.profile_circle_initials_layout)
    ViewGroup mInitialsLayout;

    public HandyProfileCircle(final Context context) {
        super(context);
        init(null);
    }

    public HandyProfileCircle(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HandyProfileCircle(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(21)
    public HandyProfileCircle(
            final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(@Nullable final AttributeSet attrs) {
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.layout_custom_profile_circle, this);
        // Binding has to follow the inflate so the three required ids exist under this view;
        // otherwise the generated binding throws.
        ButterKnife.bind(this);

        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HandyProfileCircle);
            // Styleable index 1 is read as a float and used as a pixel size. When it is absent,
            // the text_size_hero dimension is used instead, which getDimension has already
            // converted to pixels.
            final float textSize = a.getFloat(
                    1,
                    getResources().getDimension(R.dimen.text_size_hero)
            );
            mInitials.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mInitials.setText(a.getString(0));
        }
    }

    private void loadImage(final String imageUrl) {
        // The context is checked when the delayed load runs, not when it was queued. If it is no
        // longer valid, a non-fatal Crashlytics exception is recorded and no load starts.
        if (Utils.isValidContext(getContext())) {
            Glide.with(getContext()).load(imageUrl).placeholder(R.drawable.img_pro_placeholder).into(mImage);
        } else {
            FirebaseCrashlytics.getInstance()
                    .recordException(new Exception("Invalid context while trying to load image with Glide."));
        }
    }

    public void setProfile(
            @Nullable final String imageUrl, @Nullable final String imageTitle,
            @Nullable final String imageSubTitle
    ) {
        // A null or empty URL counts as no image.
        if (TextUtils.isEmpty(imageUrl)) {
            setInitials(imageTitle, imageSubTitle);
        } else {
            setImage(imageUrl);
        }
    }

    public void setInitials(@Nullable final String nameOne, @Nullable final String nameTwo) {
        mInitials.setText(com.drasatro.drasatro.library.util.TextUtils.substring(nameOne, 0, 1)
                + com.drasatro.drasatro.library.util.TextUtils.substring(nameTwo, 0, 1));
        // For example, Ana and Lee give AL if the helper returns each first letter. If both pieces
        // are empty, the image view is shown with a null URL and Glide falls back to the
        // placeholder.
        if (TextUtils.isEmpty(mInitials.getText())) {
            setImage(null);
        } else {
            mImage.setVisibility(GONE);
            mInitialsLayout.setVisibility(VISIBLE);
        }
    }

    public void setImage(@Nullable final String imageUrl) {
        mImage.setVisibility(VISIBLE);
        mInitialsLayout.setVisibility(GONE);
        // Visibility changes at once, but the load waits 100 ms on the view's message queue, and
        // each call queues its own load.
        postDelayed(() -> loadImage(imageUrl), 100L);
    }

    public void setTextSize(@DimenRes final int textSize) {
        mInitials.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSize));
    }
}
