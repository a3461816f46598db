/*
 * Binds the two brand images by inflating their layout straight into the given parent, looking
 * each image up by ID under that parent, and wrapping parent and images in an immutable holder.
 * The parent itself, not a freshly created view, becomes the root that getRoot returns.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.stripe3ds2.R;

/** A ViewBinding for stripe_brand_zone_view.xml. */
public final class BrandZoneBinding implements ViewBinding {
  @NonNull public final View rootView;

  @NonNull public final ImageView issuerImage;

  @NonNull public final ImageView paymentSystemImage;

  public BrandZoneBinding(
      @NonNull View rootView,
      @NonNull ImageView issuerImage,
      @NonNull ImageView paymentSystemImage) {
    this.rootView = rootView;
    this.issuerImage = issuerImage;
    this.paymentSystemImage = paymentSystemImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandZoneBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated content to parent, so parent must be non-null
    // and the lookups below search parent rather than a separate root.
    inflater.inflate(R.layout.stripe_brand_zone_view, parent);
    int id;
    // Each lookup stores its ID in id before searching, so breaking out on the first null leaves
    // id naming the missing view for the message below; a successful run returns before reaching
    // the throw.
    missingId: {
      id = R.id.issuer_image;
      ImageView issuerImage = parent.findViewById(id);
      if (issuerImage == null) {
        break missingId;
      }

      id = R.id.payment_system_image;
      ImageView paymentSystemImage = parent.findViewById(id);
      if (paymentSystemImage == null) {
        break missingId;
      }

      return new BrandZoneBinding(parent, issuerImage, paymentSystemImage);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
