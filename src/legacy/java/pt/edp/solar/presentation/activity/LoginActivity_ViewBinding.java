/*
 * Binds the login screen's views and two click handlers onto a LoginActivity, and removes them
 * again in unbind. The constructor looks up each view by id under a root view and stores it in the
 * activity's fields. It wires the login and forgotten-password views to attemptLogin and
 * forgotPassword through debouncing listeners. unbind must run at most once, and afterwards the
 * activity's bound fields are null.
 */
package pt.edp.solar.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import pt.edp.solar.R;
import pt.edp.solar.presentation.activity.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind and checked there to detect a second call.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can detach the click listener from the login view.
   */
  private View view7f0a0203;

  private View view7f0a0399;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window, which must already hold the layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an error naming the quoted field when the id is absent or the
    // view has another type, so the layout and the field types must agree.
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'mEmailTextInputLayout'", TextInputLayout.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", EditText.class);
    target.mPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordTextInputLayout, "field 'mPasswordTextInputLayout'", TextInputLayout.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'mLoginBtn' and method 'attemptLogin'");
    target.mLoginBtn = view;
    view7f0a0203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attemptLogin();
      }
    });
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.textViewErrorMessage, "field 'mErrorMessage'", TextView.class);
    target.mSpinnerContainer = Utils.findRequiredViewAsType(source, R.id.spinner_container, "field 'mSpinnerContainer'", FrameLayout.class);
    target.mProgressSpinner = Utils.findRequiredViewAsType(source, R.id.progress_spinner, "field 'mProgressSpinner'", ProgressBar.class);
    // The forgotten-password view gets a click handler but no field in the activity, so it is
    // reachable here only through view7f0a0399.
    view = Utils.findRequiredView(source, R.id.textViewEsqueceuPassword, "method 'forgotPassword'");
    view7f0a0399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailTextInputLayout = null;
    target.mEmailView = null;
    target.mPasswordTextInputLayout = null;
    target.mPasswordView = null;
    target.mLoginBtn = null;
    target.mErrorMessage = null;
    target.mSpinnerContainer = null;
    target.mProgressSpinner = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners that capture target.
    view7f0a0203.setOnClickListener(null);
    view7f0a0203 = null;
    view7f0a0399.setOnClickListener(null);
    view7f0a0399 = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
