/*
 * Base of PowerLimitActivity that hooks Dagger injection into the activity's context-available
 * event. The constructor adds the listener, and inject, guarded by the injected flag, obtains the
 * component and calls its PowerLimitActivity injector at most once.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

public abstract class Hilt_PowerLimitActivity extends BaseActivity {
  /**
   * Set on the first inject and never cleared for this instance.
   */
  private boolean injected = false;

  Hilt_PowerLimitActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Fires during onCreate, so injected fields such as the managers are ready for code run there.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PowerLimitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPowerLimitActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
