/*
 * Holds the paging state of the privacy-policy viewer as data-binding fields plus a LiveData flag.
 * updateState turns a zero-based page and a page count into a one-based index, a total, and
 * whether moving forward or back is possible.
 */
package pt.edp.solar.presentation.feature.policy.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pt.edp.solar.di.qualifiers.Endpoint
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.presentation.base.BaseNavigator
import pt.edp.solar.presentation.base.BaseViewModel

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(
    @Endpoint("privacy-policies") private val policiesUrl: String,
    houseManager: HouseManager
) : BaseViewModel<BaseNavigator>(houseManager) {

    val hasNext = ObservableBoolean(false)
    val shouldShow = ObservableBoolean(false)
    val hasPrevious = ObservableBoolean(false)
    val index = ObservableInt()
    val pages = ObservableInt()
    val isPdf = MutableLiveData<Boolean>()

    /**
     * Example: with currentPage 0 and 3 pages, index becomes 1, hasNext is true and hasPrevious is
     * false; with currentPage 2, hasNext is false. With 0 pages, both flags are false.
     */
    internal fun updateState(currentPage: Int, pages: Int) {
        index.set(currentPage + 1)
        this.pages.set(pages)
        hasNext.set(currentPage < (pages - 1))
        hasPrevious.set(currentPage > 0)
    }
}
