/*
 * Base class for PredictionConsumptionActivity that injects its fields once a context becomes
 * available. The constructor registers a listener that calls inject(). inject() then casts this
 * activity to GeneratedComponentManagerHolder and passes it to the injector returned by
 * generatedComponent().
 */
package pt.edp.solar.presentation.feature.charts.prediction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

public abstract class Hilt_PredictionConsumptionActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * The package-private constructor limits subclasses to this package.
   */
  Hilt_PredictionConsumptionActivity() {
    super();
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
    // The injected flag turns any further call into a no-op, whether it comes from the listener or
    // elsewhere. This way injection happens at most once per activity instance.
    if (!injected) {
      injected = true;
      ((PredictionConsumptionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPredictionConsumptionActivity(UnsafeCasts.<PredictionConsumptionActivity>unsafeCast(this));
    }
  }
}
