/*
 * Declares the binding contract for the membership detail screen. It lists the views it exposes
 * and three bindable variables: the hosting fragment, the membership shown and whether tax
 * applies. A subclass must supply the setters for those variables. The static inflate and bind
 * entry points all funnel into ViewDataBinding, which builds the concrete binding for
 * R.layout.membership_detail_fragment. Until callers set the variables, the getters return null.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.account.model.Membership;
import com.drasatro.drasatro.account.ui.MembershipDetailFragment;

public abstract class MembershipDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout mdfAppBar;

  @NonNull
  public final TextView mdfCancelMembershipCta;

  @NonNull
  public final TextView mdfCancellationDescription;

  @NonNull
  public final TextView mdfMembershipDescription;

  @NonNull
  public final TextView mdfMembershipName;

  @NonNull
  public final TextView mdfMembershipPrice;

  @NonNull
  public final TextView mdfMembershipSectionTitle;

  @NonNull
  public final TextView mdfPlusApplicableTaxes;

  @NonNull
  public final TextView mdfRenewalInfo;

  /**
   * Holds the fragment that receives the cancel-membership click; it is null until setFragment
   * runs.
   */
  @Bindable
  protected MembershipDetailFragment mFragment;

  @Bindable
  protected Membership mMembership;

  /**
   * Boxed, so it can be null; the layout binding unboxes it and reads null as false.
   */
  @Bindable
  protected Boolean mTaxable;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arguments
   * arrive already resolved from the inflated layout.
   */
  protected MembershipDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout mdfAppBar, TextView mdfCancelMembershipCta, TextView mdfCancellationDescription,
      TextView mdfMembershipDescription, TextView mdfMembershipName, TextView mdfMembershipPrice,
      TextView mdfMembershipSectionTitle, TextView mdfPlusApplicableTaxes,
      TextView mdfRenewalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mdfAppBar = mdfAppBar;
    this.mdfCancelMembershipCta = mdfCancelMembershipCta;
    this.mdfCancellationDescription = mdfCancellationDescription;
    this.mdfMembershipDescription = mdfMembershipDescription;
    this.mdfMembershipName = mdfMembershipName;
    this.mdfMembershipPrice = mdfMembershipPrice;
    this.mdfMembershipSectionTitle = mdfMembershipSectionTitle;
    this.mdfPlusApplicableTaxes = mdfPlusApplicableTaxes;
    this.mdfRenewalInfo = mdfRenewalInfo;
  }

  @Nullable
  public MembershipDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * An implementation stores the value and must schedule a rebind, or the change never reaches the
   * views.
   */
  public abstract void setFragment(@Nullable MembershipDetailFragment fragment);

  @Nullable
  public Membership getMembership() {
    return mMembership;
  }

  public abstract void setMembership(@Nullable Membership membership);

  @Nullable
  public Boolean getTaxable() {
    return mTaxable;
  }

  public abstract void setTaxable(@Nullable Boolean taxable);

  @NonNull
  public static MembershipDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so the caller does not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MembershipDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to it; its generic return
    // type supplies the cast to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.membership_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MembershipDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.membership_detail_fragment, null, false, component);
  }

  public static MembershipDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from membership_detail_fragment, rather than
    // inflating a new one.
    return (MembershipDetailFragmentBinding)ViewDataBinding.bind(component, view, R.layout.membership_detail_fragment);
  }
}
