package pt.edp.solar.presentation.base

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Locale
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.domain.manager.house.HouseManager

abstract class BaseViewModel<N : BaseNavigator> constructor(val houseManager: HouseManager) : ViewModel(), DefaultLifecycleObserver {

    private var mNavigator: N? = null

    val isLoading = ObservableBoolean(false)

    /**
     * No replay or buffer: emit suspends until current collectors take the value, and later
     * collectors miss it.
     */
    internal val mLoadingPublisher: MutableSharedFlow<Boolean> = MutableSharedFlow()

    init {
        // Mirrors every isLoading change into mLoadingPublisher; ObservableBoolean fires only on
        // an actual change, so setting the same value emits nothing.
        isLoading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                viewModelScope.launch {
                    mLoadingPublisher.emit(isLoading.get())
                }
            }
        })
    }

    /**
     * Reading before assignment throws, so the view must set the navigator first.
     */
    var navigator: N
        get() = mNavigator ?: throw RuntimeException("The navigator was never specified for ${javaClass.simpleName}")
        set(navigator) {
            this.mNavigator = navigator
        }

    override fun onStart(owner: LifecycleOwner) {
        isLoading.set(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        isLoading.set(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        isLoading.set(true)
        onCleared()
    }

    protected open val tag: String
        get() = javaClass.simpleName

    private fun errorHandler(isForeground: Boolean) = fun(it: Throwable) {
        if(isForeground) {
            isLoading.set(false)
        }
    }

    private fun startLoading() {
        isLoading.set(true)

        viewModelScope.launch {
            mLoadingPublisher.emit(true)
        }
    }

    @Deprecated("")
    protected fun stopLoadingNow() {
        viewModelScope.launch {
            mLoadingPublisher.emit(false)
        }
    }

    private fun onCompleteHandler(isForeground: Boolean) = fun() {
        if(isForeground) {
            isLoading.set(false)
        }
    }

    /**
     * Locale.ROOT keeps the output format fixed; 0.256f gives "26%".
     */
    protected fun percentageToString(percentage: Float) =
        String.format(Locale.ROOT, "%.0f%%", percentage * 100)

    /**
     * Uncaught exceptions are only logged; the Job is returned so callers can cancel.
     */
    fun launch(run: suspend () -> Unit) : Job  {
        val handler = CoroutineExceptionHandler { _, exception ->
            log(exception)
        }

        return viewModelScope.launch(handler) { run.invoke() }
    }

    /**
     * Exceptions go to onError instead of the log, and no Job is returned.
     */
    fun launch(onError: (Throwable) -> Unit, run: suspend () -> Unit) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onError(exception)
        }

        viewModelScope.launch(handler) { run.invoke() }
    }

    fun log(comment: String?, screen: String?) {
        val e = Exception(comment)
        val c = String.format("House: %s - Comment: %s", houseManager.getDefaultHouseId(), comment)
        // screen must be non-null, or this throws.
        EdpSolarApplication.log.logExceptionToCrashlytics(e, screen!!, c)
    }

    fun log(throwable: Throwable, comment: String? = null) {
        val c = String.format("House: %s - Comment: %s", houseManager.getDefaultHouseId(), comment)
        EdpSolarApplication.log.logExceptionToCrashlytics(throwable, "", c)

        throwable.printStackTrace()
    }

}
