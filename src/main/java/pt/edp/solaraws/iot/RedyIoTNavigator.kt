/*
 * Receives the Module when that module has been updated.
 */
package pt.edp.solaraws.iot

import pt.com.calrozo.solar.remote.model.dto.aws.Module

interface RedyIoTNavigator {

    fun moduleUpdated(module: Module)

}
