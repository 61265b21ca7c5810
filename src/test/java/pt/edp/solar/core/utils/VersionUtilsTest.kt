package pt.edp.solar.core.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The splash's update gate asks for an update only when the remote version is newer than the installed one. */
class VersionUtilsTest {

    @Test
    fun partsAreComparedAsNumbersFromTheLeft() {
        assertTrue(VersionUtils.isVersionGreaterThan("1.10.0", "1.9.9"))
        assertTrue(VersionUtils.isVersionGreaterThan("2.0.0", "1.99.99"))
        assertFalse(VersionUtils.isVersionGreaterThan("1.2.3", "1.3.0"))
    }

    @Test
    fun equalVersionsAreNotNewerAndMissingPartsCountAsZero() {
        assertFalse(VersionUtils.isVersionGreaterThan("1.0.0", "1.0.0"))
        assertFalse(VersionUtils.isVersionGreaterThan("1.2", "1.2.0"))
        assertTrue(VersionUtils.isVersionGreaterThan("1.2.1", "1.2"))
    }
}
