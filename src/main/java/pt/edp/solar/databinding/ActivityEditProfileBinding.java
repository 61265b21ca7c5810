/*
 * Gives typed access to the views of the activity_edit_profile layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind checks the sixteen
 * required ids in turn, then either builds the binding through the private constructor or throws
 * with the name of the first missing id. Fields are final and set only there, so an existing
 * binding never holds a null view.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.edp.solar.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The root is not found by id. bind casts the passed view to ConstraintLayout only after all
   * sixteen lookups succeed, so with a wrong root type a missing id is reported first, and
   * otherwise the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accessLevelLayout;

  @NonNull
  public final TextView accessLevelTextview;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnSaveProfile;

  /**
   * A Spinner shows no entries until an adapter is set on it; the binding only stores the
   * reference.
   */
  @NonNull
  public final Spinner editLanguage;

  @NonNull
  public final RelativeLayout editProfileLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailTextview;

  /**
   * Editable field, like lastName. Reading and writing its text is left to the caller, since the
   * binding keeps no values of its own.
   */
  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView ivArrowChangePassword;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout surnameLayout;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private and called only from bind. Four parameters are LinearLayouts, three are TextViews and
   * two are Buttons, so the order in bind's call must match this list, or views would be wired to
   * the wrong fields without a compile error.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accessLevelLayout, @NonNull TextView accessLevelTextview,
      @NonNull ImageView backArrow, @NonNull Button btnChangePassword,
      @NonNull Button btnSaveProfile, @NonNull Spinner editLanguage,
      @NonNull RelativeLayout editProfileLayout, @NonNull LinearLayout emailLayout,
      @NonNull TextView emailTextview, @NonNull EditText firstName,
      @NonNull ImageView ivArrowChangePassword, @NonNull EditText lastName,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout surnameLayout,
      @NonNull TextView textViewLogin, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.accessLevelLayout = accessLevelLayout;
    this.accessLevelTextview = accessLevelTextview;
    this.backArrow = backArrow;
    this.btnChangePassword = btnChangePassword;
    this.btnSaveProfile = btnSaveProfile;
    this.editLanguage = editLanguage;
    this.editProfileLayout = editProfileLayout;
    this.emailLayout = emailLayout;
    this.emailTextview = emailTextview;
    this.firstName = firstName;
    this.ivArrowChangePassword = ivArrowChangePassword;
    this.lastName = lastName;
    this.nameLayout = nameLayout;
    this.surnameLayout = surnameLayout;
    this.textViewLogin = textViewLogin;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.access_level_layout;
      LinearLayout accessLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessLevelLayout == null) {
        break missingId;
      }

      id = R.id.access_level_textview;
      TextView accessLevelTextview = ViewBindings.findChildViewById(rootView, id);
      if (accessLevelTextview == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_save_profile;
      Button btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.edit_language;
      Spinner editLanguage = ViewBindings.findChildViewById(rootView, id);
      if (editLanguage == null) {
        break missingId;
      }

      id = R.id.edit_profile_layout;
      RelativeLayout editProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLayout == null) {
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

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_change_password;
      ImageView ivArrowChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowChangePassword == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.surname_layout;
      LinearLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.textViewLogin;
      TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((ConstraintLayout) rootView, accessLevelLayout,
          accessLevelTextview, backArrow, btnChangePassword, btnSaveProfile, editLanguage,
          editProfileLayout, emailLayout, emailTextview, firstName, ivArrowChangePassword, lastName,
          nameLayout, surnameLayout, textViewLogin, titleLayout);
    }
    // Reached only by a break; the resource name makes the message identify the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
