/*
 * Inflates the text-entry challenge layout, whose top element is itself the TextInputLayout,
 * optionally attaches it, and binds that layout and its edit field. rootView and textInputLayout
 * therefore refer to the same object; only the edit field needs an ID lookup, and its absence ends
 * in an exception naming its resource.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.stripe3ds2.R;

/** A ViewBinding for stripe_challenge_zone_text_view.xml. */
public final class TextEntryBinding implements ViewBinding {
  @NonNull public final TextInputLayout rootView;

  @NonNull public final TextInputLayout textInputLayout;

  @NonNull public final TextInputEditText textEntry;

  public TextEntryBinding(
      @NonNull TextInputLayout rootView,
      @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputEditText textEntry) {
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
    this.textEntry = textEntry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a non-null parent only lends layout parameters; parent may be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stripe_challenge_zone_text_view, parent, false);
    int id;
    missingId: {
      if (attachToParent) {
        parent.addView(root);
      }
      // Cast rather than looked up: the root is the input layout, so a different top element
      // throws ClassCastException.
      TextInputLayout textInputLayout = (TextInputLayout) root;

      id = R.id.text_entry;
      TextInputEditText textEntry = root.findViewById(id);
      if (textEntry == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding root and once as the input layout.
      return new TextEntryBinding((TextInputLayout) root, textInputLayout, textEntry);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
