/*
 * Shared house and device identifiers for request models, empty by default.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.base

import com.google.gson.annotations.Expose

abstract class BaseRequestModel {
    @Expose
    var housedId: String = ""
    @Expose
    var deviceId: String = ""
}
