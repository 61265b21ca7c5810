/*
 * Base activity that injects SolarPanelsProductionActivity's dependencies once its context becomes
 * available. It does so by casting itself to a component holder and handing itself to the matching
 * injector.
 */
package pt.edp.solar.presentation.feature.energy.performance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

public abstract class Hilt_SolarPanelsProductionActivity extends BaseActivity {
  /**
   * Guards inject(), so a second context callback or a direct call does not inject twice.
   */
  private boolean injected = false;

  Hilt_SolarPanelsProductionActivity() {
    _initHiltInternal();
  }

  /**
   * Runs from the constructor, so the listener is registered before the activity receives its
   * context.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((SolarPanelsProductionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSolarPanelsProductionActivity(
          (SolarPanelsProductionActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
