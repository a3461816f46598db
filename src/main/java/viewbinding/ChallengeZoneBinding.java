/*
 * Collects the views of the challenge zone, from its text and buttons to the whitelisting choice,
 * after inflating their layout straight into a parent. inflate attaches the layout to parent, then
 * finds each view under parent in a fixed order and stops at the first one absent, raising an
 * exception that names its resource. On success the parent itself serves as the root, so no
 * separate view is created to hold the zone.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.stripe3ds2.views.ThreeDS2HeaderTextView;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

/** A ViewBinding for stripe_challenge_zone_view.xml. */
public final class ChallengeZoneBinding implements ViewBinding {
  /**
   * The parent passed to inflate, not a view created from the layout.
   */
  @NonNull public final View rootView;

  @NonNull public final FrameLayout entryView;

  @NonNull public final ThreeDS2HeaderTextView header;

  @NonNull public final ThreeDS2TextView info;

  @NonNull public final ThreeDS2Button resendButton;

  @NonNull public final ThreeDS2Button submitButton;

  @NonNull public final RadioButton whitelistNoButton;

  /**
   * Holds the yes and no buttons, but those buttons are looked up from parent on their own rather
   * than through this group.
   */
  @NonNull public final RadioGroup whitelistRadioGroup;

  @NonNull public final RadioButton whitelistYesButton;

  @NonNull public final ThreeDS2TextView whitelistingLabel;

  public ChallengeZoneBinding(
      @NonNull View rootView,
      @NonNull FrameLayout entryView,
      @NonNull ThreeDS2HeaderTextView header,
      @NonNull ThreeDS2TextView info,
      @NonNull ThreeDS2Button resendButton,
      @NonNull ThreeDS2Button submitButton,
      @NonNull RadioButton whitelistNoButton,
      @NonNull RadioGroup whitelistRadioGroup,
      @NonNull RadioButton whitelistYesButton,
      @NonNull ThreeDS2TextView whitelistingLabel) {
    this.rootView = rootView;
    this.entryView = entryView;
    this.header = header;
    this.info = info;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.whitelistNoButton = whitelistNoButton;
    this.whitelistRadioGroup = whitelistRadioGroup;
    this.whitelistYesButton = whitelistYesButton;
    this.whitelistingLabel = whitelistingLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeZoneBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches the inflated content to parent, so every lookup below searches parent and parent
    // must be non-null.
    inflater.inflate(R.layout.stripe_challenge_zone_view, parent);
    int id;
    // id is reassigned before each lookup, and a break on the first null carries the failing ID
    // out of the block, so later views are not searched.
    missingId: {
      // Lookups run in this order, which decides which view is reported when several are absent;
      // for example, if both the header and the submit button are missing, the message names the
      // header's resource because it is checked first.
      id = R.id.czv_entry_view;
      FrameLayout entryView = parent.findViewById(id);
      if (entryView == null) {
        break missingId;
      }

      id = R.id.czv_header;
      ThreeDS2HeaderTextView header = parent.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.czv_info;
      ThreeDS2TextView info = parent.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.czv_resend_button;
      ThreeDS2Button resendButton = parent.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.czv_submit_button;
      ThreeDS2Button submitButton = parent.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.czv_whitelist_no_button;
      RadioButton whitelistNoButton = parent.findViewById(id);
      if (whitelistNoButton == null) {
        break missingId;
      }

      id = R.id.czv_whitelist_radio_group;
      RadioGroup whitelistRadioGroup = parent.findViewById(id);
      if (whitelistRadioGroup == null) {
        break missingId;
      }

      id = R.id.czv_whitelist_yes_button;
      RadioButton whitelistYesButton = parent.findViewById(id);
      if (whitelistYesButton == null) {
        break missingId;
      }

      id = R.id.czv_whitelisting_label;
      ThreeDS2TextView whitelistingLabel = parent.findViewById(id);
      if (whitelistingLabel == null) {
        break missingId;
      }

      // parent is passed as the root, so getRoot returns the caller's own container.
      return new ChallengeZoneBinding(parent, entryView, header, info, resendButton, submitButton,
          whitelistNoButton, whitelistRadioGroup, whitelistYesButton, whitelistingLabel);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
