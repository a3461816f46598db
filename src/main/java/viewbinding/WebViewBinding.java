/*
 * Inflates the web-view challenge layout directly into a parent and binds the web view found under
 * it, with the parent acting as the root. A missing web view ends in an exception naming its
 * resource ID.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebView;

/** A ViewBinding for stripe_challenge_zone_web_view.xml. */
public final class WebViewBinding implements ViewBinding {
  @NonNull public final View rootView;

  @NonNull public final ThreeDS2WebView webView;

  public WebViewBinding(@NonNull View rootView, @NonNull ThreeDS2WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, so parent must be non-null and the search below
    // covers all of parent's children, not just the inflated ones.
    inflater.inflate(R.layout.stripe_challenge_zone_web_view, parent);
    int id;
    // id is set before the search, so a break on a null result passes that ID to getResourceName
    // for the message.
    missingId: {
      id = R.id.web_view;
      ThreeDS2WebView webView = parent.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding(parent, webView);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
