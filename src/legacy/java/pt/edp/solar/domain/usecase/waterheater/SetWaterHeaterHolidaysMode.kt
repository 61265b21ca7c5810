/*
 * Sends a holidays-mode update for one device, addressed by the DTO's house, device and module
 * ids. It emits the repository's Boolean result, or false in place of any error from the request.
 */
package pt.edp.solar.domain.usecase.waterheater

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.HolidayModeDto
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.WaterHeaterRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class SetWaterHeaterHolidaysMode(
  scheduler: Scheduler,
  dataManager: AccountManagerProtocol,
  private val repository: WaterHeaterRepository
) : BaseObservableInteractor<Boolean, HolidayModeDto>(scheduler, dataManager) {

  override fun buildUseCaseObservable(params: HolidayModeDto): Observable<Boolean> {
    // createBody runs while the observable is being built, so anything it throws escapes this
    // method instead of turning into false.
    val body = params.createBody()
    return repository.updateHolidaysMode(params.houseId, params.deviceId, params.moduleId, body)
        .onErrorResumeNext(Observable.just(false))
  }
}
