/*
 * Models one side of a power-limit control state: whether it is enabled, plus its rules. Equality
 * and hashing use the rules array's content, not its reference.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.powerLimitControl

import com.google.gson.annotations.Expose

data class ReportedDTO(
        @Expose
        var enabled: Boolean? = null,

        @Expose
        var rules: Array<ReportedRuleDTO>
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReportedDTO

        if (enabled != other.enabled) return false
        // contentEquals compares the rules pair by pair, using each ReportedRuleDTO's own equals.
        if (!rules.contentEquals(other.rules)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null enabled hashes as 0. Its hash is then combined with the rules' content hash, so
        // equal objects give equal hashes.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + rules.contentHashCode()
        return result
    }
}
