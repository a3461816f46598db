/*
 * Binds the views of a sub-services screen layout to the fragment's fields, then clears them
 * again. The constructor lets the parent binding set up its fields first, then finds each view by
 * resource id in the given root view. Unbind reverses this: it nulls the fragment's fields, then
 * hands off to the parent's unbind. Each binding may be unbound only once.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import com.drasatro.drasatro.R;

public final class SubServicesFragment_ViewBinding extends com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private com.drasatro.drasatro.booking.ui.fragment.SubServicesFragment target;

  @androidx.annotation.UiThread
  public SubServicesFragment_ViewBinding(com.drasatro.drasatro.booking.ui.fragment.SubServicesFragment target, android.view.View source) {
    super(target, source);

    this.target = target;

    // Each Butter Knife lookup throws if the id is missing or the view has another type; the
    // string names the field in that error.
    target.mContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", android.widget.ScrollView.class);
    target.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.services_toolbar, "field 'mToolbar'", androidx.appcompat.widget.Toolbar.class);
    target.mHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", android.view.ViewGroup.class);
    target.mList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", android.view.ViewGroup.class);
    target.mIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", android.widget.ImageView.class);
    target.mToolbarIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_icon, "field 'mToolbarIcon'", android.widget.ImageView.class);
    target.mTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", android.widget.TextView.class);
    target.mSubtitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", android.widget.TextView.class);
    target.mListWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_wrapper, "field 'mListWrapper'", android.widget.LinearLayout.class);
  }

  @Override
  public void unbind() {
    com.drasatro.drasatro.booking.ui.fragment.SubServicesFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mToolbar = null;
    target.mHeader = null;
    target.mList = null;
    target.mIcon = null;
    target.mToolbarIcon = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mListWrapper = null;

    // Parent fields are cleared last, the reverse of the constructor, where the parent binds
    // first.
    super.unbind();
  }
}
