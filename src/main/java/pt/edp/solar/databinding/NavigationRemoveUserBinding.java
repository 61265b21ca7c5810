/*
 * Binds navigation_remove_user under a FrameLayout root, exposing a close ImageView, two
 * LinearLayouts, two TextViews and a remove MaterialButton. Inflation always ends in bind, which
 * looks up all six IDs in a fixed order and throws, naming the first one absent, before any
 * binding exists. Fields are final and set only by the private constructor.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pt.edp.solar.R;

public final class NavigationRemoveUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailTextview;

  @NonNull
  public final MaterialButton removeUser;

  @NonNull
  public final TextView userName;

  /**
   * Parameters of the same type, container and emailLayout or emailTextview and userName, can be
   * swapped without a compile error, so argument order must match the call in bind.
   */
  private NavigationRemoveUserBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout container,
      @NonNull LinearLayout emailLayout, @NonNull TextView emailTextview,
      @NonNull MaterialButton removeUser, @NonNull TextView userName) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.emailLayout = emailLayout;
    this.emailTextview = emailTextview;
    this.removeUser = removeUser;
    this.userName = userName;
  }

  /**
   * Returns FrameLayout rather than View, so callers can use container methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationRemoveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationRemoveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_remove_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationRemoveUserBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run close_button, container, email_layout, email_textview, remove_user, user_name;
    // for example, if email_layout is absent, the last three are never searched and it is
    // reported.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_textview;
      TextView emailTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailTextview == null) {
        break missingId;
      }

      id = R.id.remove_user;
      MaterialButton removeUser = ViewBindings.findChildViewById(rootView, id);
      if (removeUser == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a LinearLayout-rooted view with all six IDs would still
      // throw ClassCastException here.
      return new NavigationRemoveUserBinding((FrameLayout) rootView, closeButton, container,
          emailLayout, emailTextview, removeUser, userName);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
