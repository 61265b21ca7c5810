/*
 * Base of StandbyKillerActivity that injects Dagger dependencies when its context becomes
 * available. The constructor registers a listener that calls inject. The injected flag makes the
 * cast to the component and the StandbyKillerActivity injector call happen only once per activity.
 */
package pt.edp.solar.presentation.feature.dashboard.programming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

public abstract class Hilt_StandbyKillerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StandbyKillerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Tying injection to this callback means fields are filled during onCreate, not inside the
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
    // Any repeated inject call skips the injector.
    if (!injected) {
      injected = true;
      ((StandbyKillerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStandbyKillerActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
