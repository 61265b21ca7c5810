/*
 * Builds BrowserService objects for Dagger. The constructor stores the Context provider, and each
 * get() call asks it for a Context and passes that to newInstance, which uses new, so every call
 * returns a separate BrowserService.
 */
package pt.edp.solar.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserService_Factory implements Factory<BrowserService> {
    private final Provider<Context> contextProvider;

    public BrowserService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BrowserService get() {
        return newInstance(contextProvider.get());
    }

    public static BrowserService_Factory create(Provider<Context> contextProvider) {
        return new BrowserService_Factory(contextProvider);
    }

    public static BrowserService newInstance(Context context) {
        return new BrowserService(context);
    }
}
