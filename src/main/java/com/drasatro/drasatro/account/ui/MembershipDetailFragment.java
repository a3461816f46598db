/*
 * Shows one membership passed in as an argument and opens its cancellation page. The membership is
 * read once in onCreate and then drives the data-bound layout, the toolbar title and both log
 * events. The binding exists only between onCreateView and onDestroyView. A tap on cancel always
 * logs, but opens the web dialog only when the membership carries a cancel URL.
 */
package com.drasatro.drasatro.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.account.model.Membership;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.fragment.NavbarWebViewDialogFragment;
import com.drasatro.drasatro.databinding.MembershipDetailFragmentBinding;
import com.drasatro.drasatro.databinding.MembershipDetailFragmentBindingImpl;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.logger.handylogger.model.account.MembershipLog;

/**
 * The user's membership: its rate, renewal and description, and the way to cancel it (a page of the website).
 */
public class MembershipDetailFragment extends InjectedFragment {

    /**
     * Bundle key under which newInstance stores the membership and onCreate reads it back.
     */
    private static final String MEMBERSHIP = "membership";

    private Membership                      mMembership;
    private MembershipDetailFragmentBinding mBinding;

    @NonNull
    public static MembershipDetailFragment newInstance(@NonNull final Membership membership) {
        final MembershipDetailFragment fragment = new MembershipDetailFragment();
        final Bundle args = new Bundle();
        args.putSerializable(MEMBERSHIP, membership);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectMembershipDetailFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which needs this value for the binding and the toolbar.
        mMembership = (Membership) requireArguments().getSerializable(MEMBERSHIP);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.membership_detail_fragment, container, false);
        // Made directly: without the data binding plugin the app has no DataBinderMapper for DataBindingUtil
        mBinding = new MembershipDetailFragmentBindingImpl(null, view);
        // Hands this fragment to the layout's binding along with the membership and its taxable
        // flag.
        mBinding.setFragment(this);
        mBinding.setMembership(mMembership);
        mBinding.setTaxable(mMembership.isTaxable());
        // Applies the variables set above right away, so the first drawn frame already shows the
        // membership.
        mBinding.executePendingBindings();
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        AccountUi.setupToolbar(this, toolbar, mMembership.getScreenTitle(), true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs that the details were shown each time the fragment resumes, not only the first
        // time.
        bus.post(new MembershipLog.MembershipDetailsShown(mMembership));
    }

    @Override
    public void onDestroyView() {
        if (mBinding != null) {
            // Unbinds and drops the binding, so nothing keeps the destroyed view alive until the
            // next onCreateView.
            mBinding.unbind();
            mBinding = null;
        }
        super.onDestroyView();
    }

    /**
     * Opens the website's page that cancels the membership, in a dialog under its title.
     */
    public void onCancelMembershipClicked() {
        // The tap is logged before the URL check, so it is recorded even when no page opens.
        bus.post(new MembershipLog.CancelMembershipTapped(mMembership));
        final String cancelUrl = mMembership.getCancelUrl();
        // With no cancel URL the tap does nothing more.
        if (cancelUrl != null) {
            NavbarWebViewDialogFragment.newInstance(mMembership.getCancelCtaTitle(), cancelUrl)
                                       .show(getParentFragmentManager(), NavbarWebViewDialogFragment.FRAGMENT_TAG);
        }
    }
}
