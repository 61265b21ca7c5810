/*
 * Base for data-bound activities: after the parent's onCreate it plays a fade transition and
 * passes the binding to an optional progress-indicator hook. During data binding it places the
 * view model into the layout under bindingVariable. On each configuration change it applies the
 * app locale again. Subclasses supply the binding variable id and the view model.
 */
package pt.edp.solar.presentation.base

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.presentation.activity.BaseActivity

abstract class BaseMVVMActivity<T : ViewDataBinding, V : BaseViewModel<BaseNavigator>> : BaseActivity<T>(), BaseNavigator {

    protected var mViewModel: V? = null
    protected var mProgressAnim: ObjectAnimator? = null
    abstract val bindingVariable : Int
    abstract val viewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.alpha_100_from_0, R.anim.alpha_0_from_100)
        // The default hook does nothing; subclasses override it to attach a progress indicator to
        // the binding.
        injectProgressIndicator(getViewDataBinding())
    }

    protected open fun injectProgressIndicator(binding: ViewDataBinding) {
    }

    override fun performDataBinding() {
        super.performDataBinding()
        // Reads the abstract viewModel only when no instance is held yet, so later calls reuse the
        // same object.
        this.mViewModel = mViewModel ?: viewModel
        getViewDataBinding().setVariable(bindingVariable, mViewModel)
        getViewDataBinding().executePendingBindings()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can reset the locale, so the app's locale manager applies it
        // again to this activity.
        EdpSolarApplication.localeManager.setLocale(this)
    }


    companion object {
        // Not supported on the base class.
        val startIntent: Intent
            get() = throw UnsupportedOperationException()
    }


}
