/*
 * Builds AccountPreferencesManager objects for Dagger: get() fetches a Context from the stored
 * provider and passes it to newInstance, which calls the constructor with new.
 */
package pt.edp.solar.data.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPreferencesManager_Factory implements Factory<AccountPreferencesManager> {
    private final Provider<Context> contextProvider;

    /**
     * The provider is stored without a check, so a null one only fails with a NullPointerException
     * when get() runs.
     */
    public AccountPreferencesManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountPreferencesManager get() {
        return newInstance(contextProvider.get());
    }

    public static AccountPreferencesManager_Factory create(Provider<Context> contextProvider) {
        return new AccountPreferencesManager_Factory(contextProvider);
    }

    public static AccountPreferencesManager newInstance(Context context) {
        return new AccountPreferencesManager(context);
    }
}
