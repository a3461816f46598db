/*
 * A full-width, content-height header that inflates its section-header layout into itself and
 * exposes setters for the title text and for the help icon's click listener.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;

public class ProTeamSectionListHeaderView extends FrameLayout {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.help_icon)
    ImageView mHelpIcon;

    public ProTeamSectionListHeaderView(final Context context) {
        super(context);
        initView();
    }

    private void initView() {
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Set before inflating, so a parent that adds this view without giving params of its own
        // uses match-parent width and wrap-content height.
        setLayoutParams(layoutParams);

        inflate(getContext(), R.layout.view_pro_team_section_list_header, this);
        // Must follow inflate, since the bound ids exist only in the inflated layout.
        ButterKnife.bind(this);
    }

    public void setHelpIconClickListener(final OnClickListener listener) {
        mHelpIcon.setOnClickListener(listener);
    }

    public void setTitle(final String title) {
        mTitle.setText(title);
    }

}
