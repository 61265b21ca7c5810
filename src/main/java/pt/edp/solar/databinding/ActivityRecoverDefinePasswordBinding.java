/*
 * Turns a layout rooted in a ScrollView into an object with twenty-seven typed child views, so the
 * screen's code can reach them directly. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * after every lookup has returned a view. The first lookup that returns null ends the search, and
 * bind throws a NullPointerException naming that id. Because of this, a successfully created
 * binding never holds a null field, and no partly filled binding can reach the caller.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import pt.edp.solar.R;
import pt.edp.solar.presentation.custom.TextViewPlus;

public final class ActivityRecoverDefinePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ScrollView; it is reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout appLayout;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  /**
   * Unlike the root, this ConstraintLayout is a descendant that bind finds by id, so it is a
   * separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton definePassword;

  /**
   * Typed with the ExpandableLayout class from the imported expandablelayout library; bind fails
   * unless the view with this id is that type.
   */
  @NonNull
  public final ExpandableLayout errorGroup;

  /**
   * These four ImageView fields share their suffixes with the four TextViewPlus fields at the end.
   * bind fetches the four images in one run and the four texts in a later run, so a layout missing
   * one of each reports the image first.
   */
  @NonNull
  public final ImageView ivErrorCharNumber;

  @NonNull
  public final ImageView ivErrorLowerUpperCase;

  @NonNull
  public final ImageView ivErrorMinLength;

  @NonNull
  public final ImageView ivErrorSpecialChar;

  @NonNull
  public final ImageView logo;

  /**
   * EditText fields hold the views whose text callers read; the matching TextInputLayout fields
   * are separate views that bind finds by their own ids.
   */
  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final EditText recoverCode;

  @NonNull
  public final TextInputLayout recoverCodeTextInputLayout;

  @NonNull
  public final TextView textViewConfirmPassword;

  @NonNull
  public final TextView textViewErrorMessage;

  @NonNull
  public final TextView textViewHelpCta;

  @NonNull
  public final TextView textViewIntroMessage;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final TextView textViewNewPassword;

  @NonNull
  public final TextView textViewRecoverCode;

  /**
   * TextViewPlus is the project's own view class; the layout must declare these views with that
   * class, or the typed assignment in bind fails.
   */
  @NonNull
  public final TextViewPlus tvErrorCharNumber;

  @NonNull
  public final TextViewPlus tvErrorLowerUpperCase;

  @NonNull
  public final TextViewPlus tvErrorMinLength;

  @NonNull
  public final TextViewPlus tvErrorSpecialChar;

  /**
   * Private, and called only from bind once all twenty-seven views are known to be non-null; the
   * argument order must match the order of the call in bind.
   */
  private ActivityRecoverDefinePasswordBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout appLayout, @NonNull ImageView backArrow,
      @NonNull EditText confirmPassword,
      @NonNull TextInputLayout confirmPasswordTextInputLayout,
      @NonNull ConstraintLayout container, @NonNull MaterialButton definePassword,
      @NonNull ExpandableLayout errorGroup, @NonNull ImageView ivErrorCharNumber,
      @NonNull ImageView ivErrorLowerUpperCase, @NonNull ImageView ivErrorMinLength,
      @NonNull ImageView ivErrorSpecialChar, @NonNull ImageView logo,
      @NonNull EditText newPassword, @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull EditText recoverCode, @NonNull TextInputLayout recoverCodeTextInputLayout,
      @NonNull TextView textViewConfirmPassword, @NonNull TextView textViewErrorMessage,
      @NonNull TextView textViewHelpCta, @NonNull TextView textViewIntroMessage,
      @NonNull TextView textViewLogin, @NonNull TextView textViewNewPassword,
      @NonNull TextView textViewRecoverCode, @NonNull TextViewPlus tvErrorCharNumber,
      @NonNull TextViewPlus tvErrorLowerUpperCase, @NonNull TextViewPlus tvErrorMinLength,
      @NonNull TextViewPlus tvErrorSpecialChar) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.backArrow = backArrow;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.container = container;
    this.definePassword = definePassword;
    this.errorGroup = errorGroup;
    this.ivErrorCharNumber = ivErrorCharNumber;
    this.ivErrorLowerUpperCase = ivErrorLowerUpperCase;
    this.ivErrorMinLength = ivErrorMinLength;
    this.ivErrorSpecialChar = ivErrorSpecialChar;
    this.logo = logo;
    this.newPassword = newPassword;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.recoverCode = recoverCode;
    this.recoverCodeTextInputLayout = recoverCodeTextInputLayout;
    this.textViewConfirmPassword = textViewConfirmPassword;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewHelpCta = textViewHelpCta;
    this.textViewIntroMessage = textViewIntroMessage;
    this.textViewLogin = textViewLogin;
    this.textViewNewPassword = textViewNewPassword;
    this.textViewRecoverCode = textViewRecoverCode;
    this.tvErrorCharNumber = tvErrorCharNumber;
    this.tvErrorLowerUpperCase = tvErrorLowerUpperCase;
    this.tvErrorMinLength = tvErrorMinLength;
    this.tvErrorSpecialChar = tvErrorSpecialChar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverDefinePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverDefinePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so it always returns the ScrollView root itself. The
    // parent is still passed so that layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_recover_define_password, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand when requested; parent must be non-null in that case, and
      // the root is added after any existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverDefinePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the id that failed, so the
    // code after the block knows which view was missing.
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

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase names; each lookup uses the exact R.id
      // constant, so renaming an id in the layout means changing it here too.
      id = R.id.confirmPasswordTextInputLayout;
      TextInputLayout confirmPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextInputLayout == null) {
        break missingId;
      }

      // Looked up like any other child, so a layout without a descendant carrying this id makes
      // bind throw even though the root itself exists.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.define_password;
      MaterialButton definePassword = ViewBindings.findChildViewById(rootView, id);
      if (definePassword == null) {
        break missingId;
      }

      id = R.id.error_group;
      ExpandableLayout errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.iv_error_char_number;
      ImageView ivErrorCharNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorCharNumber == null) {
        break missingId;
      }

      id = R.id.iv_error_lower_upper_case;
      ImageView ivErrorLowerUpperCase = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorLowerUpperCase == null) {
        break missingId;
      }

      id = R.id.iv_error_min_length;
      ImageView ivErrorMinLength = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorMinLength == null) {
        break missingId;
      }

      id = R.id.iv_error_special_char;
      ImageView ivErrorSpecialChar = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSpecialChar == null) {
        break missingId;
      }

      // Lookups run in field order, so the first missing id decides the message; if both logo and
      // new_password are absent, only logo is reported, because the search stops at logo.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordTextInputLayout;
      TextInputLayout newPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.recover_code;
      EditText recoverCode = ViewBindings.findChildViewById(rootView, id);
      if (recoverCode == null) {
        break missingId;
      }

      id = R.id.recoverCodeTextInputLayout;
      TextInputLayout recoverCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverCodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.textViewConfirmPassword;
      TextView textViewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textViewErrorMessage;
      TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.textViewHelpCta;
      TextView textViewHelpCta = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelpCta == null) {
        break missingId;
      }

      id = R.id.textViewIntroMessage;
      TextView textViewIntroMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntroMessage == null) {
        break missingId;
      }

      id = R.id.textViewLogin;
      TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.textViewNewPassword;
      TextView textViewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewPassword == null) {
        break missingId;
      }

      id = R.id.textViewRecoverCode;
      TextView textViewRecoverCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecoverCode == null) {
        break missingId;
      }

      // The four TextViewPlus lookups come last; any earlier failure means these are never
      // attempted.
      id = R.id.tv_error_char_number;
      TextViewPlus tvErrorCharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCharNumber == null) {
        break missingId;
      }

      id = R.id.tv_error_lower_upper_case;
      TextViewPlus tvErrorLowerUpperCase = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLowerUpperCase == null) {
        break missingId;
      }

      id = R.id.tv_error_min_length;
      TextViewPlus tvErrorMinLength = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMinLength == null) {
        break missingId;
      }

      id = R.id.tv_error_special_char;
      TextViewPlus tvErrorSpecialChar = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSpecialChar == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new ActivityRecoverDefinePasswordBinding((ScrollView) rootView, appLayout, backArrow,
          confirmPassword, confirmPasswordTextInputLayout, container, definePassword, errorGroup,
          ivErrorCharNumber, ivErrorLowerUpperCase, ivErrorMinLength, ivErrorSpecialChar, logo,
          newPassword, newPasswordTextInputLayout, recoverCode, recoverCodeTextInputLayout,
          textViewConfirmPassword, textViewErrorMessage, textViewHelpCta, textViewIntroMessage,
          textViewLogin, textViewNewPassword, textViewRecoverCode, tvErrorCharNumber,
          tvErrorLowerUpperCase, tvErrorMinLength, tvErrorSpecialChar);
    }
    // Resolves the numeric id into a package:id/entry name, so the exception message is readable;
    // for example, a missing tv_error_min_length view is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
