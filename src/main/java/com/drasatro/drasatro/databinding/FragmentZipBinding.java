/*
 * Ties the zip-entry screen layout to typed view references. The inflate methods build the tree
 * from R.layout.fragment_zip and hand its root to bind. bind also works on its own for a tree that
 * already exists: it looks up the location text, submit button and zip input by ID and stores them
 * in final fields. A lookup that comes back null stops it with a NullPointerException naming that
 * ID, so a returned binding never holds a null view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.ZipCodeInputTextView;

public final class FragmentZipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView zipLocationText;

  @NonNull
  public final Button zipSubmitButton;

  @NonNull
  public final ZipCodeInputTextView zipText;

  private FragmentZipBinding(@NonNull RelativeLayout rootView, @NonNull TextView zipLocationText,
      @NonNull Button zipSubmitButton, @NonNull ZipCodeInputTextView zipText) {
    this.rootView = rootView;
    this.zipLocationText = zipLocationText;
    this.zipSubmitButton = zipSubmitButton;
    this.zipText = zipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from
    // parent while leaving the tree detached. It is attached by addView only when asked, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, with the location text present and the button absent, the message
    // ends with the resource name of zip_submit_button.
    missingId: {
      id = R.id.zip_location_text;
      TextView zipLocationText = ViewBindings.findChildViewById(rootView, id);
      if (zipLocationText == null) {
        break missingId;
      }

      id = R.id.zip_submit_button;
      Button zipSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (zipSubmitButton == null) {
        break missingId;
      }

      id = R.id.zip_text;
      ZipCodeInputTextView zipText = ViewBindings.findChildViewById(rootView, id);
      if (zipText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentZipBinding((RelativeLayout) rootView, zipLocationText, zipSubmitButton,
          zipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
