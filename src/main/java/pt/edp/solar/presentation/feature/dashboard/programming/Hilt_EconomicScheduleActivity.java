/*
 * Base of EconomicScheduleActivity that injects its Dagger dependencies once the activity context
 * is available. The constructor registers a listener, and the listener calls inject. inject casts
 * this activity to reach the component and its EconomicScheduleActivity injector, and it runs that
 * injector only once.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

public abstract class Hilt_EconomicScheduleActivity extends BaseActivity {
  /**
   * Guards inject so repeated calls do not inject the fields again.
   */
  private boolean injected = false;

  Hilt_EconomicScheduleActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      // The flag is set before the injector runs, so a re-entrant call is ignored.
      injected = true;
      ((EconomicScheduleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEconomicScheduleActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
