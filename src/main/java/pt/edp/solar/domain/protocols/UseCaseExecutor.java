/*
 * Declares how to run a BaseObservableInteractor. Each method takes the interactor, the parameter
 * for its observable and a callback for items. Some overloads add an error callback, and some add
 * a predicate that screens items first. The Background and Foreground families have identical
 * shapes and differ only by name, so the thread each one uses is decided by the implementation.
 */
package pt.edp.solar.domain.protocols;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import pt.edp.solar.domain.usecase.base.BaseObservableInteractor;

/**
 * Every method returns void, so callers get no Disposable back and cannot cancel a run through
 * this interface; P must match the interactor's parameter type and T its item type.
 */
public interface UseCaseExecutor {
    <T, P> void executeUseCaseInBackground(BaseObservableInteractor<T, P> useCaseInteractor,
                                           P chainParam,
                                           Consumer<T> onNext);

    <T, P> void executeUseCaseInBackground(BaseObservableInteractor<T, P> useCaseInteractor,
                                           P chainParam, Consumer<T> onNext,
                                           Consumer<Throwable> onError);

    <T, P> void executeUseCaseInBackground(BaseObservableInteractor<T, P> useCaseInteractor,
                                           P chainParam,
                                           Predicate<T> predicate, Consumer<T> onNext);

    <T, P> void executeUseCaseInForeground(BaseObservableInteractor<T, P> useCaseInteractor,
                                           P chainParam,
                                           Consumer<T> onNext);

    <T, P> void executeUseCaseInForeground(BaseObservableInteractor<T, P> useCaseInteractor,
                                           P chainParam, Consumer<T> onNext,
                                           Consumer<Throwable> onError);

    <T, P> void executeUseCaseInForeground(BaseObservableInteractor<T, P> useCaseInteractor,
                                           P chainParam, Predicate<T> predicate, Consumer<T> onNext);

    <T, P> void executeUseCaseInForeground(BaseObservableInteractor<T, P> useCaseInteractor,
                                           P chainParam,
                                           Predicate<T> predicate, Consumer<T> onNext,
                                           Consumer<Throwable> onError);
}
