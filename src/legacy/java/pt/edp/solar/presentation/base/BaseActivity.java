/*
 * A common base for screens that use data binding. onCreate sets up, in order, an error handler
 * that shows each message as a long Toast, the bound layout, a portrait lock unless a subclass
 * allows landscape, and the locale it started with. onResume compares that locale with the
 * application's current language, restarts the screen if they differ, then reports the screen to
 * Firebase Analytics. Popups added with registerPopup are dismissed in onDestroy. The rest are
 * helpers for the keyboard, touch blocking, connectivity checks and notification banners.
 */
package pt.edp.solar.presentation.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import pt.edp.solar.EdpRedyApplication;
import pt.edp.solar.domain.model.PushNotificationDTO;
import pt.edp.solar.presentation.base.error.ErrorHandler;
import pt.edp.solar.presentation.feature.dashboard.StartActivity;
import pt.edp.solar.presentation.feature.notifications.NotificationBanner;

import timber.log.Timber;

public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity implements BaseNavigator {

    /**
     * Popups registered by subclasses. The list allows duplicates and is emptied by
     * clearPendingPopups.
     */
    private final List<PopupWindow> mDeclaredPopups = new ArrayList<>();
    /**
     * Null until performDataBinding runs in onCreate, so subclasses must not read it before
     * super.onCreate.
     */
    @Nullable
    protected VB mViewDataBinding;
    /**
     * The configuration locale captured at the end of onCreate. onResume compares its language
     * against the application's locale manager.
     */
    private Locale locale;
    private ErrorHandler mErrorHandler;
    private Disposable myInternetObservable;
    /**
     * Created in onCreate and disposed and set to null by cleanObservers, which runs in both
     * onStop and onDestroy.
     */
    private CompositeDisposable myCompositeDisposable = null;
    /**
     * Instance of the dialog and notification to be shown.
     */
    DialogFragment mDialog = null;
    NotificationBanner mNotification = null;
    @Nullable
    private FirebaseAnalytics mFirebaseAnalytics = null;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Returns null if called before onCreate has bound the layout.
     */
    public final VB getViewDataBinding() {
        return mViewDataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myCompositeDisposable = new CompositeDisposable();
        mErrorHandler = new ErrorHandler(this, this);
        // The callback returns Unit.INSTANCE because the Kotlin function type it implements
        // returns Unit.
        mErrorHandler.subscribe(message -> {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        });
        observersInternetConnectionChanges();
        performDataBinding();
        // allowLandscape is read only here, so overriding it has effect only at creation time.
        if (!allowLandscape()) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        locale = getResources().getConfiguration().locale;
    }

    /**
     * Subclasses may override this to inflate their content another way. The layout comes from
     * getLayoutId.
     */
    protected void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context first goes through the application's locale manager and is then wrapped
        // by ViewPump, so view inflation in this activity uses the resulting context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(EdpRedyApplication.localeManager.setLocale(base)));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        observersInternetConnectionChanges();
    }

    /**
     * Prevents the user from taking screenshots
     */
    protected void preventScreenshots() {
        // FLAG_SECURE also keeps the window's content out of recent-app thumbnails and non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public final void hideKeyboard() {
        // With no focused view there is no window token to hide against. The fallback hides the
        // IME from the window's decor view only when it is active.
        final View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }

    }

    public void blockClick(View view) {
    }

    //Force portrait orientation
    protected boolean allowLandscape() {
        return false;
    }

    @SuppressWarnings("checkstyle:magicnumber")
    public void openTheApp() {
        // This runs on the UI thread so that starting and finishing activities is safe when it is
        // called from a background callback.
        runOnUiThread(() -> {
            EdpRedyApplication.getRedyAccountManagerInstance().setReceivePushNotifications(true);
            if (EdpRedyApplication.getStorageManagerInstance().isWalkthroughSeen()) {
                // StartActivity is opened only after the walkthrough has been seen, and it
                // receives this activity's intent extras. This activity finishes in both cases.
                final Intent intent = new Intent(getBaseContext(), StartActivity.class);
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
            }
            this.finish();
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        cleanObservers();
    }


    /**
     * Triggered when activity is resumed in the foreground
     */
    @Override
    protected void onResume() {
        super.onResume();

        // locale was changed
        if (!locale.getLanguage().equals(EdpRedyApplication.localeManager.getLanguage())) {

            // restart the activity so it picks up the new locale
            finish();
            // Passing zero for both animations hides the restart, so the user sees no transition.
            overridePendingTransition(0, 0);
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        }
        gaTrack();
    }

    @Override
    protected void onDestroy() {
        // Observers are disposed and popups dismissed before super.onDestroy, while the window
        // still exists.
        cleanObservers();
        clearPendingPopups();
        super.onDestroy();
    }

    /**
     * Auto cleans PopUpWindow when the activity exists
     * USE: Must be added popup references to the global array in order to work
     */

    /**
     * Registers a new declared popup window
     *
     * @param popupWindow
     */
    protected final void registerPopup(PopupWindow popupWindow) {
        // Only registered popups are dismissed automatically. A popup that is never registered
        // must be dismissed by the subclass.
        mDeclaredPopups.add(popupWindow);
    }

    /**
     * Removes a declared popup window
     *
     * @param popupWindow
     */
    protected final void unRegisterPopup(PopupWindow popupWindow) {
        // Removes only the first matching entry if the same popup was registered more than once.
        mDeclaredPopups.remove(popupWindow);
    }

    protected final void clearPendingPopups() {
        for (PopupWindow window : mDeclaredPopups) {
            // Windows already dismissed are skipped. The list is then cleared, so a second call
            // does nothing.
            if (window.isShowing()) window.dismiss();
        }
        mDeclaredPopups.clear();
    }


    /**
     * Blocks touch input on the window when {@code block} is true, restores it otherwise
     */
    protected final void toggleUserInteractions(boolean block) {
        if (block) {
            // FLAG_NOT_TOUCHABLE makes the window ignore touch events until the flag is cleared by
            // calling this with false.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onHandleError(Throwable t) {
        // The handler passes resulting messages to the Toast callback registered in onCreate.
        mErrorHandler.handleError(t);

    }

    @Override
    public void onBack() {
        this.onBackPressed();
    }

    protected final FirebaseAnalytics getFirebaseAnalytics() {
        // Locking on the class object serializes lazy creation across all BaseActivity instances,
        // although each instance caches its own reference.
        synchronized (BaseActivity.class) {
            if (mFirebaseAnalytics == null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            }
        }
        return mFirebaseAnalytics;
    }

    protected void gaTrack() {
        String screenName = getAnalyticsScreenName();
        // getAnalyticsScreenName must not return null. An empty name falls back to the class name,
        // for example "LoginActivity" for a subclass of that name.
        if (screenName.isEmpty()) {
            screenName = this.getClass().getSimpleName();
        }
        getFirebaseAnalytics().setCurrentScreen(this, screenName, null);
    }

    protected abstract String getAnalyticsScreenName();

    /**
     * ============================================================================================
     * Network and connection management
     * ============================================================================================
     */


    private void buildInternetObservable() {
    }

    private void observersInternetConnectionChanges() {
    }

    private void cleanObservers() {
        if (myCompositeDisposable != null) {
            myCompositeDisposable.dispose();
            myCompositeDisposable = null;
        }
    }

    /**
     * Verifies if the app has an internet connection
     *
     * @return If the app is connected to the internet
     */
    @SuppressWarnings("checkstyle:magicnumber")
    public boolean isInternetOn() {
        final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // requireNonNull throws if the connectivity service is unavailable. A null active network
        // means no connection and yields false.
        NetworkInfo activeNetworkInfo = Objects.requireNonNull(conMgr).getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * @param title, Title of the Dialog
     * @param main,  Main text display on the message
     */
    public void showDialog(String title, String main) {
    }

    public void showDialog(int title, int main) {
        showDialog(getString(title), getString(main));
    }

    /**
     * Function responsible to hide soft keyboard in any screen/fragment.
     */
    public void hideSoftKeyboard() {
        // Does nothing when no view has focus. Any exception while hiding is logged and not
        // rethrown.
        if (getCurrentFocus() != null) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null)
                    inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                Timber.e("hideSoftKeyboard error %s", e.getMessage());
            }
        }
    }

    protected final void showConfirmationPopup(
            String mTitle, String mMessage, Runnable end, Runnable onActionListener) {
    }

    protected final void showConfirmationPopup(
            String mTitle, String mMessage, String cancelLabel, String okLabel, Runnable end, Runnable onActionListener) {
    }

    public void showNotificationBanner(PushNotificationDTO pushNotificationDTO) {
        // Each call replaces mNotification with a new banner. The DTO's fields are placed in the
        // fragment arguments under fixed string keys.
        mNotification = new NotificationBanner();
        Bundle data = new Bundle();
        data.putString("MESSAGE", pushNotificationDTO.getTitle());
        data.putString("NOTIFICATION_TITLE", pushNotificationDTO.getAlert());
        data.putString("HOUSE_ID", pushNotificationDTO.getHouseId());
        data.putString("NOTIFICATION_TYPE", pushNotificationDTO.getType());
        data.putString("URL", pushNotificationDTO.getUrl());
        mNotification.setArguments(data);
        // The tag "NotificationDialog" lets the fragment manager find the shown banner later.
        mNotification.show(getSupportFragmentManager(), "NotificationDialog");
    }

    protected final void showSuccessPopup(@StringRes int res) {
    }
}
