package pt.com.calrozo.solar.contract

import io.reactivex.Observable

/**
 * Interface created to define dataSource contract.
 */
interface MeterRemoteDataSource {

    /**
     * The network list arrives as one String, which callers must parse.
     */
    fun getWifiNetworks(): Observable<String>

    /**
     * Login parameters travel as a single String.
     */
    fun setNetworkLogin(params: String): Observable<Boolean>
}
