/*
 * Binds navigation_solar_wallet_know_more_layout: a body TextView, a close ImageView and a title
 * TextView under a LinearLayout root. Both inflate overloads funnel into bind, which finds the
 * three IDs in order and constructs the binding only when none is missing.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class NavigationSolarWalletKnowMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView title;

  /**
   * body and title are both TextViews, so swapping them would compile and bind the wrong text;
   * order must match bind's call.
   */
  private NavigationSolarWalletKnowMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView body, @NonNull ImageView closeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.closeButton = closeButton;
    this.title = title;
  }

  /**
   * Typed as LinearLayout so no cast is needed for layout-specific calls.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationSolarWalletKnowMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationSolarWalletKnowMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_solar_wallet_know_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationSolarWalletKnowMoreLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id tracks the ID under test; with body missing, close_button and title are never looked up
    // and body is reported.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new NavigationSolarWalletKnowMoreLayoutBinding((LinearLayout) rootView, body,
          closeButton, title);
    }
    // Produces the readable resource name of the missing view for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
