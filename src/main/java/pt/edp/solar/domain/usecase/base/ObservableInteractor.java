/*
 * Declares the single method that gets a use case's observable from a parameter.
 */
package pt.edp.solar.domain.usecase.base;

import io.reactivex.Observable;

interface ObservableInteractor<T,P> {
    Observable<T> createInteractorObservable(P param);
}
