/*
 * Turns a subclass's buildUseCaseObservable into running subscriptions. The execute methods
 * subscribe on the scheduler's subscribe scheduler and deliver on its observe scheduler. Each
 * returned Disposable is registered with the base class, so dispose cancels it.
 * createInteractorObservable instead returns the bare observable with no scheduler applied.
 * convertErrorBody reads a Retrofit HTTP error body into one string.
 */
package pt.edp.solar.domain.usecase.base;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;

import retrofit2.HttpException;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class BaseObservableInteractor<T, P> extends BaseInteractor
        implements ObservableInteractor<T, P> {

    public BaseObservableInteractor(Scheduler scheduler, AccountManagerProtocol dataManager) {
        super(scheduler, dataManager);
    }


    @Override
    public Observable<T> createInteractorObservable(P param) {

        return buildUseCaseObservable(param);
    }

    @Deprecated
    public void execute(DisposableObserver<T> observer, P param) {
        Observable<T> observable = this.buildUseCaseObservable(param)
                .subscribeOn(scheduler.getSubscribeOn())
                .observeOn(scheduler.getObserveOn());
        // subscribeWith returns the observer itself, so the observer is what gets tracked and
        // later disposed.
        addDisposable(observable.subscribeWith(observer));
    }


    public Disposable execute(P param, Consumer<T> onNext,
                              Consumer<Throwable> onError, Action action) {
        Observable<T> observable = this.buildUseCaseObservable(param)
                .subscribeOn(scheduler.getSubscribeOn())
                .observeOn(scheduler.getObserveOn());
        // A fresh observable is built on each call, so repeated calls run the use case again; the
        // Action runs on the observe scheduler after completion.
        Disposable disposable = observable.subscribe(onNext, onError, action);
        addDisposable(disposable);
        return disposable;
    }


    public Disposable execute(P param, Predicate<T> predicate, Consumer<T> onNext,
                              Consumer<Throwable> onError, Action action) {
        // The filter sits before the scheduler switches, so items failing the predicate are
        // dropped upstream and onNext never sees them.
        Observable<T> observable = this.buildUseCaseObservable(param)
                .filter(predicate)
                .subscribeOn(scheduler.getSubscribeOn())
                .observeOn(scheduler.getObserveOn());
        Disposable disposable = observable.subscribe(onNext, onError, action);
        addDisposable(disposable);
        return disposable;
    }

    protected abstract Observable<T> buildUseCaseObservable(P params);

    protected Scheduler getScheduler() {
        return scheduler;
    }

    // Lines are joined without separators, so a body of "a\nb" yields "ab". A null error body or
    // any failure before reading gives "", and a read error midway returns the text gathered so
    // far.
    protected String convertErrorBody(HttpException error) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream response = Objects.requireNonNull(error.response().errorBody()).byteStream();
            BufferedReader re = new BufferedReader(new InputStreamReader(response));
            String responseLine;
            while (true) {
                try {
                    if ((responseLine = re.readLine()) == null) break;
                } catch (IOException e) {
                    Timber.e("convertErrorBody: %s", e.getMessage());
                    return sb.toString();
                }
                sb.append(responseLine);
            }
        } catch (Exception e) {
            return "";
        }

        return sb.toString();
    }
}
