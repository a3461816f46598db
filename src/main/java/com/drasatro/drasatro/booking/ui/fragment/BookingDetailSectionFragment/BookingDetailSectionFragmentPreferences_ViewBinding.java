/*
 * Binds the preferences container onto the fragment on top of the base section binding, and clears
 * both on unbind in reverse order.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class BookingDetailSectionFragmentPreferences_ViewBinding extends BookingDetailSectionFragment_ViewBinding {
  private BookingDetailSectionFragmentPreferences target;

  @UiThread
  public BookingDetailSectionFragmentPreferences_ViewBinding(BookingDetailSectionFragmentPreferences target, View source) {
    // The base binding runs first, so the shared section view is bound before the container.
    super(target, source);

    this.target = target;

    // Throws if the layout has no LinearLayout with this id, naming the field in the message.
    target.preferencesSection = Utils.findRequiredViewAsType(source, R.id.preferences_section, "field 'preferencesSection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookingDetailSectionFragmentPreferences target = this.target;
    // A second unbind fails fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preferencesSection = null;

    // The own field is cleared before the base clears the shared view.
    super.unbind();
  }
}
