/*
 * Pairs an existing FrameLayout with the progress bar inside it; with no inflate method, a caller
 * builds or finds both views and passes them in, and getRoot returns the frame.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A ViewBinding holding a progress bar inside a frame layout. */
public final class ProgressViewBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final ProgressBar progressBar;

  public ProgressViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
