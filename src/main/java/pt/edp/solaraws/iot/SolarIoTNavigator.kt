/*
 * Callback contract for reporting a module whose state has been updated.
 */
package pt.edp.solaraws.iot

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO

interface SolarIoTNavigator {
    fun moduleUpdated(module: ModuleDTO)
}
