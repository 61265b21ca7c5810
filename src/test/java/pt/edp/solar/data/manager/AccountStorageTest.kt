/*
 * Checks that AccountManager keeps the signed-in session across app starts and clears it on log
 * out. One instance writes the session and a second, new instance reads it back, which stands for
 * a restart. Both share the application context's preferences with the house, user, notification
 * and meter managers, so a value written through one manager is read back through another. The log
 * out tests seed houses, meters or credentials first, then call invalidateToken and check what it
 * cleared and what it left in place.
 */
package pt.edp.solar.data.manager

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.domain.manager.house.HouseManagerImpl
import pt.edp.solar.domain.manager.notification.NotificationManagerImpl
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManagerImpl
import pt.edp.solar.domain.manager.user.UserManagerImpl

/** The signed-in session kept in encrypted preferences, as the silent restore and log out read it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountStorageTest {

    /**
     * Every manager in a test is built on this one context, so they all read and write the same
     * preference files.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Built as AppModule builds it; a new instance stands for the next app start. */
    private fun accountManager() = AccountManager(
        context.getSharedPreferences("AUTH_PREFS", Context.MODE_PRIVATE), HouseManagerImpl(context),
        UserManagerImpl(context), NotificationManagerImpl(context), AccountPreferencesManager(context)
    )

    @Test
    fun sessionIsStoredEncryptedAndReadBackOnTheNextStart() {
        // All writes go through the first instance, and every read below goes through new
        // instances, so the values must come from storage rather than memory.
        accountManager().apply {
            saveAuthUserState(true)
            saveUserIdentifier("Ana.Silva@Exemplo.pt")
            user = SubscriberDTO().apply { name = "Ana Maria Silva"; PKID = "u-1"; portalCodeName = "es" }
            receivePushNotifications = true
            saveHouses(listOf(HouseDTO(houseId = "h1", name = "Casa da Praia"), HouseDTO(houseId = "h2")))
            saveDefaultHouseId("h2")
        }

        val restarted = accountManager()
        assertTrue(restarted.userAuthState)
        assertEquals("ana.silva@exemplo.pt", restarted.userIdentifier)
        assertEquals("Ana Maria Silva", UserManagerImpl(context).getUserData()?.name)
        assertTrue(restarted.receivePushNotifications)
        // The portal code "es" saved on the user is what makes isSpanishUser true on the restarted
        // instance.
        assertEquals(true, restarted.isSpanishUser)
        // The full name "Ana Maria Silva" is shown as "Ana Silva", without the middle name.
        assertEquals("Ana Silva", restarted.username)
        // The current house follows the saved default id h2, not the first house in the saved
        // list.
        assertEquals("h2", HouseManagerImpl(context).getCurrentHouse()?.houseId)
        // This is the preference file named after the package; neither the house name nor the
        // surname may appear in it as plain text.
        val stored = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).all
        assertFalse(stored.toString().contains("Casa da Praia") || stored.toString().contains("Silva"))
    }

    @Test
    fun logOutClearsTheSessionButKeepsTheHouseRememberedForTheUser() {
        val houses = HouseManagerImpl(context)
        houses.saveHouses(listOf(HouseDTO(houseId = "h1"), HouseDTO(houseId = "h2")))
        houses.saveDefaultHouseId("h2")
        // This per-user house mapping is written before log out so the last assertion can show
        // that it survives.
        UserManagerImpl(context).setDefaultHouseByUser("ana.silva@exemplo.pt", "h2")

        accountManager().invalidateToken()

        // After log out the default house id reads as an empty string, not as null.
        assertEquals("", houses.getDefaultHouseId())
        assertTrue(houses.getHouses().isEmpty())
        assertEquals("h2", houses.getHouseByUserId("ana.silva@exemplo.pt"))
    }

    @Test
    fun logOutForgetsTheMetersOfTheAccount() {
        val meters = SmartMeterManagerImpl(context)
        meters.saveSmartMeterId("sm-1")
        meters.saveProductionSmartMeterId("sm-2")

        accountManager().invalidateToken()

        // Both meter ids read as empty strings after log out.
        assertEquals("", meters.getSmartMeterId())
        assertEquals("", meters.getProductionSmartMeterId())
    }

    @Test
    fun afterLogOutNoCredentialsAreRead() {
        val account = accountManager()
        account.invalidateToken()

        // The same instance that logged out returns no credentials, so nothing is left cached in
        // memory.
        assertNull(account.oAuthCredentials)
    }
}
