/*
 * Connects the views of the accept-privacy-policy layout to typed fields so callers can reach them
 * without their own lookups. inflate creates the layout and hands its root to bind, which finds
 * each required child by ID, wraps the included spinner in its own binding, and builds the holder.
 * If any required child is absent, bind throws instead of returning a partly filled binding.
 */
package pt.edp.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pt.edp.solar.R;

public final class ActivityAcceptPrivacyPolicyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton acceptPrivacyPolicy;

  public final AppCompatCheckBox checkboxPolicy;

  public final ConstraintLayout container;

  public final ImageView logo;

  public final TextView policyText;

  /**
   * Holds a binding for the included spinner layout rather than its raw View, so its children are
   * reached through that binding.
   */
  public final ActivitySpinnerBinding spinnerInclude;

  public final TextView textCheckbox;

  public final TextView textViewErrorMessage;

  public final TextView textViewLogin;

  private ActivityAcceptPrivacyPolicyBinding(ConstraintLayout rootView,
      MaterialButton acceptPrivacyPolicy, AppCompatCheckBox checkboxPolicy,
      ConstraintLayout container, ImageView logo, TextView policyText,
      ActivitySpinnerBinding spinnerInclude, TextView textCheckbox,
      TextView textViewErrorMessage, TextView textViewLogin) {
    this.rootView = rootView;
    this.acceptPrivacyPolicy = acceptPrivacyPolicy;
    this.checkboxPolicy = checkboxPolicy;
    this.container = container;
    this.logo = logo;
    this.policyText = policyText;
    this.spinnerInclude = spinnerInclude;
    this.textCheckbox = textCheckbox;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewLogin = textViewLogin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAcceptPrivacyPolicyBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the new view is not attached to anything and the null parent
    // is never used.
    return inflate(inflater, null, false);
  }

  public static ActivityAcceptPrivacyPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards; with attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_accept_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAcceptPrivacyPolicyBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the view that was not
    // found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.accept_privacy_policy;
      MaterialButton acceptPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (acceptPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.checkbox_policy;
      AppCompatCheckBox checkboxPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPolicy == null) {
        break missingId;
      }

      // The container is the root view itself, not a child, so the root of the layout must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.policy_text;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.spinner_include;
      View spinnerInclude = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInclude == null) {
        break missingId;
      }
      // Only reached once the included view was found; its children are then looked up through
      // ActivitySpinnerBinding.bind.
      ActivitySpinnerBinding binding_spinnerInclude = ActivitySpinnerBinding.bind(spinnerInclude);

      id = R.id.text_checkbox;
      TextView textCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (textCheckbox == null) {
        break missingId;
      }

      id = R.id.textViewErrorMessage;
      TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.textViewLogin;
      TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      return new ActivityAcceptPrivacyPolicyBinding((ConstraintLayout) rootView,
          acceptPrivacyPolicy, checkboxPolicy, container, logo, policyText, binding_spinnerInclude,
          textCheckbox, textViewErrorMessage, textViewLogin);
    }
    // Converts the ID left by the failed lookup into its resource name so the exception names the
    // view, for example the logo's ID if the logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
