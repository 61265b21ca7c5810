/*
 * Wraps either a tariff-cycle tip DTO or a contracted-power tip DTO and derives its kind, status
 * and identity from whichever one is present. The cycle DTO is checked first in every method, so
 * it wins if both are set. Status strings are mapped to RedyTipConstants codes by getTipStatus,
 * and the isOptimized, isProcessing and needsOptimization checks go through it.
 */
package pt.edp.solar.domain.model.tips

import java.util.Objects

import pt.com.calrozo.solar.remote.model.dto.analytics.CycleTipDTO
import pt.com.calrozo.solar.remote.model.dto.analytics.PowerTipDTO

class RedyTip(
    val cycleDto: CycleTipDTO?,
    val powerDto: PowerTipDTO?
) {
    /**
     * Computed once at construction; it is -1 when both DTOs are null.
     */
    val type: Int = getTipType()

    fun isTariffTip(): Boolean {
        return cycleDto != null
    }

    fun isContractedPowerTip(): Boolean {
        return powerDto != null
    }

    /**
     * Unlike needsOptimization, this never throws and returns false for unknown statuses or
     * missing DTOs.
     */
    fun hasOptimizationPotential(): Boolean {
        return when {
            cycleDto != null -> cycleDto.status == "change_suggested"
            powerDto != null -> powerDto.status == "change_suggested"
            else -> false
        }
    }

    /**
     * Builds a text key from the tip's proposed change and creation date, for example newPower,
     * "_" and creationDate for a power tip, and hashes it. A tip with no DTO hashes to 0.
     */
    override fun hashCode(): Int {
        return when {
            cycleDto != null -> Objects.hashCode(cycleDto.newCycle + "_" + cycleDto.newHourOption + "_" + cycleDto.creationDate)
            powerDto != null -> Objects.hashCode(powerDto.newPower + "_" + powerDto.creationDate)
            else -> 0
        }
    }

    /**
     * Equality depends only on the derived hash, so two tips with the same key fields count as
     * equal even if other DTO fields differ.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is RedyTip && other.hashCode() == this.hashCode()
    }

    /**
     * Throws for any status other than the three known strings, and also when neither DTO is set.
     */
    fun getTipStatus(): Int {
        if (isTariffTip()) {
            return when (cycleDto?.status) {
                "change_processing" -> RedyTipConstants.CHANGE_PROCESSING
                "change_suggested" -> RedyTipConstants.CHANGE_SUGGESTED
                "optimized" -> RedyTipConstants.OPTIMIZED
                else -> throw Exception("cycleDto status not recognized")
            }
        } else if (isContractedPowerTip()) {
            return when (powerDto?.status) {
                "change_processing" -> RedyTipConstants.CHANGE_PROCESSING
                "change_suggested" -> RedyTipConstants.CHANGE_SUGGESTED
                "optimized" -> RedyTipConstants.OPTIMIZED
                else -> throw Exception("powerDto status not recognized")
            }
        }
        throw Exception("Not possible to getTipStatus")
    }

    private fun getTipType(): Int {
        return when {
            cycleDto != null -> RedyTipConstants.CYCLE_TIP
            powerDto != null -> RedyTipConstants.POWER_TIP
            else -> -1
        }
    }

    fun isOptimized(): Boolean {
        return getTipStatus() == RedyTipConstants.OPTIMIZED
    }

    fun isProcessing(): Boolean {
        return getTipStatus() == RedyTipConstants.CHANGE_PROCESSING
    }

    fun needsOptimization(): Boolean {
        return getTipStatus() == RedyTipConstants.CHANGE_SUGGESTED
    }
}
