/*
 * Keeps the game screen's views in step with the bound VegasGame and forwards dismiss and submit
 * clicks to the bound GameFragment. Each setter stores a value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only what those bits cover. Construction maps the layout's views into an array by the slots in
 * sViewsWithIds, then invalidates everything so the first pass sets the listeners and all texts.
 */
package com.drasatro.drasatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.generated.callback.OnClickListener;
import com.drasatro.drasatro.vegas.model.VegasGame;
import com.drasatro.drasatro.vegas.ui.GameFragment;
import com.drasatro.drasatro.vegas.ui.view.LockableScrollView;
import com.drasatro.drasatro.vegas.ui.view.ScratchOffView;

public class VegasGameFragmentBindingImpl extends VegasGameFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // 0x1 game, 0x2 fragment, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array from mapBindings. Slot 0 is left for the root, so
        // the array has 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rfgf_background_image, 1);
        sViewsWithIds.put(R.id.rfgf_banner_bottom_text, 2);
        sViewsWithIds.put(R.id.rfgf_button_dismiss, 3);
        sViewsWithIds.put(R.id.rfgf_button_submit, 4);
        sViewsWithIds.put(R.id.rfgf_result_header, 5);
        sViewsWithIds.put(R.id.rfgf_result_sheet, 6);
        sViewsWithIds.put(R.id.rfgf_result_subtitle, 7);
        sViewsWithIds.put(R.id.rfgf_result_title, 8);
        sViewsWithIds.put(R.id.rfgf_scratchoff_view, 9);
        sViewsWithIds.put(R.id.rfgf_scroll_container, 10);
        sViewsWithIds.put(R.id.rfgf_subtitle, 11);
        sViewsWithIds.put(R.id.rfgf_title, 12);
    }

    public VegasGameFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VegasGameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ImageButton) bindings[3]
                , (Button) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ScratchOffView) bindings[9]
                , (LockableScrollView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // onSourceClick treats 1 as dismiss and 2 as submit, matching the buttons these callbacks
        // are set on in executeBindings.
        mCallback2 = new OnClickListener(this, 2);
        // Leaves the flags at 0x4 alone, which passes both the listener test and the 0x5 text
        // test, so the first pass does everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the ones setGame and setFragment pass to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (2 == variableId) {
            setGame((VegasGame) variable);
        } else if (1 == variableId) {
            setFragment((GameFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so there is no field
        // change to act on.
        return false;
    }

    @Override
    public void setGame(@Nullable VegasGame Game) {
        this.mGame = Game;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change is either in that pass's snapshot or kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable GameFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Neither mask in executeBindings covers bit 0x2, so a new fragment changes no view.
            // Clicks still reach it because onSourceClick reads mFragment when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot, then clear: bits set after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VegasGame game = mGame;
        java.lang.String title = null;
        java.lang.String description = null;
        java.lang.String resultHeader = null;
        java.lang.String resultTitle = null;
        java.lang.String resultSubtitle = null;
        java.lang.String claimButtonText = null;
        java.lang.String bannerText = null;
        int bannerVisibility = View.GONE;

        // 0x5 is the game bit or the invalidate bit. For example, with only 0x2 set, 0x2 & 0x5 is
        // 0 and nothing below runs; with 0x4 set, both this block and the listener block run.
        if ((dirtyFlags & 0x5L) != 0) {
            if (game != null) {
                title = game.getTitle();
                description = game.getDescription();
                resultHeader = game.getResultHeader();
                resultTitle = game.getResultTitle();
                resultSubtitle = game.getResultSubtitle();
                claimButtonText = game.getClaimButtonText();
                bannerText = game.getBannerText();
            }
            // A null game leaves bannerText null, so the banner is GONE and every text is set to
            // null.
            bannerVisibility = bannerText == null ? View.GONE : View.VISIBLE;
        }
        // Listeners are set only on a full invalidate, since mCallback1 and mCallback2 never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rfgfButtonDismiss.setOnClickListener(mCallback1);
            this.rfgfButtonSubmit.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.rfgfTitle, title);
            TextViewBindingAdapter.setText(this.rfgfSubtitle, description);
            TextViewBindingAdapter.setText(this.rfgfResultHeader, resultHeader);
            TextViewBindingAdapter.setText(this.rfgfResultTitle, resultTitle);
            TextViewBindingAdapter.setText(this.rfgfResultSubtitle, resultSubtitle);
            TextViewBindingAdapter.setText(this.rfgfButtonSubmit, claimButtonText);
            TextViewBindingAdapter.setText(this.rfgfBannerBottomText, bannerText);
            this.rfgfBannerBottomText.setVisibility(bannerVisibility);
        }
    }

    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        GameFragment fragment = mFragment;

        // With no fragment bound, both buttons do nothing.
        if (fragment == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                fragment.onDismissClicked();
                break;
            case 2:
                fragment.onClaimClicked();
                break;
            default:
                break;
        }
    }
}
