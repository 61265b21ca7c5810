/*
 * Base view model that holds a navigator and an observable loading flag. Every change to the flag
 * is also sent on a shared flow. Foreground use cases set the flag and clear it when they complete
 * or fail; background use cases leave it alone. It can also observe a lifecycle owner, launch
 * coroutines whose exceptions go to a handler, and log errors with the default house id attached.
 * Set the navigator before reading it.
 */
package pt.edp.solar.presentation.base

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Locale
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.UseCaseExecutor
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

abstract class BaseViewModel<N : BaseNavigator> constructor(val houseManager: HouseManager) : ViewModel(), DefaultLifecycleObserver, UseCaseExecutor {

    private var mNavigator: N? = null

    val isLoading = ObservableBoolean(false)

    /**
     * No replay and no buffer: values emitted while nothing collects are lost, and a late
     * collector sees none of the earlier values.
     */
    internal val mLoadingPublisher: MutableSharedFlow<Boolean> = MutableSharedFlow()

    init {
        // ObservableBoolean calls back only when the value changes, so setting true when it is
        // already true sends nothing here.
        isLoading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                viewModelScope.launch {
                    mLoadingPublisher.emit(isLoading.get())
                }
            }
        })
    }

    var navigator: N
        /**
         * Reading the navigator before it is assigned throws a RuntimeException that names the
         * concrete class.
         */
        @JvmName("navigator") get() = mNavigator ?: throw RuntimeException("The navigator was never specified for ${javaClass.simpleName}")
        @JvmName("navigator") set(navigator) {
            this.mNavigator = navigator
        }

    // Callers use both the property and the accessor form.
    fun getNavigator(): N = navigator

    fun setNavigator(navigator: N) {
        this.navigator = navigator
    }

    /**
     * Setting an owner makes this view model observe its lifecycle.
     */
    var lifeCycleOwner: LifecycleOwner? = null
        @JvmName("lifeCycleOwner") get
        @JvmName("lifeCycleOwner") set(owner) {
            field = owner
            // Replacing or clearing the owner does not remove this observer from an earlier
            // owner's lifecycle.
            owner?.lifecycle?.addObserver(this)
        }

    fun setLifeCycleOwner(owner: LifecycleOwner) {
        lifeCycleOwner = owner
    }

    override fun onStart(owner: LifecycleOwner) {
        isLoading.set(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        isLoading.set(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Marks loading and runs onCleared when the owner is destroyed. This can happen before the
        // ViewModel itself is cleared.
        isLoading.set(true)
        onCleared()
    }

    protected open val tag: String
        get() = javaClass.simpleName

    /**
     * Returns a handler: foreground calls clear the loading flag before logging, while background
     * calls only log.
     */
    private fun errorHandler(isForeground: Boolean) = fun(it: Throwable) {
        if(isForeground) {
            isLoading.set(false)
        }
        log(it)
    }

    private fun startLoading() {
        isLoading.set(true)

        viewModelScope.launch {
            // Emits true directly as well. If the flag was false, the change callback also emits
            // true, so collectors receive it twice.
            mLoadingPublisher.emit(true)
        }
    }

    @Deprecated("")
    protected fun stopLoadingNow() {
        // Sends false only to the flow; isLoading keeps its value.
        viewModelScope.launch {
            mLoadingPublisher.emit(false)
        }
    }

    private fun onCompleteHandler(isForeground: Boolean) = fun() {
        if(isForeground) {
            isLoading.set(false)
        }
    }

    override fun <T, P> executeUseCaseInBackground(interactor: BaseObservableInteractor<T, P>, params: P, success: Consumer<T>) {
        // Background errors are only logged, and the loading flag is never touched.
        interactor.execute(params, success, Consumer(errorHandler(false)), Action(onCompleteHandler(false)))
    }

    override fun <T, P> executeUseCaseInBackground(interactor: BaseObservableInteractor<T, P>, params: P, success: Consumer<T>, error: Consumer<Throwable>) {
        interactor.execute(params, success, error, Action(onCompleteHandler(false)))
    }

    override fun <T, P> executeUseCaseInBackground(interactor: BaseObservableInteractor<T, P>, params: P, predicate: Predicate<T>, success: Consumer<T>) {
        interactor.execute(params, predicate, success, Consumer(errorHandler(false)), Action(onCompleteHandler(false)))
    }

    override fun <T, P> executeUseCaseInForeground(interactor: BaseObservableInteractor<T, P>, params: P, success: Consumer<T>) {
        executeUseCaseInForeground(interactor, params, success, Consumer(errorHandler(true)))
    }

    override fun <T, P> executeUseCaseInForeground(interactor: BaseObservableInteractor<T, P>, params: P, success: Consumer<T>, error: Consumer<Throwable>) {
        startLoading()
        // On error, the flag is cleared and the error is logged before the caller's consumer runs.
        interactor.execute(params, success, Consumer { errorHandler(true)(it); error.accept(it) }, Action(onCompleteHandler(true)))
    }

    override fun <T, P> executeUseCaseInForeground(interactor: BaseObservableInteractor<T, P>, params: P, predicate: Predicate<T>, success: Consumer<T>) {
        executeUseCaseInForeground(interactor, params, predicate, success, Consumer(errorHandler(true)))
    }

    override fun <T, P> executeUseCaseInForeground(interactor: BaseObservableInteractor<T, P>, params: P, predicate: Predicate<T>, success: Consumer<T>, error: Consumer<Throwable>) {
        startLoading()
        interactor.execute(params, predicate, success, Consumer { errorHandler(true)(it); error.accept(it) }, Action(onCompleteHandler(true)))
    }

    protected fun percentageToString(percentage: Float) =
        String.format(Locale.ROOT, "%.0f%%", percentage * 100)

    fun launch(run: suspend () -> Unit) : Job  {
        // Exceptions left uncaught in run are logged instead of reaching the default handler, and
        // the Job lets the caller cancel.
        val handler = CoroutineExceptionHandler { _, exception ->
            log(exception)
        }

        return viewModelScope.launch(handler) { run.invoke() }
    }

    fun launch(onError: (Throwable) -> Unit, run: suspend () -> Unit) {
        // Here the caller's callback takes any uncaught exception in place of logging, and no Job
        // is returned.
        val handler = CoroutineExceptionHandler { _, exception ->
            onError(exception)
        }

        viewModelScope.launch(handler) { run.invoke() }
    }

    fun log(comment: String?, screen: String?) {
        val e = Exception(comment)
        // With comment null, this reads "House: <id> - Comment: null".
        val c = String.format("House: %s - Comment: %s", houseManager.getDefaultHouseId(), comment)
        // screen must be non-null; the !! throws NullPointerException otherwise.
        EdpSolarApplication.log.logExceptionToCrashlytics(e, screen!!, c)
    }

    fun log(throwable: Throwable, comment: String? = null) {
        val c = String.format("House: %s - Comment: %s", houseManager.getDefaultHouseId(), comment)
        // Sends an empty screen name, then also prints the stack trace locally.
        EdpSolarApplication.log.logExceptionToCrashlytics(throwable, "", c)

        throwable.printStackTrace()
    }

}
