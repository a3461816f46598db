/*
 * Connects an AccountFragment to the views of its inflated layout with ButterKnife. The
 * constructor looks up each view by resource id in source, stores most of them in the fragment's
 * fields, and attaches debounced click listeners that forward to the fragment's handler methods.
 * Nine clickable views are also kept in this binder's own fields so unbind can later detach their
 * listeners. unbind is meant to run once after the constructor: it clears the fragment's view
 * fields and this binder's references, and a second call throws.
 */
package com.drasatro.drasatro.account.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.PriceView;

/**
 * View binder for {@link AccountFragment}.
 */
public class AccountFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here is how unbind detects a
     * repeated call.
     */
    private AccountFragment target;
    
    /**
     * Each of these nine fields exists so unbind can remove a listener. Six of them (contact info,
     * password, payment method, promo code, help, sign out) are never stored on the fragment at
     * all.
     */
    private View activePlansLayoutView;
    
    private View proTeamLayoutView;
    
    private View membershipLayoutView;
    
    private View contactInfoLayoutView;
    
    private View passwordLayoutView;
    
    private View paymentMethodLayoutView;
    
    private View promoCodeLayoutView;
    
    private View helpLayoutView;
    
    private View signOutButtonView;
    
    /**
     * Every lookup is a required one. The quoted string names the field or method that needed the
     * view and is used in the error when the id is absent from source, so a layout missing any of
     * these ids fails here instead of leaving a null field.
     */
    @UiThread
    public AccountFragment_ViewBinding(final AccountFragment target, final View source) {
        this.target = target;
        
        View view;
        // findRequiredViewAsType also casts to the given class, so a view of the wrong type fails
        // at binding time too.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCreditsView = Utils.findRequiredViewAsType(source, R.id.fragment_account_credits_view, "field 'mCreditsView'",
                PriceView.class);
        target.mActivePlansText = Utils.findRequiredViewAsType(source, R.id.account_active_plans_text, "field 'mActivePlansText'",
                TextView.class);
        // The active plans layout is both a field and a click target. It is looked up once as a
        // plain View, cast to ViewGroup for mActivePlansLayout, and the uncast reference gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.account_active_plans_layout, "field 'mActivePlansLayout' and method "
                + "'activePlansClicked'");
        target.mActivePlansLayout = Utils.castView(view, R.id.account_active_plans_layout, "field 'mActivePlansLayout'",
                ViewGroup.class);
        activePlansLayoutView = view;
        // DebouncingOnClickListener drops a click that follows another before its debounce resets,
        // so a quick double tap calls activePlansClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.activePlansClicked();
            }
        });
        target.mSavedCleaningsContainer = Utils.findRequiredViewAsType(source, R.id.account_active_plans_saved_cleanings_container,
                "field 'mSavedCleaningsContainer'", ViewGroup.class);
        target.mSavedCleaningsTitle = Utils.findRequiredViewAsType(source, R.id.account_active_plans_saved_cleanings_title,
                "field 'mSavedCleaningsTitle'", TextView.class);
        target.mSavedCleaningsMessage = Utils.findRequiredViewAsType(source, R.id.account_active_plans_saved_cleanings_message,
                "field 'mSavedCleaningsMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.account_pro_team_layout, "field 'mProTeamLayout' and method "
                + "'editProTeamClicked'");
        // Unlike mActivePlansLayout, the pro team layout is stored as a plain View without a cast,
        // so any view type with this id is accepted.
        target.mProTeamLayout = view;
        proTeamLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.editProTeamClicked();
            }
        });
        target.mProTeamSubtext = Utils.findRequiredViewAsType(source, R.id.account_pro_team_subtext, "field 'mProTeamSubtext'",
                TextView.class);
        target.mHorizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.horizontal_progress_bar, "field 'mHorizontalProgressBar'",
                ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.account_membership_layout, "field 'mMembershipLayout' and method "
                + "'membershipClicked'");
        target.mMembershipLayout = view;
        membershipLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.membershipClicked();
            }
        });
        target.mMembershipSubtext = Utils.findRequiredViewAsType(source, R.id.account_membership_subtext, "field 'mMembershipSubtext'",
                TextView.class);
        // The delete account container and its text button are only stored on the fragment; this
        // binder attaches no listener to either.
        target.deleteAccountContainer = Utils.findRequiredViewAsType(source, R.id.deleteAccountContainer, "field 'deleteAccountContainer'",
                ViewGroup.class);
        target.accountDeleteTextButton = Utils.findRequiredViewAsType(source, R.id.accountDeleteTextButton, "field 'accountDeleteTextButton'",
                TextView.class);
        // From here on the views are bound only for their click handlers, and the fragment gets no
        // reference to them.
        view = Utils.findRequiredView(source, R.id.account_contact_info_layout, "method 'contactClicked'");
        contactInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.contactClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.account_password_layout, "method 'passwordClicked'");
        passwordLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.passwordClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.account_payment_method_layout, "method 'paymentClicked'");
        paymentMethodLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.paymentClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.account_promo_code_layout, "method 'promoClicked'");
        promoCodeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.promoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.account_help_layout, "method 'helpClicked'");
        helpLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.helpClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.account_sign_out_button, "method 'signOutClicked'");
        signOutButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.signOutClicked();
            }
        });
    }
    
    /**
     * target is nulled before anything else, so a second call hits the null check and throws
     * IllegalStateException instead of touching released views.
     */
    @Override
    @CallSuper
    public void unbind() {
        final AccountFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        // Once these are cleared, any AccountFragment code that runs after unbind sees these view
        // fields as null.
        target.mToolbar = null;
        target.mCreditsView = null;
        target.mActivePlansText = null;
        target.mActivePlansLayout = null;
        target.mSavedCleaningsContainer = null;
        target.mSavedCleaningsTitle = null;
        target.mSavedCleaningsMessage = null;
        target.mProTeamLayout = null;
        target.mProTeamSubtext = null;
        target.mHorizontalProgressBar = null;
        target.mMembershipLayout = null;
        target.mMembershipSubtext = null;
        target.deleteAccountContainer = null;
        target.accountDeleteTextButton = null;
        
        // Each listener is removed before its reference is dropped. The anonymous listener holds
        // the fragment through target, so the view would otherwise keep the fragment reachable.
        activePlansLayoutView.setOnClickListener(null);
        activePlansLayoutView = null;
        proTeamLayoutView.setOnClickListener(null);
        proTeamLayoutView = null;
        membershipLayoutView.setOnClickListener(null);
        membershipLayoutView = null;
        contactInfoLayoutView.setOnClickListener(null);
        contactInfoLayoutView = null;
        passwordLayoutView.setOnClickListener(null);
        passwordLayoutView = null;
        paymentMethodLayoutView.setOnClickListener(null);
        paymentMethodLayoutView = null;
        promoCodeLayoutView.setOnClickListener(null);
        promoCodeLayoutView = null;
        helpLayoutView.setOnClickListener(null);
        helpLayoutView = null;
        signOutButtonView.setOnClickListener(null);
        signOutButtonView = null;
    }
}
