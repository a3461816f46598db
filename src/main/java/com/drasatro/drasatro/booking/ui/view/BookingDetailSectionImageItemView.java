package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;

/**
 * A line of a booking's details with an icon: an extra, or one of the customer's instructions (its title and
 * description).
 */
public class BookingDetailSectionImageItemView extends LinearLayout {

    /**
     * How the title is set off from the description.
     */
    public enum TextStyle {
        NORMAL, BOLD
    }

    private ImageView mImage;
    private TextView  mTitle;

    public BookingDetailSectionImageItemView(final Context context) {
        super(context);
    }

    public BookingDetailSectionImageItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BookingDetailSectionImageItemView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mImage = findViewById(R.id.extra_image);
        mTitle = findViewById(R.id.extra_title);
    }

    /**
     * @param imageResId   the icon, or 0 for none
     * @param imageTintRes a colour to tint the icon with, or 0 to keep its own
     * @param title        the line's title
     * @param textStyle    how the title is set off
     * @param description  a text after the title, or null
     */
    public void setDisplay(@DrawableRes final int imageResId, final int imageTintRes, @Nullable final String title,
            @NonNull final TextStyle textStyle, @Nullable final String description) {
        if (imageResId == 0) {
            mImage.setVisibility(View.GONE);
        } else {
            mImage.setVisibility(View.VISIBLE);
            mImage.setImageResource(imageResId);
            if (imageTintRes != 0) {
                mImage.setColorFilter(getResources().getColor(imageTintRes));
            }
        }
        final SpannableStringBuilder text = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title);
            if (textStyle == TextStyle.BOLD) {
                text.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!TextUtils.isEmpty(description)) {
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append(description);
        }
        mTitle.setText(text);
    }

    @NonNull
    public CharSequence getText() {
        return mTitle.getText();
    }
}
