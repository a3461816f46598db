/*
 * Gives typed, direct access to the views of the image gallery overlay, so callers need no
 * repeated id lookups. Both inflate methods build R.layout.image_gallery_overlay and hand its root
 * to bind. bind finds each required child by id in a fixed order and throws on the first one that
 * is absent. The root ConstraintLayout is exposed twice, through getRoot and through the
 * fullscreenImageFrame field. Every field is set once in the private constructor and is non-null
 * once bind returns.
 */
package com.obridex.androidmessaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obridex.androidmessaging.R;

public final class ImageGalleryOverlayBinding implements ViewBinding {
  /**
   * Same object as fullscreenImageFrame, since bind stores the one cast root in both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final ConstraintLayout fullscreenImageFrame;

  @NonNull
  public final LinearLayoutCompat imageGalleryBotBar;

  @NonNull
  public final AppCompatImageView imageGalleryShareButton;

  @NonNull
  public final ConstraintLayout imageGalleryTopBar;

  @NonNull
  public final ProgressBar imgSpinner;

  @NonNull
  public final TextView nOfNText;

  @NonNull
  public final ViewPager2 viewPager;

  private ImageGalleryOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doneBtn,
      @NonNull ConstraintLayout fullscreenImageFrame,
      @NonNull LinearLayoutCompat imageGalleryBotBar,
      @NonNull AppCompatImageView imageGalleryShareButton,
      @NonNull ConstraintLayout imageGalleryTopBar, @NonNull ProgressBar imgSpinner,
      @NonNull TextView nOfNText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.fullscreenImageFrame = fullscreenImageFrame;
    this.imageGalleryBotBar = imageGalleryBotBar;
    this.imageGalleryShareButton = imageGalleryShareButton;
    this.imageGalleryTopBar = imageGalleryTopBar;
    this.imgSpinner = imgSpinner;
    this.nOfNText = nOfNText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params for the root.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.image_gallery_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryOverlayBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so when several children are absent the exception names the
    // earliest one. For example, with done_btn and img_spinner both missing, the error reports
    // done_btn. A child with the right id but another type throws ClassCastException on assignment
    // instead.
    missingId: {
      id = R.id.done_btn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // The frame is not searched for: it is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the done_btn check.
      ConstraintLayout fullscreenImageFrame = (ConstraintLayout) rootView;

      id = R.id.image_gallery_bot_bar;
      LinearLayoutCompat imageGalleryBotBar = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryBotBar == null) {
        break missingId;
      }

      id = R.id.image_gallery_share_button;
      AppCompatImageView imageGalleryShareButton = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryShareButton == null) {
        break missingId;
      }

      id = R.id.image_gallery_top_bar;
      ConstraintLayout imageGalleryTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryTopBar == null) {
        break missingId;
      }

      id = R.id.img_spinner;
      ProgressBar imgSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imgSpinner == null) {
        break missingId;
      }

      id = R.id.n_of_n_text;
      TextView nOfNText = ViewBindings.findChildViewById(rootView, id);
      if (nOfNText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ImageGalleryOverlayBinding((ConstraintLayout) rootView, doneBtn,
          fullscreenImageFrame, imageGalleryBotBar, imageGalleryShareButton, imageGalleryTopBar,
          imgSpinner, nOfNText, viewPager);
    }
    // id still holds the id assigned just before the break, which is the one whose view was null.
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
