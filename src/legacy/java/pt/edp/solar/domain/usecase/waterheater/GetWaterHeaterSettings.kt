/*
 * Fetches a water heater's settings from WaterHeaterRepository and maps them into
 * WaterHeaterSettings via WaterHeaterMapper. The three identifiers come from the Triple in order,
 * and a null Triple is sent as three empty strings.
 */
package pt.edp.solar.domain.usecase.waterheater

import io.reactivex.Observable
import pt.edp.solar.data.mapper.WaterHeaterMapper
import pt.edp.solar.domain.model.waterheater.WaterHeaterSettings
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor
import javax.inject.Inject

class GetWaterHeaterSettings @Inject constructor(
  scheduler: Scheduler,
  dataManager: AccountManagerProtocol,
  private val repository: WaterHeaterRepository,
  private val mapper: WaterHeaterMapper
) : BaseObservableInteractor<WaterHeaterSettings, Triple<String, String, String>?>(scheduler,
    dataManager) {

  override fun buildUseCaseObservable(params: Triple<String, String, String>?): Observable<WaterHeaterSettings> {
    // Any upstream error, including one thrown inside the mapper, is replaced by a single
    // WaterHeaterSettings(null), so subscribers never get onError.
    return repository.getSettings(params?.first ?: "", params?.second ?: "", params?.third ?: "")
        .map { mapper.toWaterHeaterSettings(it) }
        .onErrorResumeNext(Observable.just(WaterHeaterSettings(null)))
  }
}
