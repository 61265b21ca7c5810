/*
 * Superclass that injects EvolutionActivity's dependencies once its Context becomes available. The
 * constructor registers a listener, the listener calls inject(), and inject() casts this to obtain
 * the component and asks it to populate the subclass.
 */
package pt.edp.solar.presentation.feature.evolution;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

public abstract class Hilt_EvolutionActivity extends BaseActivity {
  /**
   * Makes inject() perform the component call at most once per activity object, however many times
   * inject() is invoked.
   */
  private boolean injected = false;

  Hilt_EvolutionActivity() {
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
    if (!injected) {
      injected = true;
      ((EvolutionActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectEvolutionActivity(UnsafeCasts.<EvolutionActivity>unsafeCast(this));
    }
  }
}
