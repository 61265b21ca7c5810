/*
 * Runs one UI test in which the admin adds two users to the seeded house through the add-user form
 * and checks the stored defaults. It then opens the second user's row and removes that user. Both
 * emails are removed from the house's users array in finally, so a rerun starts from the seed.
 */
package pt.edp.solar.presentation.feature.profile.manageuser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.edp.solar.AppTestRunner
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
import pt.edp.solar.presentation.feature.autentication.AuthUi.type
import pt.edp.solar.presentation.feature.autentication.AuthUi.view
import pt.edp.solar.presentation.feature.dashboard.EditHouseActivity

/** Profile → house → add a user to the house, then remove that user. */
@RunWith(AppTestRunner::class)
class ManageHouseUsersTest {
    private val newEmail = "rui.costa@exemplo.pt"
    private val otherEmail = "marta.lopes@exemplo.pt"

    @Test
    fun adminAddsAUserToTheHouseAndRemovesIt() {
        try {
            signIn()
            await(60_000) { tap("Perfil", quiet = true); idleUntil(3_000) { "Terminar sessão" in screenText() && "Administrador" in screenText() } }
            await { tap(HOUSE, quiet = true) }
            await { top is EditHouseActivity && "Rua das Gaivotas 12" in screenText() && has(R.id.add_user_parentView) }

            // Opens the form, fills its four fields, submits, and waits until the backend holds a
            // member with that email.
            fun addUser(email: String, first: String, last: String, taxNumber: String) {
                touch(view(R.id.add_user_parentView))
                // The tax number field marks the form as open.
                await { has(R.id.et_insert_tax_number) }
                type(R.id.email, email)
                type(R.id.first_name, first)
                type(R.id.last_name, last)
                type(R.id.et_insert_tax_number, taxNumber)
                touch(view(R.id.add_user))
                await { backend { member(email) } != null }
            }
            addUser(newEmail, "Rui", "Costa", "234567890")
            val stored = backend { member(newEmail)!!.deepCopy() }
            // A newly added member is stored with the role "User".
            assertEquals("User", stored["permissionRole"].asString)
            // All four channel flags of a new member are stored as "1".
            assertEquals(listOf("1", "1", "1", "1"), listOf("receiveReport", "receiveEmail", "receivePush", "receiveMarketing").map { stored[it].asString })
            // The list reloads with the new member, under the admin's own flags, which stay as they were.
            await { "Rui Costa" in screenText() }
            // Adding a member leaves the admin's own push flag at "1".
            assertEquals("1", backend { member("ana.silva@exemplo.pt")!!["receivePush"].asString })
            // A second member gets a row of its own under the first; that row opens the member, who is removed.
            addUser(otherEmail, "Marta", "Lopes", "345678901")
            await { "Rui Costa" in screenText() && "Marta Lopes" in screenText() }
            tap("Marta Lopes")
            await { has(R.id.remove_user) && otherEmail in screenText() }
            touch(view(R.id.remove_user))
            // The member must be gone from the backend and from the list.
            await { backend { member(otherEmail) } == null && "Marta Lopes" !in screenText() }
        } finally {
            // The ?.let skips emails already gone, such as the removed second user, and removes
            // the JsonObject itself from the array.
            backend { listOf(newEmail, otherEmail).forEach { e -> member(e)?.let { house.getAsJsonArray("users").remove(it) } } }
        }
    }
}
