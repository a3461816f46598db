/*
 * Combines an optional image and optional text in one frame, each set from XML attributes when the
 * view is created. init inflates the child layout, binds the two views, and then shows each view
 * only when its attribute supplies content. A view built without attributes keeps the layout's own
 * defaults.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.util.TextUtils;

public class ImageTextActionButton extends FrameLayout {

    @BindView(R.id.element_image_text_action_button_image_view)
    ImageView mImageView;

    @BindView(R.id.element_image_text_action_button_text_view)
    TextView mTextView;

    public ImageTextActionButton(final Context context) {
        super(context);
        init(null);
    }

    public ImageTextActionButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ImageTextActionButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(final AttributeSet attrs) {
        View.inflate(getContext(), R.layout.element_image_text_action_button, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ImageTextActionButton);

            final String text = a.getString(1);
            final Drawable drawable = a.getDrawable(0);

            // A missing drawable hides the image so that it takes up no space.
            if (drawable != null) {
                mImageView.setImageDrawable(drawable);
                mImageView.setVisibility(VISIBLE);
            } else {
                mImageView.setVisibility(GONE);
            }

            if (!TextUtils.isNullOrEmpty(text)) {
                // Index 2 is a colour resource, with -1 marking it as absent; resource ids are
                // positive, so the >= 0 test means one was set. The text colour is changed only
                // for non-empty text.
                final int textColor = a.getResourceId(2, -1);
                if (textColor >= 0) {
                    final ColorStateList colorStateList = ContextCompat.getColorStateList(getContext(), textColor);
                    mTextView.setTextColor(colorStateList);
                }
                mTextView.setText(text);
                mTextView.setVisibility(VISIBLE);
            } else {
                mTextView.setVisibility(GONE);
            }

            // The typed array is recycled only after every value has been read from it.
            a.recycle();
        }
    }
}
