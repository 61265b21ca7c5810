/*
 * Sends a new maximum water temperature for one device, addressed by the DTO's house, device and
 * module ids. It emits the repository's Boolean result, or false whenever the request fails.
 */
package pt.edp.solar.domain.usecase.waterheater

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.MaxTempDto
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class SetWaterHeaterWaterMaxTemp(
  scheduler: Scheduler,
  dataManager: AccountManagerProtocol,
  private val repository: WaterHeaterRepository
) : BaseObservableInteractor<Boolean, MaxTempDto>(scheduler, dataManager) {

  override fun buildUseCaseObservable(params: MaxTempDto): Observable<Boolean> {
    // createBody is called before any subscription, so a failure there is thrown directly rather
    // than mapped to false.
    val body = params.createBody()
    return repository.updateWaterMaxTemperature(params.houseId, params.deviceId, params.moduleId,
        body)
        .onErrorResumeNext(Observable.just(false))
  }
}
