/*
 * Base class that has Hilt fill HeatPumpActivity's fields. Its constructor registers a listener
 * that calls inject() once the activity's context becomes available. inject() casts the activity
 * to the component holder, treats its component as HeatPumpActivity_GeneratedInjector and passes
 * the activity to injectHeatPumpActivity.
 */
package pt.edp.solar.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

public abstract class Hilt_HeatPumpActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HeatPumpActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running here in the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes any later call to inject() do nothing, so fields are set only once.
    if (!injected) {
      injected = true;
      ((HeatPumpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectHeatPumpActivity(UnsafeCasts.<HeatPumpActivity>unsafeCast(this));
    }
  }
}
