/*
 * Shared base for use cases. It keeps the scheduler and account manager passed in, and it collects
 * each subscription added through addDisposable in one CompositeDisposable so that dispose can end
 * them together.
 */
package pt.edp.solar.domain.usecase.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;

abstract class BaseInteractor {
    final Scheduler scheduler;
    private final CompositeDisposable disposables;
    protected final AccountManagerProtocol dataManager;

    BaseInteractor(Scheduler scheduler, AccountManagerProtocol dataManager) {
        this.scheduler = scheduler;
        this.disposables = new CompositeDisposable();
        this.dataManager = dataManager;

    }

    /**
     * Package-private, so only interactors in this package can register subscriptions.
     */
    void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes every tracked subscription; the interactor can still be executed afterwards.
     */
    public void dispose() {
        disposables.clear();
    }
}
