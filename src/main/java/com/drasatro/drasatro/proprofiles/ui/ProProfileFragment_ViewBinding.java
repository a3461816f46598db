/*
 * Binds a ProProfileFragment's views from a source view, wires two debounced click handlers, and
 * undoes all of it in unbind. Most fields use optional lookups or findViewById and stay null when
 * the layout lacks the id. The status-change view and the try-again button are required, so the
 * constructor throws if either is missing. Both clickable views are kept in this object so unbind
 * can detach their listeners after it clears the fragment's fields.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.TitleSubtitleToolbar;

public final class ProProfileFragment_ViewBinding implements Unbinder {
    private ProProfileFragment target;

    /**
     * Kept only so unbind can remove its listener after the fragment's own reference has been
     * cleared.
     */
    private View proTeamStatusChangeView;

    private View tryAgainButtonView;

    @UiThread
    public ProProfileFragment_ViewBinding(final ProProfileFragment target, final View source) {
        this.target = target;

        View view;
        // An optional lookup returns null when the id is absent, but it still checks the type when
        // the view is present.
        target.mProProfileDetailsTabLayout =
                Utils.findOptionalViewAsType(source, R.id.pro_profile_details_tab_container, "field 'mProProfileDetailsTabLayout'",
                        ProProfileDetailsTabLayout.class
                );
        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleSubtitleToolbar.class);
        target.mProProfileAvailabilityBannerView =
                Utils.findOptionalViewAsType(source, R.id.pro_profile_availability_view, "field 'mProProfileAvailabilityBannerView'",
                        ProProfileAvailabilityBannerView.class
                );
        target.mProProfileHeaderView = Utils
                .findOptionalViewAsType(source, R.id.pro_profile_header_layout, "field 'mProProfileHeaderView'",
                        ProProfileHeaderView.class
                );
        target.mActionButton = Utils.findOptionalViewAsType(source, R.id.pro_profile_action_button, "field 'mActionButton'", Button.class);
        // A plain findViewById makes no type check and returns null when the id is absent.
        target.mLoadingLayout = source.findViewById(R.id.pro_profile_loading_layout);
        target.mLoadingErrorLayout = source.findViewById(R.id.loading_error_layout);
        // A required lookup throws if the view is missing; the message names the click method the
        // view is needed for.
        view = Utils.findRequiredView(source, R.id.pro_profile_pro_team_status_change, "method 'onProTeamStatusChangeClicked'");
        // The same view is cast and stored as a TextView; castView throws if it has another type.
        target.mProTeamStatusChangeButton = Utils
                .castView(view, R.id.pro_profile_pro_team_status_change, "field 'mProTeamStatusChangeButton'",
                        TextView.class
                );
        proTeamStatusChangeView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap calls the handler once. The anonymous listener holds a reference to
        // the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onProTeamStatusChangeClicked();
            }
        });
        target.mProTeamStatusLayout = source.findViewById(R.id.pro_profile_pro_team_status_layout);
        target.mProTeamStatusDot = Utils.findOptionalViewAsType(source, R.id.pro_profile_pro_team_status_dot, "field 'mProTeamStatusDot'", ImageView.class);
        target.mProTeamStatusText = Utils.findOptionalViewAsType(source, R.id.pro_profile_pro_team_status_text, "field 'mProTeamStatusText'", TextView.class);
        // Only the click is bound here; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.loading_error_try_again_button, "method 'onLoadingErrorTryAgainButtonClicked'");
        tryAgainButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onLoadingErrorTryAgainButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final ProProfileFragment target = this.target;
        // Unbinding twice throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mProProfileDetailsTabLayout = null;
        target.mToolbar = null;
        target.mProProfileAvailabilityBannerView = null;
        target.mProProfileHeaderView = null;
        target.mActionButton = null;
        target.mLoadingLayout = null;
        target.mLoadingErrorLayout = null;
        target.mProTeamStatusChangeButton = null;
        target.mProTeamStatusLayout = null;
        target.mProTeamStatusDot = null;
        target.mProTeamStatusText = null;

        // The listeners capture the fragment, so removing them stops these views from calling back
        // into the fragment or holding it after unbind.
        proTeamStatusChangeView.setOnClickListener(null);
        proTeamStatusChangeView = null;
        tryAgainButtonView.setOnClickListener(null);
        tryAgainButtonView = null;
    }
}
