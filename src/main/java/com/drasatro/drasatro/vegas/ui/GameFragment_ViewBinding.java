/*
 * Connects GameFragment's view fields to views inside an inflated layout and later disconnects
 * them. The constructor finds nineteen ids in the source view and assigns each to a fragment field
 * with the expected type. The unbind method sets all nineteen fields back to null. The instance is
 * single-use: a second unbind throws.
 */
package com.drasatro.drasatro.vegas.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.vegas.ui.view.GameSymbolView;
import com.drasatro.drasatro.vegas.ui.view.LockableScrollView;
import com.drasatro.drasatro.vegas.ui.view.ScratchOffView;

public class GameFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks a binding that has already been cleared.
     */
    private GameFragment target;

    /**
     * Each lookup throws when the id is absent from source or the view has a different type, with
     * the quoted field text used in the message. A bad layout therefore fails right here rather
     * than at first use.
     */
    @UiThread
    public GameFragment_ViewBinding(GameFragment target, View source) {
        this.target = target;

        target.mBackground = Utils.findRequiredViewAsType(source, R.id.rfgf_background_image, "field 'mBackground'",
                ImageView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.rfgf_scroll_container, "field 'mScrollView'",
                LockableScrollView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.rfgf_subtitle, "field 'mDescription'",
                TextView.class);
        target.mDismissButton = Utils.findRequiredViewAsType(source, R.id.rfgf_button_dismiss, "field 'mDismissButton'",
                ImageButton.class);
        target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.rfgf_button_submit, "field 'mSubmitButton'",
                Button.class);
        // The four corner symbols map to separate ids, so a layout must provide all four.
        target.mSymbolTL = Utils.findRequiredViewAsType(source, R.id.rfgf_scratch_symbol_top_left, "field 'mSymbolTL'",
                GameSymbolView.class);
        target.mSymbolTR = Utils.findRequiredViewAsType(source, R.id.rfgf_scratch_symbol_top_right, "field 'mSymbolTR'",
                GameSymbolView.class);
        target.mSymbolBL = Utils.findRequiredViewAsType(source, R.id.rfgf_scratch_symbol_bottom_left, "field 'mSymbolBL'",
                GameSymbolView.class);
        target.mSymbolBR = Utils.findRequiredViewAsType(source, R.id.rfgf_scratch_symbol_bottom_right, "field 'mSymbolBR'",
                GameSymbolView.class);
        // The declared type is ScratchOffView, so the id must point at that custom view, not a
        // plain View.
        target.mScratchOffView = Utils.findRequiredViewAsType(source, R.id.rfgf_scratchoff_view, "field 'mScratchOffView'",
                ScratchOffView.class);
        target.mBucket = Utils.findRequiredViewAsType(source, R.id.rfgf_bucket, "field 'mBucket'", ImageView.class);
        target.mSpongeActor = Utils.findRequiredViewAsType(source, R.id.rfgf_sponge_actor, "field 'mSpongeActor'",
                ImageView.class);
        target.mResultSheet = Utils.findRequiredViewAsType(source, R.id.rfgf_result_sheet, "field 'mResultSheet'",
                ViewGroup.class);
        target.mResultTitle = Utils.findRequiredViewAsType(source, R.id.rfgf_result_title, "field 'mResultTitle'",
                TextView.class);
        target.mResultSubtitle = Utils.findRequiredViewAsType(source, R.id.rfgf_result_subtitle, "field 'mResultSubtitle'",
                TextView.class);
        target.mResultHeader = Utils.findRequiredViewAsType(source, R.id.rfgf_result_header, "field 'mResultHeader'",
                TextView.class);
        // The claim symbol is the fifth GameSymbolView and sits inside the result area rather than
        // the scratch grid.
        target.mSymbolClaim = Utils.findRequiredViewAsType(source, R.id.rfgf_result_symbol, "field 'mSymbolClaim'",
                GameSymbolView.class);
        target.mBottomBannerContainer = Utils.findRequiredViewAsType(source, R.id.rfgf_banner_bottom_container, "field 'mBottomBannerContainer'",
                ViewGroup.class);
        target.mBottomBannerText = Utils.findRequiredViewAsType(source, R.id.rfgf_banner_bottom_text, "field 'mBottomBannerText'",
                TextView.class);
    }

    /**
     * Overriding subclasses must call this implementation, or the fields and target stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets target be cleared before the fields are, while the fields can still be
        // reached.
        GameFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, every bound field reads null, so fragment code that runs after unbind must
        // check for null before using a view.
        target.mBackground = null;
        target.mScrollView = null;
        target.mDescription = null;
        target.mDismissButton = null;
        target.mSubmitButton = null;
        target.mSymbolTL = null;
        target.mSymbolTR = null;
        target.mSymbolBL = null;
        target.mSymbolBR = null;
        target.mScratchOffView = null;
        target.mBucket = null;
        target.mSpongeActor = null;
        target.mResultSheet = null;
        target.mResultTitle = null;
        target.mResultSubtitle = null;
        target.mResultHeader = null;
        target.mSymbolClaim = null;
        target.mBottomBannerContainer = null;
        target.mBottomBannerText = null;
    }
}
