/*
 * Inflates the information zone layout as a detached LinearLayout tree, optionally adds it to a
 * parent, then finds its expand and why rows with their labels, texts, arrows and containers.
 * Unlike the bindings that inflate into parent, lookups here search only the new root, so views
 * elsewhere in parent are never matched. The first missing view aborts with an exception naming
 * its resource ID.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

/** A ViewBinding for stripe_information_zone_view.xml. */
public final class InformationZoneBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final AppCompatImageView expandArrow;

  @NonNull public final LinearLayout expandContainer;

  @NonNull public final ThreeDS2TextView expandLabel;

  @NonNull public final ThreeDS2TextView expandText;

  @NonNull public final AppCompatImageView whyArrow;

  @NonNull public final LinearLayout whyContainer;

  @NonNull public final ThreeDS2TextView whyLabel;

  @NonNull public final ThreeDS2TextView whyText;

  public InformationZoneBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatImageView expandArrow,
      @NonNull LinearLayout expandContainer,
      @NonNull ThreeDS2TextView expandLabel,
      @NonNull ThreeDS2TextView expandText,
      @NonNull AppCompatImageView whyArrow,
      @NonNull LinearLayout whyContainer,
      @NonNull ThreeDS2TextView whyLabel,
      @NonNull ThreeDS2TextView whyText) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.expandContainer = expandContainer;
    this.expandLabel = expandLabel;
    this.expandText = expandText;
    this.whyArrow = whyArrow;
    this.whyContainer = whyContainer;
    this.whyLabel = whyLabel;
    this.whyText = whyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.stripe_information_zone_view, parent, false);
    int id;
    missingId: {
      // parent may be null only when attachToParent is false; with true and a null parent addView
      // throws. The root is added before the lookups, so it stays in parent even if a lookup then
      // fails.
      if (attachToParent) {
        parent.addView(root);
      }
      // Each step records its ID in id first, so a break on the first null view leaves id pointing
      // at that view for the error message.
      id = R.id.expand_arrow;
      AppCompatImageView expandArrow = root.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expand_container;
      LinearLayout expandContainer = root.findViewById(id);
      if (expandContainer == null) {
        break missingId;
      }

      id = R.id.expand_label;
      ThreeDS2TextView expandLabel = root.findViewById(id);
      if (expandLabel == null) {
        break missingId;
      }

      id = R.id.expand_text;
      ThreeDS2TextView expandText = root.findViewById(id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.why_arrow;
      AppCompatImageView whyArrow = root.findViewById(id);
      if (whyArrow == null) {
        break missingId;
      }

      id = R.id.why_container;
      LinearLayout whyContainer = root.findViewById(id);
      if (whyContainer == null) {
        break missingId;
      }

      id = R.id.why_label;
      ThreeDS2TextView whyLabel = root.findViewById(id);
      if (whyLabel == null) {
        break missingId;
      }

      id = R.id.why_text;
      ThreeDS2TextView whyText = root.findViewById(id);
      if (whyText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new InformationZoneBinding((LinearLayout) root, expandArrow, expandContainer,
          expandLabel, expandText, whyArrow, whyContainer, whyLabel, whyText);
    }
    // Only reached by a break; the resource name comes from root's resources since root, not
    // parent, was searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
