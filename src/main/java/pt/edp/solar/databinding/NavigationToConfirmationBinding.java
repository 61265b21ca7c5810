/*
 * Binds navigation_to_confirmation, holding a close ImageView and a confirm MaterialButton under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which checks both IDs in order
 * and throws, naming the first missing one, instead of returning a partial binding.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pt.edp.solar.R;

public final class NavigationToConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton confirm;

  private NavigationToConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialButton confirm) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirm = confirm;
  }

  /**
   * Returns the LinearLayout root itself, so callers need no cast for layout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationToConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationToConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_to_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationToConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // close_button is tried before confirm, so when both are absent the exception names
    // close_button.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      // A view under this ID that is not a MaterialButton fails the typed assignment with
      // ClassCastException rather than the missing-view message.
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; otherwise the cast throws.
      return new NavigationToConfirmationBinding((LinearLayout) rootView, closeButton, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
