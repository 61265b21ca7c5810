/*
 * Keeps an observable username in step with the account manager for menu screens: it is read once
 * when the view model is built and read again on every resume.
 */
package pt.edp.solar.presentation.base.menu

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.presentation.base.BaseNavigator
import pt.edp.solar.presentation.base.BaseViewModel

abstract class BaseMenuViewModel<N : BaseNavigator>(houseManager: HouseManager, private val accountManager: AccountManagerProtocol) : BaseViewModel<N>(houseManager) {

    val username = ObservableField<String>()

    init {
        username.set(this.accountManager.username)
    }

    /**
     * Rereading on resume picks up a username that the account manager changed while this screen
     * was not in front.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        username.set(this.accountManager.username)
    }
}
