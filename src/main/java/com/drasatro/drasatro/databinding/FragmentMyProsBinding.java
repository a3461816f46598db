/*
 * Binds the my-pros screen, whose LinearLayout root holds a toolbar, two progress titles, two
 * frame containers and an included search banner. The banner is found as a plain View and wrapped
 * in its own LayoutMyProsSearchBannerBinding. Callers therefore reach its inner views through that
 * nested object, not through fields here. Both inflate overloads end in bind, which builds the
 * instance only after all six lookups succeed. A missing id is reported by name through a
 * NullPointerException.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.CtaToolbar;
import com.drasatro.drasatro.library.ui.view.ProgressTitleView;

public final class FragmentMyProsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressTitleView fragmentMyProsMessagesTitle;

    @NonNull
    public final FrameLayout fragmentMyProsProTeamConversationsContainer;

    @NonNull
    public final FrameLayout fragmentMyProsProTeamInfoContainer;

    @NonNull
    public final ProgressTitleView fragmentMyProsProTeamTitle;

    /**
     * A nested binding rather than a View. It is built from the view found under
     * fragment_my_pros_search_banner during bind.
     */
    @NonNull
    public final LayoutMyProsSearchBannerBinding fragmentMyProsSearchBanner;

    @NonNull
    public final CtaToolbar toolbar;

    private FragmentMyProsBinding(@NonNull final LinearLayout rootView,
                                  @NonNull final ProgressTitleView fragmentMyProsMessagesTitle,
                                  @NonNull final FrameLayout fragmentMyProsProTeamConversationsContainer,
                                  @NonNull final FrameLayout fragmentMyProsProTeamInfoContainer,
                                  @NonNull final ProgressTitleView fragmentMyProsProTeamTitle,
                                  @NonNull final LayoutMyProsSearchBannerBinding fragmentMyProsSearchBanner,
                                  @NonNull final CtaToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentMyProsMessagesTitle = fragmentMyProsMessagesTitle;
        this.fragmentMyProsProTeamConversationsContainer = fragmentMyProsProTeamConversationsContainer;
        this.fragmentMyProsProTeamInfoContainer = fragmentMyProsProTeamInfoContainer;
        this.fragmentMyProsProTeamTitle = fragmentMyProsProTeamTitle;
        this.fragmentMyProsSearchBanner = fragmentMyProsSearchBanner;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyProsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root carries no container layout params until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyProsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always inflates unattached; whether to attach is decided by the flag on the next lines,
        // and a true flag needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_my_pros, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyProsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.fragment_my_pros_messages_title;
            ProgressTitleView fragmentMyProsMessagesTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMyProsMessagesTitle == null) {
                break missingId;
            }

            id = R.id.fragment_my_pros_pro_team_conversations_container;
            FrameLayout fragmentMyProsProTeamConversationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMyProsProTeamConversationsContainer == null) {
                break missingId;
            }

            id = R.id.fragment_my_pros_pro_team_info_container;
            FrameLayout fragmentMyProsProTeamInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMyProsProTeamInfoContainer == null) {
                break missingId;
            }

            id = R.id.fragment_my_pros_pro_team_title;
            ProgressTitleView fragmentMyProsProTeamTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMyProsProTeamTitle == null) {
                break missingId;
            }

            id = R.id.fragment_my_pros_search_banner;
            // Kept as a plain View because it is only handed to the nested bind; its concrete type
            // is not checked here.
            View fragmentMyProsSearchBanner = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMyProsSearchBanner == null) {
                break missingId;
            }
            // The nested bind runs before the toolbar lookup. Any exception it throws therefore
            // surfaces before a missing toolbar could be reported.
            LayoutMyProsSearchBannerBinding binding_fragmentMyProsSearchBanner = LayoutMyProsSearchBannerBinding.bind(fragmentMyProsSearchBanner);

            id = R.id.toolbar;
            CtaToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed. The nested binding object,
            // not the raw banner View, is what gets stored.
            return new FragmentMyProsBinding((LinearLayout) rootView, fragmentMyProsMessagesTitle,
                    fragmentMyProsProTeamConversationsContainer, fragmentMyProsProTeamInfoContainer,
                    fragmentMyProsProTeamTitle, binding_fragmentMyProsSearchBanner, toolbar);
        }
        // After a break, id still names the failed lookup. For example, a missing toolbar produces
        // a message ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
