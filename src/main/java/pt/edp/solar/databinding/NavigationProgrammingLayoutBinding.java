/*
 * Binds navigation_programming_layout, holding a close ImageView and three Buttons under a
 * LinearLayout root. The inflate overloads and bind form one path: inflation produces the root,
 * bind resolves four required IDs in order and only then calls the private constructor, so no
 * field is ever null.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class NavigationProgrammingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button economicButton;

  @NonNull
  public final Button onOffButton;

  @NonNull
  public final Button standbyButton;

  /**
   * Three parameters are Buttons, so swapping economicButton, onOffButton or standbyButton
   * arguments would compile and bind the wrong views; the order must match the call in bind.
   */
  private NavigationProgrammingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button economicButton, @NonNull Button onOffButton,
      @NonNull Button standbyButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.economicButton = economicButton;
    this.onOffButton = onOffButton;
    this.standbyButton = standbyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationProgrammingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationProgrammingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent is used only for layout params; the explicit addView
    // then attaches, requiring a non-null parent.
    View root = inflater.inflate(R.layout.navigation_programming_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationProgrammingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Order is close_button, economic_button, on_off_button, standby_button; for example, missing
    // both on_off_button and standby_button reports on_off_button alone.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.economic_button;
      Button economicButton = ViewBindings.findChildViewById(rootView, id);
      if (economicButton == null) {
        break missingId;
      }

      id = R.id.on_off_button;
      Button onOffButton = ViewBindings.findChildViewById(rootView, id);
      if (onOffButton == null) {
        break missingId;
      }

      id = R.id.standby_button;
      Button standbyButton = ViewBindings.findChildViewById(rootView, id);
      if (standbyButton == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException.
      return new NavigationProgrammingLayoutBinding((LinearLayout) rootView, closeButton,
          economicButton, onOffButton, standbyButton);
    }
    // The resource name of the last ID tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
