/*
 * Gives typed access to the views of the pro-info layout in the booking-detail section, whose root
 * is a LinearLayout. The layout holds action-button slots, multi-pro and pro-cell containers, and
 * an entry title, text, action text and separator. Both inflate overloads feed the inflated root
 * into bind. bind resolves nine children in a fixed order, fills the immutable holder, and reports
 * the first child it cannot find.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ViewBookingDetailSectionProInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  @NonNull
  public final LinearLayout actionButtonsLayoutSlot1;

  @NonNull
  public final LinearLayout actionButtonsLayoutSlot2;

  @NonNull
  public final LinearLayout bookingDetailSectionViewMultiproInfo;

  @NonNull
  public final LinearLayout bookingDetailSectionViewProCellContainer;

  /**
   * This is the root itself, taken by a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout elementBookingDetailSectionProInfoLayout;

  @NonNull
  public final TextView entryActionText;

  /**
   * Typed as plain View, so a view of any class that carries this id is accepted.
   */
  @NonNull
  public final View entrySep;

  @NonNull
  public final TextView entryText;

  @NonNull
  public final TextView entryTitle;

  /**
   * The constructor is private and is called only from bind after every lookup has returned
   * non-null.
   */
  private ViewBookingDetailSectionProInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButtonsLayout, @NonNull LinearLayout actionButtonsLayoutSlot1,
      @NonNull LinearLayout actionButtonsLayoutSlot2,
      @NonNull LinearLayout bookingDetailSectionViewMultiproInfo,
      @NonNull LinearLayout bookingDetailSectionViewProCellContainer,
      @NonNull LinearLayout elementBookingDetailSectionProInfoLayout,
      @NonNull TextView entryActionText, @NonNull View entrySep, @NonNull TextView entryText,
      @NonNull TextView entryTitle) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.actionButtonsLayoutSlot1 = actionButtonsLayoutSlot1;
    this.actionButtonsLayoutSlot2 = actionButtonsLayoutSlot2;
    this.bookingDetailSectionViewMultiproInfo = bookingDetailSectionViewMultiproInfo;
    this.bookingDetailSectionViewProCellContainer = bookingDetailSectionViewProCellContainer;
    this.elementBookingDetailSectionProInfoLayout = elementBookingDetailSectionProInfoLayout;
    this.entryActionText = entryActionText;
    this.entrySep = entrySep;
    this.entryText = entryText;
    this.entryTitle = entryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingDetailSectionProInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingDetailSectionProInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, so bind
    // receives the right view. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_booking_detail_section_pro_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingDetailSectionProInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup. On the first null, break leaves the block with id
      // still set to that failed lookup.
      id = R.id.action_buttons_layout;
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.action_buttons_layout_slot_1;
      LinearLayout actionButtonsLayoutSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayoutSlot1 == null) {
        break missingId;
      }

      id = R.id.action_buttons_layout_slot_2;
      LinearLayout actionButtonsLayoutSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayoutSlot2 == null) {
        break missingId;
      }

      id = R.id.booking_detail_section_view_multipro_info;
      LinearLayout bookingDetailSectionViewMultiproInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailSectionViewMultiproInfo == null) {
        break missingId;
      }

      id = R.id.booking_detail_section_view_pro_cell_container;
      LinearLayout bookingDetailSectionViewProCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailSectionViewProCellContainer == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout gets past the first five
      // lookups and then fails here with ClassCastException. If one of those earlier lookups
      // fails, the cast is never reached.
      LinearLayout elementBookingDetailSectionProInfoLayout = (LinearLayout) rootView;

      id = R.id.entry_action_text;
      TextView entryActionText = ViewBindings.findChildViewById(rootView, id);
      if (entryActionText == null) {
        break missingId;
      }

      id = R.id.entry_sep;
      View entrySep = ViewBindings.findChildViewById(rootView, id);
      if (entrySep == null) {
        break missingId;
      }

      id = R.id.entry_text;
      TextView entryText = ViewBindings.findChildViewById(rootView, id);
      if (entryText == null) {
        break missingId;
      }

      id = R.id.entry_title;
      TextView entryTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as elementBookingDetailSectionProInfoLayout.
      return new ViewBookingDetailSectionProInfoBinding((LinearLayout) rootView, actionButtonsLayout,
          actionButtonsLayoutSlot1, actionButtonsLayoutSlot2, bookingDetailSectionViewMultiproInfo,
          bookingDetailSectionViewProCellContainer, elementBookingDetailSectionProInfoLayout,
          entryActionText, entrySep, entryText, entryTitle);
    }
    // The order of the checks fixes which id is reported. For example, if both entry_text and
    // entry_title are missing, the message names entry_text because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
