/*
 * Binds the views of the activity_login layout to typed final fields. Both inflate overloads
 * inflate the layout and then call bind. bind looks up each required child by its id in a fixed
 * order and stops at the first one missing, throwing with that id's resource name. When every
 * lookup succeeds, it passes all the views to the private constructor, so callers never see a
 * half-filled binding.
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

/**
 * Each public field is non-null once constructed, because bind only builds an instance after every
 * lookup has returned a view.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and also exposed as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewErrorMessage;

  @NonNull
  public final TextView textViewEsqueceuPassword;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final TextView textViewLoginTitle;

  @NonNull
  public final TextView textViewPassword;

  /**
   * Private, so bind is the only way to get an instance and the null checks cannot be skipped.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appLayout, @NonNull ConstraintLayout container,
      @NonNull EditText email, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull MaterialButton login, @NonNull ImageView logo, @NonNull EditText password,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull TextView textViewEmail,
      @NonNull TextView textViewErrorMessage, @NonNull TextView textViewEsqueceuPassword,
      @NonNull TextView textViewLogin, @NonNull TextView textViewLoginTitle,
      @NonNull TextView textViewPassword) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.container = container;
    this.email = email;
    this.emailTextInputLayout = emailTextInputLayout;
    this.login = login;
    this.logo = logo;
    this.password = password;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.textViewEmail = textViewEmail;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewEsqueceuPassword = textViewEsqueceuPassword;
    this.textViewLogin = textViewLogin;
    this.textViewLoginTitle = textViewLoginTitle;
    this.textViewPassword = textViewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from the XML root are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; a true
    // attachToParent with a null parent reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was
    // missing.
    int id;
    // A labelled block acts as a single exit: every failed lookup breaks here and falls through to
    // the throw below.
    missingId: {
      id = R.id.app_layout;
      LinearLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup is made; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The remaining lookups keep the order of the fields, and the first null decides which id
      // the error reports; if email and login were both absent, only R.id.email would be named.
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

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewErrorMessage;
      TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.textViewEsqueceuPassword;
      TextView textViewEsqueceuPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewEsqueceuPassword == null) {
        break missingId;
      }

      id = R.id.textViewLogin;
      TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.textViewLoginTitle;
      TextView textViewLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginTitle == null) {
        break missingId;
      }

      id = R.id.textViewPassword;
      TextView textViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassword == null) {
        break missingId;
      }

      // All twelve looked-up children are non-null here; the root is passed twice, as rootView and
      // as container.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appLayout, container, email,
          emailTextInputLayout, login, logo, password, passwordTextInputLayout, textViewEmail,
          textViewErrorMessage, textViewEsqueceuPassword, textViewLogin, textViewLoginTitle,
          textViewPassword);
    }
    // Turns the numeric id into its full resource name for a readable message; this line runs only
    // after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so a layout that lacks any of
    // these ids fails at bind time instead of later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
