/*
 * Groups an already built scroll view with the brand, challenge and information zone views it
 * holds, so callers can reach each zone through one final field. There is no inflate method here,
 * so a caller must find or create the four views and pass them to the constructor, and getRoot
 * hands back the scroll view.
 */
package viewbinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.stripe3ds2.views.BrandZoneView;
import com.stripe.android.stripe3ds2.views.ChallengeZoneView;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

/** A ViewBinding holding the brand, challenge and information zones inside a scroll view. */
public final class ChallengeLayoutBinding implements ViewBinding {
  @NonNull public final ScrollView rootView;

  @NonNull public final BrandZoneView brandZone;

  @NonNull public final ChallengeZoneView challengeZone;

  @NonNull public final InformationZoneView informationZone;

  public ChallengeLayoutBinding(
      @NonNull ScrollView rootView,
      @NonNull BrandZoneView brandZone,
      @NonNull ChallengeZoneView challengeZone,
      @NonNull InformationZoneView informationZone) {
    this.rootView = rootView;
    this.brandZone = brandZone;
    this.challengeZone = challengeZone;
    this.informationZone = informationZone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
