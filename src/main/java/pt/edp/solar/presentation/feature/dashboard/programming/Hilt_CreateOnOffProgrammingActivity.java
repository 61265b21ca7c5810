/*
 * Base of the on/off programming activity that asks the Dagger component to inject its fields once
 * the context is available. inject is reached through the listener registered in the constructor,
 * and it is guarded by the injected flag.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseProgrammingActivity;

public abstract class Hilt_CreateOnOffProgrammingActivity extends BaseProgrammingActivity {
  /**
   * Becomes true on the first inject call and never resets, so injection happens once per activity
   * instance.
   */
  private boolean injected = false;

  Hilt_CreateOnOffProgrammingActivity() {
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
    // A second call, from the listener or from BaseProgrammingActivity, does nothing.
    if (!injected) {
      injected = true;
      ((CreateOnOffProgrammingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateOnOffProgrammingActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
