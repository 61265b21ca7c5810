/*
 * Base of the economic-schedule programming activity that runs Dagger member injection once its
 * context is available. The constructor registers a listener, the listener calls inject, and the
 * injected flag keeps the component's injector from running more than once.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseProgrammingActivity;

public abstract class Hilt_CreateEconomicScheduleProgrammingActivity extends BaseProgrammingActivity {
  private boolean injected = false;

  Hilt_CreateEconomicScheduleProgrammingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during onCreate, so injected fields are set before subclass code in
    // onCreate reads them.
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
      // The flag is set before injecting, so a nested or repeated call returns at once.
      injected = true;
      ((CreateEconomicScheduleProgrammingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateEconomicScheduleProgrammingActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
