/*
 * Base of the standby programming activity that wires Dagger injection into the activity
 * lifecycle. Building the activity registers a context listener, and that listener triggers the
 * one-time inject call on the component found through GeneratedComponentManagerHolder.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseProgrammingActivity;

public abstract class Hilt_CreateStandByProgrammingActivity extends BaseProgrammingActivity {
  private boolean injected = false;

  Hilt_CreateStandByProgrammingActivity() {
    _initHiltInternal();
  }

  /**
   * Registered in the constructor so injection happens when the context becomes available during
   * onCreate.
   */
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
    // The guard lets inject be called any number of times while the injector runs only once.
    if (!injected) {
      injected = true;
      ((CreateStandByProgrammingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateStandByProgrammingActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
