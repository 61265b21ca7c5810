/*
 * Tests the notification channel switches for a house member whose permissionRole is set to "User"
 * in the backend data before sign-in. One test turns channels off one by one and checks each
 * stored flag, which is kept as the string "1" or "0", along with the master switch. The other
 * test checks that opening the house with e-mail stored off writes nothing back. Both reset the
 * member to "Admin" with the seeded flags in finally.
 */
package pt.edp.solar.presentation.feature.profile

import android.widget.CompoundButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.EMAIL
import pt.edp.solar.AppTestSupport.HOUSE
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.autentication.AuthUi.await
import pt.edp.solar.presentation.feature.autentication.AuthUi.backend
import pt.edp.solar.presentation.feature.autentication.AuthUi.has
import pt.edp.solar.presentation.feature.autentication.AuthUi.touch
import pt.edp.solar.presentation.feature.autentication.AuthUi.view
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity

/** A member who is not the house's admin chooses the notification channels of the house. */
@RunWith(AppTestRunner::class)
class UserNotificationChannelsTest {
    @Test
    fun aMemberSwitchesOffTheReports() {
        try {
            // Set before sign-in so the app loads the house with the User role.
            backend { member(EMAIL)!!.addProperty("permissionRole", "User") }
            signIn()
            // Waits for the house name on the profile tab rather than the admin label.
            await(60_000) { tap("Perfil", quiet = true); idleUntil(3_000) { "Terminar sessão" in screenText() && HOUSE in screenText() } }
            await { tap(HOUSE, quiet = true) }
            await { top is EditHouseActivity && "Rua das Gaivotas 12" in screenText() && has(R.id.switch_reports) }
            // Both switches must start on, from the seeded "1" flags.
            assertTrue(screenText(), idleUntil { view<CompoundButton>(R.id.switch_reports).isChecked && view<CompoundButton>(R.id.switch_push_notifications).isChecked })

            touch(view(R.id.switch_reports))
            // Only the report flag is expected to change to "0".
            assertTrue(idleUntil { backend { member(EMAIL)!!["receiveReport"].asString } == "0" })
            val stored = backend { member(EMAIL)!!.deepCopy() }
            // The other flags and the role must be stored unchanged: push and e-mail "1",
            // marketing "0", role still "User".
            assertEquals(listOf("1", "1", "0", "User"), listOf("receivePush", "receiveEmail", "receiveMarketing", "permissionRole").map { stored[it].asString })
            // Turning off the last channel turns the master switch off; it stays on screen to turn them back on.
            touch(view(R.id.switch_push_notifications))
            // With reports and push already off, e-mail is the last channel on.
            touch(view(R.id.switch_email_notifications))
            assertTrue(idleUntil { !view<CompoundButton>(R.id.switch_receive_notifications).isChecked && backend { member(EMAIL)!!["receiveEmail"].asString } == "0" })
            assertTrue(has(R.id.switch_receive_notifications))
            touch(view(R.id.switch_receive_notifications))
            // Turning the master switch back on shows the channel switches again and stores push
            // as "1".
            assertTrue(idleUntil { has(R.id.switch_push_notifications) && backend { member(EMAIL)!!["receivePush"].asString } == "1" })
        } finally {
            backend {
                member(EMAIL)!!.apply {
                    addProperty("permissionRole", "Admin")
                    // Restores the seeded flags: reports, e-mail and push to "1".
                    listOf("receiveReport", "receiveEmail", "receivePush").forEach { addProperty(it, "1") }
                    // Marketing is seeded as "0".
                    addProperty("receiveMarketing", "0")
                }
            }
        }
    }

    @Test
    fun openingTheHouseKeepsTheEmailChannelOff() {
        try {
            // E-mail is stored off before sign-in, so the house opens with that channel off.
            backend { member(EMAIL)!!.apply { addProperty("permissionRole", "User"); addProperty("receiveEmail", "0") } }
            signIn()
            await(60_000) { tap("Perfil", quiet = true); idleUntil(3_000) { "Terminar sessão" in screenText() && HOUSE in screenText() } }
            await { tap(HOUSE, quiet = true) }
            await { top is EditHouseActivity && "Rua das Gaivotas 12" in screenText() && has(R.id.switch_push_notifications) }
            // The switches must mirror the stored values: push on and e-mail off.
            assertTrue(screenText(), idleUntil { view<CompoundButton>(R.id.switch_push_notifications).isChecked && !view<CompoundButton>(R.id.switch_email_notifications).isChecked })
            // Showing the stored choices saves nothing, so e-mail stays off.
            assertFalse(idleUntil(3_000) { backend { member(EMAIL)!!["receiveEmail"].asString } != "0" })
        } finally {
            // Restores the role and the e-mail flag.
            backend { member(EMAIL)!!.apply { addProperty("permissionRole", "Admin"); addProperty("receiveEmail", "1") } }
        }
    }
}
