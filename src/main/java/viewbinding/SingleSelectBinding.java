/*
 * Inflates the single-select challenge layout, optionally attaches it to a parent, and binds its
 * label and the RadioGroup holding the choices, so at most one choice can be checked at a time.
 * Lookups search only the new root and stop at the first missing view with an exception naming its
 * resource.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

/** A ViewBinding for stripe_challenge_zone_single_select_view.xml. */
public final class SingleSelectBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull
  public final ThreeDS2TextView label;

  @NonNull
  public final RadioGroup selectGroup;

  public SingleSelectBinding(@NonNull LinearLayout rootView, @NonNull ThreeDS2TextView label,
      @NonNull RadioGroup selectGroup) {
    this.rootView = rootView;
    this.label = label;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets a non-null parent lend layout parameters, while a null parent stays
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.stripe_challenge_zone_single_select_view, parent, false);
    int id;
    missingId: {
      // With attachToParent true, parent must be non-null; it gains the root before the lookups
      // run, so a later failure leaves it attached.
      if (attachToParent) {
        parent.addView(root);
      }
      // Each lookup first stores its ID, so breaking out on a null view keeps that ID for the
      // message.
      id = R.id.label;
      ThreeDS2TextView label = root.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.select_group;
      RadioGroup selectGroup = root.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new SingleSelectBinding((LinearLayout) root, label, selectGroup);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
