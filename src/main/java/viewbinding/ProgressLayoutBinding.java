/*
 * Inflates the progress layout with no parent and binds its brand logo and progress bar, leaving
 * the caller to place the resulting LinearLayout wherever it is needed. Each view is found under
 * the new root, and the first absent one ends in an exception naming its resource.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.stripe3ds2.R;

/** A ViewBinding for stripe_progress_view_layout.xml. */
public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView brandLogo;

  @NonNull public final ProgressBar progressBar;

  public ProgressLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView brandLogo,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent-derived layout parameters for the root, so
    // the caller's own parameters apply once it adds the view.
    View rootView = inflater.inflate(R.layout.stripe_progress_view_layout, null, false);
    int id;
    // id holds the ID being searched, so breaking out on a null result leaves it set for
    // getResourceName below.
    missingId: {
      id = R.id.brand_logo;
      ImageView brandLogo = rootView.findViewById(id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ProgressLayoutBinding((LinearLayout) rootView, brandLogo, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
