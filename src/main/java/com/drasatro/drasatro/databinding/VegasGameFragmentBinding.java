/*
 * Declares the data-bound view of the game screen. It holds twelve view references set at
 * construction, plus two bindable values: the VegasGame whose text fills the screen and the
 * GameFragment that receives button clicks. The getters read the fields directly. The setters are
 * abstract so the subclass can mark what changed and schedule a rebind. inflate inflates the game
 * layout and passes the result to bind, and bind always builds VegasGameFragmentBindingImpl, which
 * does the view lookup and the updates.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.vegas.model.VegasGame;
import com.drasatro.drasatro.vegas.ui.GameFragment;
import com.drasatro.drasatro.vegas.ui.view.LockableScrollView;
import com.drasatro.drasatro.vegas.ui.view.ScratchOffView;

public abstract class VegasGameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rfgfBackgroundImage;

  @NonNull
  public final TextView rfgfBannerBottomText;

  @NonNull
  public final ImageButton rfgfButtonDismiss;

  @NonNull
  public final Button rfgfButtonSubmit;

  @NonNull
  public final TextView rfgfResultHeader;

  @NonNull
  public final LinearLayout rfgfResultSheet;

  @NonNull
  public final TextView rfgfResultSubtitle;

  @NonNull
  public final TextView rfgfResultTitle;

  @NonNull
  public final ScratchOffView rfgfScratchoffView;

  @NonNull
  public final LockableScrollView rfgfScrollContainer;

  @NonNull
  public final TextView rfgfSubtitle;

  @NonNull
  public final TextView rfgfTitle;

  /**
   * May be null; the views then get null text for every game field, and the bottom banner is
   * hidden.
   */
  @Bindable
  protected VegasGame mGame;

  /**
   * Read when a button is clicked, not during a rebind, so while this is null the buttons do
   * nothing.
   */
  @Bindable
  protected GameFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass passes
   * 0.
   */
  protected VegasGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rfgfBackgroundImage, TextView rfgfBannerBottomText, ImageButton rfgfButtonDismiss,
      Button rfgfButtonSubmit, TextView rfgfResultHeader, LinearLayout rfgfResultSheet,
      TextView rfgfResultSubtitle, TextView rfgfResultTitle, ScratchOffView rfgfScratchoffView,
      LockableScrollView rfgfScrollContainer, TextView rfgfSubtitle, TextView rfgfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rfgfBackgroundImage = rfgfBackgroundImage;
    this.rfgfBannerBottomText = rfgfBannerBottomText;
    this.rfgfButtonDismiss = rfgfButtonDismiss;
    this.rfgfButtonSubmit = rfgfButtonSubmit;
    this.rfgfResultHeader = rfgfResultHeader;
    this.rfgfResultSheet = rfgfResultSheet;
    this.rfgfResultSubtitle = rfgfResultSubtitle;
    this.rfgfResultTitle = rfgfResultTitle;
    this.rfgfScratchoffView = rfgfScratchoffView;
    this.rfgfScrollContainer = rfgfScrollContainer;
    this.rfgfSubtitle = rfgfSubtitle;
    this.rfgfTitle = rfgfTitle;
  }

  @Nullable
  public VegasGame getGame() {
    return mGame;
  }

  /**
   * Implementations store the game, flag it dirty and request a rebind; writing mGame alone
   * updates no view.
   */
  public abstract void setGame(@Nullable VegasGame game);

  @Nullable
  public GameFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable GameFragment fragment);

  @NonNull
  public static VegasGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.vegas_game_fragment, root, attachToRoot));
  }

  @NonNull
  public static VegasGameFragmentBinding bind(@NonNull View view) {
    // made directly: without the data binding plugin the app has no DataBinderMapper for DataBindingUtil
    return new VegasGameFragmentBindingImpl(null, view);
  }
}
