/*
 * Loads a water heater's realtime state from WaterHeaterRepository and maps each result through
 * WaterHeaterMapper into a WaterHeater, with scheduling left to BaseObservableInteractor. The
 * Triple's first, second and third strings go to the repository in that order, and a null Triple
 * is sent as three empty strings. Errors never reach subscribers, because each one is replaced by
 * a single item built from an offline DTO.
 */
package pt.edp.solar.domain.usecase.waterheater

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.WaterHeaterDto
import pt.edp.solar.data.mapper.WaterHeaterMapper
import pt.edp.solar.domain.model.waterheater.WaterHeater
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor
import javax.inject.Inject

class GetWaterHeaterRealtime @Inject constructor(
  scheduler: Scheduler,
  dataManager: AccountManagerProtocol,
  private val repository: WaterHeaterRepository,
  private val mapper: WaterHeaterMapper
) : BaseObservableInteractor<WaterHeater, Triple<String, String, String>?>(scheduler, dataManager) {

  override fun buildUseCaseObservable(params: Triple<String, String, String>?): Observable<WaterHeater> {
    // The fallback DTO reuses the same three identifiers, so the offline item still names the
    // device that was asked for.
    return repository.getRealtimeData(params?.first ?: "", params?.second ?: "", params?.third
        ?: "")
        .map { mapper.toWaterHeater(it) }
        .onErrorResumeNext { throwable: Throwable ->
          // On failure, report the device as offline instead of propagating the error
          Observable.just(
              mapper.toWaterHeater(
                  WaterHeaterDto(
                      params?.first ?: "",
                      params?.second ?: "",
                      params?.third ?: "",
                      "offline", 0L, null, null
                  )
              )
          )
        }
  }
}
