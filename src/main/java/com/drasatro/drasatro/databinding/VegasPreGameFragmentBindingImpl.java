/*
 * Keeps the pre-game views in step with the bound PreGameInfo and sends dismiss and play clicks to
 * the bound PreGameFragment. Each setter stores a value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock. It writes the three texts when
 * the info or a full invalidate is flagged, and sets the listeners only on a full invalidate. The
 * constructor maps the four views by the slots in sViewsWithIds and invalidates everything, so the
 * first pass does both.
 */
package com.drasatro.drasatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.generated.callback.OnClickListener;
import com.drasatro.drasatro.vegas.model.PreGameInfo;
import com.drasatro.drasatro.vegas.ui.PreGameFragment;

public class VegasPreGameFragmentBindingImpl extends VegasPreGameFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // 0x1 preGameInfo, 0x2 fragment, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 line up with the casts in the private constructor; slot 0 is the root, so
        // mapBindings is asked for 5.
        sViewsWithIds.put(R.id.vpgf_description, 1);
        sViewsWithIds.put(R.id.vpgf_dismiss_button, 2);
        sViewsWithIds.put(R.id.vpgf_play_button, 3);
        sViewsWithIds.put(R.id.vpgf_title, 4);
    }

    public VegasPreGameFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VegasPreGameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageButton) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Callback 1 is the dismiss button and 2 is the play button; these are the sourceId values
        // onSourceClick routes on.
        mCallback2 = new OnClickListener(this, 2);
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
        // 4 and 1 are the ids setPreGameInfo and setFragment pass to notifyPropertyChanged; any
        // other id is refused with false.
        if (4 == variableId) {
            setPreGameInfo((PreGameInfo) variable);
        } else if (1 == variableId) {
            setFragment((PreGameFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPreGameInfo(@Nullable PreGameInfo PreGameInfo) {
        this.mPreGameInfo = PreGameInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable PreGameFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Neither mask in executeBindings covers bit 0x2, so changing the fragment schedules a
            // pass that updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under one lock keeps any bit set later for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreGameInfo preGameInfo = mPreGameInfo;
        java.lang.String title = null;
        java.lang.String description = null;
        java.lang.String buttonText = null;

        // 0x5 covers the info bit and the invalidate bit. After setPreGameInfo the flags are 0x1,
        // so the texts update but the listeners are not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (preGameInfo != null) {
                title = preGameInfo.getTitle();
                description = preGameInfo.getDescription();
                buttonText = preGameInfo.getButtonText();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.vpgfDismissButton.setOnClickListener(mCallback1);
            this.vpgfPlayButton.setOnClickListener(mCallback2);
        }
        // A null info writes null into all three views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.vpgfTitle, title);
            TextViewBindingAdapter.setText(this.vpgfDescription, description);
            TextViewBindingAdapter.setText(this.vpgfPlayButton, buttonText);
        }
    }

    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        PreGameFragment fragment = mFragment;

        // The fragment is read once, so a null one makes the click a no-op.
        if (fragment == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                fragment.onDismissClicked();
                break;
            case 2:
                fragment.onPlayClicked();
                break;
            default:
                break;
        }
    }
}
