/*
 * Sends a new set point for one device, addressed by the DTO's house, device and module ids. It
 * emits the repository's Boolean result, or false in place of any error from the request.
 */
package pt.edp.solar.domain.usecase.waterheater

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.SetpointDto
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class SetWaterHeaterSetpoint(
  scheduler: Scheduler,
  dataManager: AccountManagerProtocol,
  private val repository: WaterHeaterRepository
) : BaseObservableInteractor<Boolean, SetpointDto>(scheduler, dataManager) {

  override fun buildUseCaseObservable(params: SetpointDto): Observable<Boolean> {
    // The body is built eagerly, so an exception from createBody propagates to the caller and is
    // not covered by the false fallback below.
    val body = params.createBody()
    return repository.updateSetPoint(params.houseId, params.deviceId, params.moduleId, body)
        .onErrorResumeNext(Observable.just(false))
  }
}
