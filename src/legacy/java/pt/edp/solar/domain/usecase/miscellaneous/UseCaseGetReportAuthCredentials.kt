/*
 * Requests report sign-in credentials for a house by packing the two strings of the input pair
 * into a JSON body and passing it to ReportsRepository.signInAWS. Each response is wrapped in a
 * ReportAuthCredentialsDTO, so subscribers receive a DTO rather than the raw repository result.
 */
package pt.edp.solar.domain.usecase.miscellaneous

import com.google.gson.JsonObject

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.reports.ReportAuthCredentialsDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.ReportsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseGetReportAuthCredentials(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: ReportsRepository
) : BaseObservableInteractor<ReportAuthCredentialsDTO, Pair<String, String>>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Pair<String, String>): Observable<ReportAuthCredentialsDTO> {
        // Pair order matters: first goes under "house_id" and second under "id_token", so swapping
        // them at the call site sends each value under the wrong key.
        val jsonObject = JsonObject().apply {
            addProperty("house_id", params.first)
            addProperty("id_token", params.second)
        }
        // Any error from the call is replaced by one ReportAuthCredentialsDTO(false), so failure
        // reaches the subscriber as that value rather than through onError.
        return repository.signInAWS(jsonObject)
            .map { ReportAuthCredentialsDTO(it) }
            .onErrorResumeNext(Observable.just(ReportAuthCredentialsDTO(false)))
    }
}
