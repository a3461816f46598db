/*
 * Butter Knife binding that fills the view fields of a ProProfileReviewsContainer from its layout
 * and clears them again. The constructor looks up each required view by id and fails if any is
 * missing. unbind() nulls the same fields so the container no longer holds those views, and it may
 * be called only once.
 */
package com.drasatro.drasatro.proprofiles.reviews.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;

public class ProProfileReviewsContainer_ViewBinding implements Unbinder {
  private ProProfileReviewsContainer target;

  @UiThread
  public ProProfileReviewsContainer_ViewBinding(ProProfileReviewsContainer target) {
    // Uses the container itself as the root to search, for when the container is the view that
    // holds the layout.
    this(target, target);
  }

  @UiThread
  public ProProfileReviewsContainer_ViewBinding(ProProfileReviewsContainer target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not found under source and names the field in its
    // message. The AsType variant also casts the found view to the given class.
    target.mProReviewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.pro_profile_reviews_recycler_view, "field 'mProReviewsRecyclerView'", EmptiableRecyclerView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.pro_profile_reviews_loading_view, "field 'mLoadingView'");
    target.mEmptyView = Utils.findRequiredView(source, R.id.pro_profile_reviews_no_reviews_view, "field 'mEmptyView'");
    target.mNoReviewsBodyText = Utils.findRequiredViewAsType(source, R.id.pro_profile_no_reviews_body_text, "field 'mNoReviewsBodyText'", TextView.class);
    target.mLoadingErrorLayout = Utils.findRequiredView(source, R.id.loading_error_layout, "field 'mLoadingErrorLayout'");
    target.mLoadingErrorTryAgainButton = Utils.findRequiredViewAsType(source, R.id.loading_error_try_again_button, "field 'mLoadingErrorTryAgainButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProProfileReviewsContainer target = this.target;
    // A second unbind() fails here instead of silently doing nothing, because target was nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProReviewsRecyclerView = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
    target.mNoReviewsBodyText = null;
    target.mLoadingErrorLayout = null;
    target.mLoadingErrorTryAgainButton = null;
  }
}
