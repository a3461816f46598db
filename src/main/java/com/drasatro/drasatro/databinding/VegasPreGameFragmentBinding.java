/*
 * Declares the data-bound view of the pre-game screen. It holds references to its title,
 * description, dismiss button and play button, plus two bindable values: the PreGameInfo that
 * supplies the texts and the PreGameFragment that handles the buttons. The setters are abstract,
 * and bind always builds VegasPreGameFragmentBindingImpl, which finds the views and keeps them
 * updated.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.vegas.model.PreGameInfo;
import com.drasatro.drasatro.vegas.ui.PreGameFragment;

public abstract class VegasPreGameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView vpgfDescription;

  @NonNull
  public final ImageButton vpgfDismissButton;

  @NonNull
  public final Button vpgfPlayButton;

  @NonNull
  public final TextView vpgfTitle;

  /**
   * May be null; the three texts are then set to null.
   */
  @Bindable
  protected PreGameInfo mPreGameInfo;

  @Bindable
  protected PreGameFragment mFragment;

  /**
   * The order of the views here must match the casts of binding slots 1 to 4 in the subclass
   * constructor.
   */
  protected VegasPreGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vpgfDescription, ImageButton vpgfDismissButton, Button vpgfPlayButton, TextView vpgfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpgfDescription = vpgfDescription;
    this.vpgfDismissButton = vpgfDismissButton;
    this.vpgfPlayButton = vpgfPlayButton;
    this.vpgfTitle = vpgfTitle;
  }

  @Nullable
  public PreGameInfo getPreGameInfo() {
    return mPreGameInfo;
  }

  public abstract void setPreGameInfo(@Nullable PreGameInfo preGameInfo);

  @Nullable
  public PreGameFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the fragment and request a rebind; clicks read it at the moment they
   * happen.
   */
  public abstract void setFragment(@Nullable PreGameFragment fragment);

  @NonNull
  public static VegasPreGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return bind(inflater.inflate(R.layout.vegas_pre_game_fragment, root, attachToRoot));
  }

  @NonNull
  public static VegasPreGameFragmentBinding bind(@NonNull View view) {
    // made directly: without the data binding plugin the app has no DataBinderMapper for DataBindingUtil
    return new VegasPreGameFragmentBindingImpl(null, view);
  }
}
