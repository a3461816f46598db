/*
 * Implements the membership detail binding by pushing the bound fragment, membership and taxable
 * flag into the screen's views. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Membership strings fill the text views, a null cancellation
 * text hides its view, and the taxable flag toggles the taxes line. Clicks on the cancel view come
 * back through onSourceClick to whichever fragment is bound at click time.
 */
package com.drasatro.drasatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.drasatro.drasatro.account.model.Membership;
import com.drasatro.drasatro.account.ui.MembershipDetailFragment;
import com.drasatro.drasatro.generated.callback.OnClickListener;

public class MembershipDetailFragmentBindingImpl extends MembershipDetailFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Binding for the included toolbar, or null when the layout has no view in slot 10.
     */
    @Nullable
    private final ToolbarBinding mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;
    // 0x1 fragment, 0x2 taxable, 0x4 membership, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MembershipDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 slots: index 0 is the root,
        // 1 to 9 are the named views and 10 is the included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MembershipDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[10] != null ? ToolbarBinding.bind((View) bindings[10]) : null;
        this.mdfAppBar.setTag(null);
        this.mdfCancelMembershipCta.setTag(null);
        this.mdfCancellationDescription.setTag(null);
        this.mdfMembershipDescription.setTag(null);
        this.mdfMembershipName.setTag(null);
        this.mdfMembershipPrice.setTag(null);
        this.mdfMembershipSectionTitle.setTag(null);
        this.mdfPlusApplicableTaxes.setTag(null);
        this.mdfRenewalInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass also attaches the click listener, which only a
        // full invalidation does.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, so a binding counts as pending from construction until the
            // first executeBindings clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in: 0x8 alone matches both the 0xa and 0xc
            // masks, so it already forces every view update plus the listener setup.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1, 5 and 3 map to fragment, taxable and membership; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setFragment((MembershipDetailFragment) variable);
        } else if (5 == variableId) {
            setTaxable((Boolean) variable);
        } else if (3 == variableId) {
            setMembership((Membership) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void setFragment(@Nullable MembershipDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // A fragment change alone dirties no view, because 0x1 lies outside every mask in
            // executeBindings; the click handler reads mFragment at the moment of the click
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTaxable(@Nullable Boolean Taxable) {
        this.mTaxable = Taxable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setMembership(@Nullable Membership Membership) {
        this.mMembership = Membership;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter called during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean taxable = mTaxable;
        com.drasatro.drasatro.account.model.Membership membership = mMembership;

        int plusApplicableTaxesVisibility = 0;
        int cancelCtaVisibility = 0;
        int cancellationVisibility = 0;
        java.lang.String membershipPrice = null;
        java.lang.String membershipName = null;
        java.lang.String membershipDescription = null;
        java.lang.String cancelCTA = null;
        java.lang.String cancellation = null;
        java.lang.String membershipSectionTitle = null;
        java.lang.String membershipRenewalInfo = null;

        {
            if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns null into false, so an unset taxable hides the taxes line.
                boolean taxableBooleanValue = ViewDataBinding.safeUnbox(taxable);
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= taxableBooleanValue ? 0x200L : 0x100L;
                }
                plusApplicableTaxesVisibility = taxableBooleanValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // With no membership every string stays null, which clears the texts and hides
                // both cancellation views.
                if (membership != null) {
                    membershipPrice = membership.getPrice();
                    membershipSectionTitle = membership.getSectionTitle();
                    cancelCTA = membership.getCancelCta();
                    membershipRenewalInfo = membership.getRenewalInfo();
                    membershipDescription = membership.getDescription();
                    cancellation = membership.getCancellationDescription();
                    membershipName = membership.getName();
                }

                boolean cancelCtaNull = cancelCTA == null;
                boolean cancellationNull = cancellation == null;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (cancelCtaNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (cancellationNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // views without text are hidden
                cancelCtaVisibility = cancelCtaNull ? View.GONE : View.VISIBLE;
                cancellationVisibility = cancellationNull ? View.GONE : View.VISIBLE;
            }
        }
        // The listener is attached only on full invalidation, since mCallback1 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mdfCancelMembershipCta.setOnClickListener(mCallback1);
        }
        // Example: setMembership with a non-null cancel CTA but a null cancellation description
        // gives dirtyFlags 0x4; 0x4 & 0xc is non-zero, so the CTA is shown and the description
        // view is hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mdfCancelMembershipCta, cancelCTA);
            this.mdfCancelMembershipCta.setVisibility(cancelCtaVisibility);
            TextViewBindingAdapter.setText(this.mdfCancellationDescription, cancellation);
            this.mdfCancellationDescription.setVisibility(cancellationVisibility);
            TextViewBindingAdapter.setText(this.mdfMembershipDescription, membershipDescription);
            TextViewBindingAdapter.setText(this.mdfMembershipName, membershipName);
            TextViewBindingAdapter.setText(this.mdfMembershipPrice, membershipPrice);
            TextViewBindingAdapter.setText(this.mdfMembershipSectionTitle, membershipSectionTitle);
            TextViewBindingAdapter.setText(this.mdfRenewalInfo, membershipRenewalInfo);
        }
        // Example: setTaxable(true) alone gives 0x2; 0x2 & 0xa is non-zero, so this line becomes
        // visible, while 0x2 & 0xc is zero and the membership views keep their content.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mdfPlusApplicableTaxes.setVisibility(plusApplicableTaxesVisibility);
        }
    }

    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drasatro.drasatro.account.ui.MembershipDetailFragment fragment = mFragment;

        if (fragment != null) {
            // sourceId is not checked because mCallback1 is the only callback; with a null
            // fragment the click does nothing.
            fragment.onCancelMembershipClicked();
        }
    }
}
