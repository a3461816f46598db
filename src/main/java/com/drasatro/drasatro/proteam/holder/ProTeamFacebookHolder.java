package com.drasatro.drasatro.proteam.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.facebook.login.widget.LoginButton;

/**
 * The card at the top of the pro team list that offers to connect Facebook, to find the pros the user's friends
 * use; it closes with its dismiss or OK button.
 */
public class ProTeamFacebookHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.pro_team_facebook_log_in_layout)
    ViewGroup mFacebookLogInLayout;
    @BindView(R.id.pro_team_dismiss_facebook_button)
    View mDismissFacebookButton;
    @BindView(R.id.pro_team_facebook_log_in_button)
    LoginButton mFacebookLogInButton;
    @BindView(R.id.pro_team_facebook_ok_button)
    Button mFacebookOkButton;
    @BindView(R.id.pro_team_facebook_title)
    TextView mFacebookTitleText;
    @BindView(R.id.pro_team_facebook_subtitle)
    TextView mFacebookSubtitleText;

    @Nullable
    private final Runnable mOnClosed;

    public ProTeamFacebookHolder(@NonNull final View itemView, @Nullable final Runnable onClosed) {
        super(itemView);
        mOnClosed = onClosed;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Before the user connected Facebook: the offer to log in; after: the note that the friends' pros show.
     */
    public void bind(final boolean isConnected) {
        mFacebookTitleText.setText(isConnected
                ? R.string.pro_team_facebook_connected_title : R.string.pro_team_facebook_title);
        mFacebookSubtitleText.setText(isConnected
                ? R.string.pro_team_facebook_connected_subtitle : R.string.pro_team_facebook_subtitle);
        mFacebookLogInButton.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        mFacebookOkButton.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        mFacebookLogInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Toast.makeText(view.getContext(), R.string.login_facebook_unavailable, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.pro_team_dismiss_facebook_button, R.id.pro_team_facebook_ok_button})
    public void close() {
        mFacebookLogInLayout.setVisibility(View.GONE);
        if (mOnClosed != null) {
            mOnClosed.run();
        }
    }
}
