/*
 * Shows the sign-in form and passes the credentials to LoginViewModel, which answers through the
 * LoginNavigator and privacy popup callbacks implemented here. onCreate injects the use cases,
 * wires the field listeners and hands every use case to the view model. The login button stays
 * disabled until both fields have text and the email contains no spaces. attemptLogin validates
 * the fields, shows the spinner, sets loadingStarted and calls doLogin. The outcome then reaches
 * openTheApp, loginHasFailed, openPrivatePolicyPopUp or showFreshUserMessage.
 * openPrivatePolicyPopUp, loginHasFailed and openTheApp post their UI work through runOnUiThread.
 */
package pt.edp.solar.presentation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import dagger.android.AndroidInjection;

import java.util.Objects;

import javax.inject.Inject;

import pt.edp.solar.EdpRedyApplication;
import pt.edp.solar.R;
import pt.edp.solar.core.utils.RootUtil;
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses;
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables;
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetReportAuthCredentials;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo;
import pt.edp.solar.presentation.activity.base.BaseActivity;
import pt.edp.solar.presentation.base.LoginPrivacyPolicyModel;
import pt.edp.solar.presentation.base.error.NoHouseException;
import pt.edp.solar.presentation.feature.dashboard.StartActivity;
import pt.edp.solar.presentation.feature.dialogs.PrivatePolicyPopUpListener;
import pt.edp.solar.presentation.feature.login.ConfirmRecoverPasswordActivity;
import pt.edp.solar.presentation.feature.login.EmailRecoverPasswordActivity;
import pt.edp.solar.presentation.feature.login.LoginNavigator;
import pt.edp.solar.presentation.feature.login.LoginViewModel;
import pt.edp.solaraws.util.AmazonClientAWSException;
import pt.edp.solaraws.util.UnAuthRedyAWSException;
import pt.edp.solaraws.util.UserNotFoundRedyAWSException;

public class LoginActivity extends BaseActivity implements LoginNavigator, PrivatePolicyPopUpListener {

    @BindView(R.id.emailTextInputLayout)
    public TextInputLayout mEmailTextInputLayout;
    @BindView(R.id.passwordTextInputLayout)
    public TextInputLayout mPasswordTextInputLayout;
    private static final String TAG = "Login";
    // UI references.
    @BindView(R.id.email)
    public EditText mEmailView;
    @BindView(R.id.password)
    public EditText mPasswordView;
    @BindView(R.id.spinner_container)
    public FrameLayout mSpinnerContainer;

    @BindView(R.id.progress_spinner)
    public ProgressBar mProgressSpinner;

    @BindView(R.id.login)
    public android.view.View mLoginBtn;

    @BindView(R.id.textViewErrorMessage)
    public TextView mErrorMessage;

    @Inject
    UseCaseGetHouses mUseCaseGetHouses;
    @Inject
    UseCaseGetModulesStateVariables mUseCaseGetModulesStateVariables;
    @Inject
    UseCaseGetUserInfo mUseCaseGetUserInfo;
    @Inject
    UseCaseGetReportAuthCredentials mUseCaseGetReportAuthCredentials;
    @Inject
    UseCaseAcceptPrivacyPolicy mUseCaseAcceptPrivacyPolicy;
    @Inject
    UseCaseGetPrivacyPolicy mUseCaseGetPrivacyPolicy;
    LoginViewModel mViewModel;

    /**
     * loadingStarted is set when an attempt is sent and cleared in openTheApp and
     * openPrivatePolicyPopUp. loadingFinished is set only in openTheApp and is never cleared in
     * this class.
     */
    boolean loadingStarted;
    boolean loadingFinished;

    /**
     * Read and reset only in onBackPressed.
     */
    private boolean hasCriticalUpdate = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the @Inject use cases are filled before
        // prepareViewModel passes them on at the end of this method.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        Boolean isDeviceRooted = RootUtil.isDeviceRooted();
        System.out.println("isRooted : " + isDeviceRooted);
        // A rooted device only triggers a warning dialog, and the form stays usable.
        if(isDeviceRooted){
            showDialog(getString(R.string.solar_rooted_title),getString(R.string.solar_rooted_message));
        }

        mPasswordView.setOnEditorActionListener((textView, id, keyEvent) -> {
            // keyEvent is null for soft keyboard actions such as Done. A hardware Enter sends both
            // a down and an up event. Accepting only null or ACTION_DOWN submits once per press.
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (id == R.id.login || id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE) {
                    if(checkFields()) {
                        // performClick goes through the same @OnClick handler as a tap, so
                        // keyboard submission gets the same validation.
                        mLoginBtn.performClick();
                    }
                }
            }
            // Returning false leaves the default editor handling in place.
            return false;
        });
        // Sets the initial button state, because the text watcher fires only on later edits. With
        // empty fields the button starts disabled.
        setEnabled(mLoginBtn,checkFields());
        setupEditTexts();
        // Must come after injection, because it copies the injected use cases into the view model.
        prepareViewModel();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The runnable resends the current email and password only when an attempt was started and
        // has not finished. The email is sent untrimmed here, unlike in attemptLogin.
        checkForCriticalUpdateOrRun(() -> {
            if(loadingStarted && !loadingFinished){
                String email = mEmailView.getText().toString();
                String password = mPasswordView.getText().toString();
                mViewModel.doLogin(email,password);
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch down outside the focused text field, focus is cleared and the soft keyboard
        // is hidden. Touches inside the field are left alone.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Raw coordinates are screen-based, which matches the global visible rect they are
                // tested against.
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always forwarded, so normal touch handling still runs after the focus
        // change.
        return super.dispatchTouchEvent( event );
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }


    @Override
    protected boolean overridePendingTransition() {
        return false;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Login";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any activity that returns RESULT_OK clears the password field, whatever its requestCode.
        if (Activity.RESULT_OK == resultCode) {
            runOnUiThread(() -> mPasswordView.setText(""));
        }
    }


    @OnClick(R.id.login)
    public void attemptLogin() {
        // Any current session is logged out before the fields are even validated.
        EdpRedyApplication.getInstance().logOutUser();

        mErrorMessage.setVisibility(android.view.View.GONE);
        // Reset errors.
        mEmailView.setError(null);
        mPasswordView.setError(null);

        // Store values at the time of the login attempt.
        String email = mEmailView.getText().toString().trim();
        // The email is trimmed but the password is kept as typed, so leading or trailing spaces in
        // it count.
        String password = mPasswordView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // The password is checked before the email. When both are empty, the email check
        // overwrites focusView and focus lands on the email field.
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        // Check that an email address was entered.
        if (TextUtils.isEmpty(email)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            showProgress(true);
            // Marks the attempt as in flight. openTheApp and openPrivatePolicyPopUp clear this
            // flag.
            loadingStarted = true;
            mViewModel.doLogin(email, password);
        }
    }

    private void setupEditTexts() {

        final TextWatcher textWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // A space anywhere in the email disables the button and shows an error, even a
                // trailing space that attemptLogin would trim. Otherwise the button is enabled
                // only when both fields are non-empty.
                if(mEmailView.getText().toString().contains(" ")){
                    mEmailView.setError("Email should not contain spaces");
                    setEnabled(mLoginBtn,false);
                }else{
                    setEnabled(mLoginBtn,checkFields());
                }

                // Empty fields fade their layout to 0.72 alpha, and filled fields return to full
                // opacity, each over 200 ms.
                if (mEmailView.getText().length() > 0) {
                    mEmailTextInputLayout.animate().alpha(1.0f).setDuration(200).start();
                } else {
                    mEmailTextInputLayout.animate().alpha(0.72f).setDuration(200).start();
                }

                if (mPasswordView.getText().length() > 0) {
                    mPasswordTextInputLayout.animate().alpha(1.0f).setDuration(200).start();
                } else {
                    mPasswordTextInputLayout.animate().alpha(0.72f).setDuration(200).start();
                }
            }

            public void  onTextChanged(CharSequence s, int start, int before, int count) { }
            public void  beforeTextChanged(CharSequence s, int start, int count, int after) { }
        };
        // One watcher serves both fields, because every change re-evaluates both of them.
        mEmailView.addTextChangedListener(textWatcher);
        mPasswordView.addTextChangedListener(textWatcher);

    }

    /**
     * Tests only that both fields are non-empty, with no format check. A single space counts as
     * text.
     */
    private boolean checkFields() {
        if(mEmailView.getText().length() > 0
            && mPasswordView.getText().length() > 0){
            return true;
        }else{
            return false;
        }
    }

    private void setEnabled(android.view.View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @Override
    public void showProgress(final boolean show) {
        if(show){
            mSpinnerContainer.setVisibility(View.VISIBLE);
        }else{
            mSpinnerContainer.setVisibility(View.GONE);
        }
    }

    private void showProgressFinished() {
        // Hides the spinner the same way showProgress(false) does.
        mSpinnerContainer.setVisibility(View.GONE);
    }

    private void prepareViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes while the setters below run again on each onCreate.
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mViewModel.setLifeCycleOwner(this);
        mViewModel.setNavigator(this);
        mViewModel.setUseCaseGetHouses(mUseCaseGetHouses);
        mViewModel.setUseCaseGetModulesStateVariables(mUseCaseGetModulesStateVariables);
        mViewModel.setUseCaseGetUserInfo(mUseCaseGetUserInfo);
        mViewModel.setUseCaseGetReportAuthCredentials(mUseCaseGetReportAuthCredentials);
        mViewModel.setUseCaseAcceptPrivacyPolicy(mUseCaseAcceptPrivacyPolicy);
        mViewModel.setUseCaseGetPrivacyPolicy(mUseCaseGetPrivacyPolicy);
    }

    @Override
    public void onBackPressed() {
        // While hasCriticalUpdate is set, a back press only clears the flag and stays on the
        // screen. Otherwise the view model's getDisableBackButton can block leaving.
        if (hasCriticalUpdate) {
            hasCriticalUpdate = false;
        } else {
            if (mViewModel.getDisableBackButton()) return;
            super.onBackPressed();
        }
    }

    @Override
    public void acceptedPrivatePolicy() {
        // The spinner is shown again, because openPrivatePolicyPopUp hid it before opening the
        // popup.
        showProgress(true);
        mViewModel.acceptedTerms();
    }

    @Override
    public void openPrivatePolicyPopUp() {
        // No attempt is treated as in flight while the privacy policy popup is open.
        loadingStarted = false;
        runOnUiThread(() -> {
            showProgress(false);
            // The listener is held by a shared singleton rather than passed in the intent, which
            // is how the popup reaches acceptedPrivatePolicy on this activity.
            LoginPrivacyPolicyModel.Companion.getInstance().setListener(LoginActivity.this);
            startActivity(new Intent(getBaseContext(), PopupPrivacyPolicyActivity.class));
        });
    }

    @Override
    public void loginHasFailed(Exception ex) {
        runOnUiThread(() -> {
            String message;
            // Unauthorized and user-not-found errors show the same message.
            if (ex instanceof UnAuthRedyAWSException) {
                message = getString(R.string.solar_login_error_message);
            } else if(ex instanceof UserNotFoundRedyAWSException){
                message = getString(R.string.solar_login_error_message);
            } else if(ex instanceof NoHouseException){
                // No-house and client errors open a dedicated screen instead. An empty message
                // means no inline text is shown.
                startActivity(new Intent(this, NoHousesActivity.class));
                message = "";
            } else if(ex instanceof AmazonClientAWSException){
                startActivity(new Intent(this, NoInternetActivity.class));
                message = "";
            }else {
                // Any other exception falls back to a generic error message.
                message = getString(R.string.error_has_ocurred);
            }
            if(!message.equals("")){
                mErrorMessage.setVisibility(android.view.View.VISIBLE);
                mErrorMessage.setText(message);
            }
            // The spinner is hidden in every branch, including those that navigate away.
            showProgress(false);
        });
    }


    @Override
    public void openTheApp() {
        runOnUiThread(() -> {
            showProgressFinished();
            loadingFinished = true;
            loadingStarted = false;
            Intent intent = new Intent(getBaseContext(), StartActivity.class);
            // Extras from the launching intent are forwarded to StartActivity.
            if (getIntent().getExtras() != null)
                intent.putExtras(getIntent().getExtras());
            startActivity(intent);
            // finish removes the login screen, so going back from StartActivity does not return
            // here.
            finish();
        });
    }

    @Override
    public void showFreshUserMessage() {
        showProgress(false);
        // Opens the confirmation screen with is_user_active set to false and the email as typed,
        // untrimmed.
        Intent intent = new Intent(getBaseContext(), ConfirmRecoverPasswordActivity.class);
        intent.putExtra("is_user_active",false);
        intent.putExtra("user",mEmailView.getText().toString());
        startActivity(intent);
    }

    @Override
    public void setLanguage(String deviceLanguage) {
        // Applies the language through the application-wide locale manager, using the base
        // context.
        EdpRedyApplication.localeManager.setNewLocale(getBaseContext(), deviceLanguage);
    }

    @OnClick(R.id.forgotPasswordBtn)
    public void forgotPassword(){
        startActivity(new Intent(getBaseContext(), EmailRecoverPasswordActivity.class));
    }


    private void checkForCriticalUpdateOrRun(Runnable runnable) {
    }
}
