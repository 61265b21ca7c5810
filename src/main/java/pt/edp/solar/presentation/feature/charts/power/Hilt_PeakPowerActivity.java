/*
 * Gives PeakPowerActivity a one-time Hilt field injection that runs as soon as the activity has a
 * Context, during its creation. The constructor registers a context listener that calls inject,
 * and the injected flag turns every later inject call into a no-op.
 */
package pt.edp.solar.presentation.feature.charts.power;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pt.edp.solar.presentation.activity.base.BaseActivity;

/**
 * Superclass of {@link PeakPowerActivity}.
 * It contains hilt logic for the decorated activity.
 */
public abstract class Hilt_PeakPowerActivity extends BaseActivity {
	private boolean injected = false;

	Hilt_PeakPowerActivity() {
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
		if(!injected) {
			// The flag is set before the injector runs, so a re-entrant call does nothing; the
			// component reached through GeneratedComponentManagerHolder must implement
			// PeakPowerActivity_GeneratedInjector, or this cast throws ClassCastException.
			injected = true;
			((PeakPowerActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPeakPowerActivity(UnsafeCasts.<PeakPowerActivity>unsafeCast(this));
		}
	}
}
