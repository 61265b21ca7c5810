/*
 * Fetches the tips for one house from TipsRepository. Any Exception is passed to throwCancelation
 * with a block that logs the message and yields null, so a null result can also mean the fetch
 * failed.
 */
package pt.edp.solar.domain.usecase.tips

import javax.inject.Inject

import pt.com.calrozo.solar.remote.model.dto.analytics.TipDTO
import pt.edp.solar.domain.repository.TipsRepository
import pt.edp.solar.domain.usecase.throwCancelation

import timber.log.Timber

class UseCaseGetRedyTips @Inject constructor(
    private val repository: TipsRepository
) {
    suspend fun execute(houseId: String): TipDTO? {
        return try {
            repository.getTips(houseId)
        } catch (e: Exception) {
            e.throwCancelation {
                Timber.e("UseCaseGetRedyTips error: %s", e.message)
                null
            }
        }
    }
}
