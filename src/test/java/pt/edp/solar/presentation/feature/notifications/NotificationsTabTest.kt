/*
 * Checks the Notifications tab against the test backend's house messages. It records which
 * messages were unread, opens the tab, and checks the three messages and their order. It then
 * leaves the tab and waits until every message is marked read. Finally it swaps in an empty list
 * and relaunches to see the empty state. The finally block puts the original list back and marks
 * the first-unread messages unread again.
 */
package pt.edp.solar.presentation.feature.notifications

import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.closeAll
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.launch
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.signIn
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.presentation.feature.dashboard.HomeUi

/** The Notifications tab of the home screen: the house's alerts, reports and campaigns, read on leaving. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class NotificationsTabTest {

    /**
     * Deep copies, so the snapshot does not change when the backend marks messages read.
     */
    private fun messages() = HomeUi.backend { HomeUi.house().getAsJsonArray("messages").map { it.asJsonObject.deepCopy() } }

    @Test
    fun notificationsListsTheMessagesAndMarksThemReadOnLeaving() {
        // Ids of the messages unread before the test; these are the ones set back to unread at the
        // end.
        val unread = messages().filter { !it["isRead"].asBoolean }.map { it["msgId"].asString }
        // Holds the house's message array so it can be put back after an empty one replaces it.
        val mailbox = HomeUi.backend { HomeUi.house().getAsJsonArray("messages") }
        try {
            signIn()
            assertTrue(screenText(), idleUntil { tap("Notificações", quiet = true) })
            assertTrue(screenText(), idleUntil {
                screenText().let { "Produção acima do normal" in it && "Novo relatório mensal" in it && "Poupe com a tarifa bi-horária" in it }
            })
            val text = screenText()
            // Newest first.
            assertTrue(text, text.indexOf("Novo relatório mensal") < text.indexOf("Produção acima do normal"))
            // Switching to another tab is the leaving that must mark the messages read.
            tap("Energia")
            assertTrue(messages().toString(), idleUntil { messages().all { it["isRead"].asBoolean } })
            // A mailbox empty from the start says so.
            HomeUi.backend { HomeUi.house().add("messages", JsonArray()) }
            // Closing and relaunching makes the app read the now empty list.
            closeAll()
            launch()
            assertTrue(screenText(), idleUntil { tap("Notificações", quiet = true) })
            assertTrue(screenText(), idleUntil { "Não tem notificações." in screenText() })
        } finally {
            HomeUi.backend {
                HomeUi.house().add("messages", mailbox)
                // The restored array still carries the read flags set during the test, so only the
                // messages that were unread at the start are flipped back.
                HomeUi.house().getAsJsonArray("messages")
                    .forEach { m -> if (m.asJsonObject["msgId"].asString in unread) m.asJsonObject.addProperty("isRead", false) }
            }
        }
    }
}
