/*
 * Turns a list of parameters into a map keyed by parameter name, keeping only the three known
 * names and converting each value: the self-consumption flag to a Boolean, the two numeric ones to
 * a Float.
 */
package pt.edp.solar.data.base.network

import pt.com.calrozo.solar.remote.model.dto.ParameterDTO

class CSideAppServiceSub(parameters: List<ParameterDTO>?) {

    private var mParametersMap: MutableMap<String, Any?>? = null

    init {
        mapParameters(parameters)
    }

    private fun mapParameters(parameters: List<ParameterDTO>?) {
        mParametersMap = HashMap()
        parameters?.forEach {
            // Entries with any other key are skipped, and a repeated key overwrites the earlier
            // value.
            if (it.key == SELF_CONSUMPTION_ACTIVE) {
                mParametersMap!![it.key!!] = it.value.toBoolean()
            }

            if (it.key == CO2_PER_KW || it.key == CONTRACTED_POWER) {
                var value: Float?
                try {
                    // A null value is stored as null rather than as 0.
                    value = it.value?.toFloat()
                } catch (e: Exception) {
                    // an unparsable value is stored as 0
                    value = 0f
                }
                mParametersMap!![it.key!!] = value
            }
        }
    }

    companion object {
        private const val SELF_CONSUMPTION_ACTIVE: String = "SelfConsumptionActive"
        private const val CO2_PER_KW: String = "Co2PerKw"
        private const val CONTRACTED_POWER = "ContractedPower"
    }
}
