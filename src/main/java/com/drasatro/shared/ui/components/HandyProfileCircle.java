/*
 * FrameLayout that shows either a round profile picture or up to two initials. Every constructor
 * inflates layout_custom_profile_circle into itself and may read text size and text from XML
 * attributes. setProfile and setHighlightedProfile pick initials when the URL is empty and the
 * image otherwise. The two modes toggle the image view and the initials layout so that only one is
 * visible.
 */
package com.drasatro.shared.ui.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.drasatro.shared.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HandyProfileCircle extends FrameLayout {

    private CircleImageView mImage;
    private TextView mInitials;
    private ViewGroup mInitialsLayout;

    public HandyProfileCircle(Context context) {
        super(context);
        initViews(null);
    }

    public HandyProfileCircle(
        Context context,
        AttributeSet attrs,
        int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    @TargetApi(21)
    public HandyProfileCircle(
        Context context,
        AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    public HandyProfileCircle(
        Context context,
        AttributeSet attrs
    ) {
        super(context, attrs);
        initViews(attrs);
    }

    private void initViews(@Nullable AttributeSet attrs) {
        // Inflating with this as root attaches the layout, so the lookups below find children of
        // this view; attributes apply only when the view comes from XML.
        View v = LayoutInflater.from(getContext())
                               .inflate(R.layout.layout_custom_profile_circle, this);
        mImage = v.findViewById(R.id.profile_circle_img_view);
        mInitials = v.findViewById(R.id.profile_circle_initials);
        mInitialsLayout = v.findViewById(R.id.profile_circle_initials_layout);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HandyProfileCircle);
            // getFloat reads the attribute as a plain float, and the default is text_size_hero as
            // a pixel dimension; either way the value is applied as pixels.
            float textSize = a.getFloat(
                R.styleable.HandyProfileCircle_textSize,
                getResources().getDimension(R.dimen.text_size_hero)
            );
            mInitials.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mInitials.setText(a.getString(R.styleable.HandyProfileCircle_text));
        }
    }

    /**
     * Returns "" when s is null or the range does not fit, by catching the exception; ("A", 0, 1)
     * gives "A" and ("", 0, 1) gives "".
     */
    public static final String safeSubstring(@Nullable String s, int start, int end) {
        try {
            return s.substring(start, end);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Display a profile image if possible or initials
     */
    public void setProfile(@Nullable String profileUrl, @Nullable String first, @Nullable String last) {
        // TextUtils.isEmpty treats null and "" alike, so a missing URL falls back to initials
        // without highlight.
        if (TextUtils.isEmpty(profileUrl)) {
            setInitials(first, last, false);
        } else {
            setImage(profileUrl);
        }
    }

    /**
     * Display a profile image if possible or highlighted initials
     */
    public void setHighlightedProfile(@Nullable String profileUrl, @Nullable String first, @Nullable String last,
                                      boolean highlight) {
        // Same as setProfile but passes the highlight flag through; it only affects initials,
        // since the image path ignores it.
        if (TextUtils.isEmpty(profileUrl)) {
            setInitials(first, last, highlight);
        } else {
            setImage(profileUrl);
        }
    }

    /**
     * Display initials or highlighted initials
     */
    public void setInitials(@Nullable String first, @Nullable String last, boolean highlight) {
        final StringBuilder sb = new StringBuilder();
        // Takes the first character of each name, so "Ann" and "Lee" give "AL", and a null last
        // name gives just "A".
        final String strFirst = safeSubstring(first, 0, 1);
        final String strLast = safeSubstring(last, 0, 1);
        sb.append(strFirst).append(strLast);

        mInitials.setText(sb.toString());
        int textColor;
        if (highlight) {
            textColor = getResources().getColor(R.color.handy_text_black);
        } else {
            textColor = getResources().getColor(R.color.slate_dark);
        }
        mInitials.setTextColor(textColor);
        // With no initials at all it falls back to setImage(null), which shows the image view
        // loading a null URL with the ic_profile placeholder.
        if (TextUtils.isEmpty(mInitials.getText())) {
            setImage(null);
        } else {
            mImage.setVisibility(View.GONE);
            mInitialsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Display a profile image
     */
    public void setImage(@Nullable String profileUrl) {
        // Visibility switches before the load, so the initials are hidden even while the image is
        // pending.
        mImage.setVisibility(View.VISIBLE);
        mInitialsLayout.setVisibility(View.GONE);
        Glide.with(getContext())
             .load(profileUrl)
             .placeholder(R.drawable.ic_profile)
             .into(mImage);
    }

    public void setTextSize(@DimenRes int textSizeRes) {
        // getDimensionPixelSize gives the resource in whole pixels, and COMPLEX_UNIT_PX applies it
        // without scaling it again.
        mInitials.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSizeRes));
    }

}
