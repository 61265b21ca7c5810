/*
 * Supplies InterfaceRepositoryImpl instances through Dagger's Factory interface. The constructor
 * stores five providers. get() pulls one value from each and forwards them to newInstance, which
 * always calls the repository constructor with new. Each get() therefore returns a distinct
 * repository, while the dependencies it receives are shared or fresh depending on what each
 * provider returns.
 */
package pt.edp.solar.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

import pt.edp.solar.data.base.NetworkSecuritySpecs;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class InterfaceRepositoryImpl_Factory implements Factory<InterfaceRepositoryImpl> {
    private final Provider<String> baseUrlProvider;

    private final Provider<Cache> cacheProvider;

    private final Provider<NetworkSecuritySpecs> securitySpecsProvider;

    private final Provider<AccountManagerProtocol> accountManagerProvider;

    private final Provider<HouseManager> houseManagerProvider;

    /**
     * Providers are stored without a null check; a null one fails with a NullPointerException only
     * when get() first uses it.
     */
    public InterfaceRepositoryImpl_Factory(Provider<String> baseUrlProvider,
            Provider<Cache> cacheProvider, Provider<NetworkSecuritySpecs> securitySpecsProvider,
            Provider<AccountManagerProtocol> accountManagerProvider,
            Provider<HouseManager> houseManagerProvider) {
        this.baseUrlProvider = baseUrlProvider;
        this.cacheProvider = cacheProvider;
        this.securitySpecsProvider = securitySpecsProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.houseManagerProvider = houseManagerProvider;
    }

    @Override
    public InterfaceRepositoryImpl get() {
        // Arguments are evaluated left to right, so the providers are queried in constructor
        // order, and an exception from one stops the rest and the construction.
        return newInstance(baseUrlProvider.get(), cacheProvider.get(), securitySpecsProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
    }

    public static InterfaceRepositoryImpl_Factory create(Provider<String> baseUrlProvider,
            Provider<Cache> cacheProvider, Provider<NetworkSecuritySpecs> securitySpecsProvider,
            Provider<AccountManagerProtocol> accountManagerProvider,
            Provider<HouseManager> houseManagerProvider) {
        return new InterfaceRepositoryImpl_Factory(baseUrlProvider, cacheProvider, securitySpecsProvider, accountManagerProvider, houseManagerProvider);
    }

    /**
     * Accepts resolved values rather than providers, in the same order as the repository
     * constructor.
     */
    public static InterfaceRepositoryImpl newInstance(String baseUrl, Cache cache,
            NetworkSecuritySpecs securitySpecs, AccountManagerProtocol accountManager,
            HouseManager houseManager) {
        return new InterfaceRepositoryImpl(baseUrl, cache, securitySpecs, accountManager, houseManager);
    }
}
