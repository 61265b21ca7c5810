/*
 * Turns a layout whose root is a ConstraintLayout into an object with twelve typed child views
 * plus the root. Both inflate overloads build the view tree and pass it to bind. bind finds eleven
 * children by id and reuses the root itself as the container field. Only after every lookup has
 * succeeded does it call the private constructor. A null lookup stops the search and raises a
 * NullPointerException that names the first missing id.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import pt.edp.solar.R;

public final class ActivityRecoverInsertEmailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also stored in the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appLayout;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final MaterialButton confirmEmail;

  /**
   * Not a separate child: bind assigns the root view here, so container and getRoot() return one
   * and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textViewConfirmationMessage;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewHelpCta;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final TextView textViewSecondaryErrorMessage;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * container.
   */
  private ActivityRecoverInsertEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appLayout, @NonNull ImageView backArrow,
      @NonNull MaterialButton confirmEmail, @NonNull ConstraintLayout container,
      @NonNull EditText email, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull ImageView logo, @NonNull TextView textViewConfirmationMessage,
      @NonNull TextView textViewEmail, @NonNull TextView textViewHelpCta,
      @NonNull TextView textViewLogin, @NonNull TextView textViewSecondaryErrorMessage) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.backArrow = backArrow;
    this.confirmEmail = confirmEmail;
    this.container = container;
    this.email = email;
    this.emailTextInputLayout = emailTextInputLayout;
    this.logo = logo;
    this.textViewConfirmationMessage = textViewConfirmationMessage;
    this.textViewEmail = textViewEmail;
    this.textViewHelpCta = textViewHelpCta;
    this.textViewLogin = textViewLogin;
    this.textViewSecondaryErrorMessage = textViewSecondaryErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverInsertEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverInsertEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns the ConstraintLayout root that bind
    // expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_recover_insert_email, parent, false);
    if (attachToParent) {
      // Manual attachment; it requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverInsertEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a break leaves it with id holding the id that failed, which skips the return
    // and leads to the exception.
    missingId: {
      id = R.id.app_layout;
      LinearLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.confirm_email;
      MaterialButton confirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmail == null) {
        break missingId;
      }

      // The root is taken as the container by a cast instead of a lookup, so no id is recorded and
      // this step cannot trigger the missing-view error. It throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textViewConfirmationMessage;
      TextView textViewConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewHelpCta;
      TextView textViewHelpCta = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelpCta == null) {
        break missingId;
      }

      id = R.id.textViewLogin;
      TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.textViewSecondaryErrorMessage;
      TextView textViewSecondaryErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondaryErrorMessage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and container here are the same view.
      return new ActivityRecoverInsertEmailBinding((ConstraintLayout) rootView, appLayout, backArrow,
          confirmEmail, container, email, emailTextInputLayout, logo, textViewConfirmationMessage,
          textViewEmail, textViewHelpCta, textViewLogin, textViewSecondaryErrorMessage);
    }
    // getResourceName yields a package:id/entry string; a missing email view, for instance, is
    // reported by its entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
