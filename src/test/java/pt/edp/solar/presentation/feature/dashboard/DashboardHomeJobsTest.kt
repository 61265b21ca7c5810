package pt.edp.solar.presentation.feature.dashboard

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.R

/** The home screen: the live power flow and the bottom bar. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class DashboardHomeJobsTest {

    private fun <T> dashboardView(id: Int): T? = (top as? DashboardActivity)?.findViewById(id)

    private val power = Regex("""^\d+(\.\d\d)? k?W$""")

    @Test
    fun realtimeTabShowsTheLivePowerOfTheHouseFromTheMeters() {
        pt.edp.solar.AppTestSupport.signIn()
        // The house's consumption comes from the meters over the IoT broker; the house always uses some power.
        // With a water heater or heat pump the value is drawn on the house image instead of under it.
        assertTrue(screenText(), idleUntil(45_000) {
            listOf(R.id.consumption_value, R.id.consumption_on_img_value).mapNotNull { dashboardView<TextView>(it) }
                .any { it.isShown && power.matches(it.text) && it.text.toString() != "0 W" }
        })
        assertTrue(screenText(), "Em tempo real" in screenText())
    }

    @Test
    fun bottomBarMovesBetweenEnergySmartHomeNotificationsAndProfile() {
        HomeUi.signInToLoadedHome()
        assertTrue(screenText(), idleUntil { tap("Casa inteligente", quiet = true) })
        assertTrue(screenText(), idleUntil { "Equipamentos" in screenText() && "Programação" in screenText() && "Produção do mês" !in screenText() })
        tap("Notificações")
        assertTrue(screenText(), idleUntil { "Novo relatório mensal" in screenText() && "Equipamentos" !in screenText() })
        tap("Perfil")
        assertTrue(screenText(), idleUntil { "Terminar sessão" in screenText() && "Novo relatório mensal" !in screenText() })
        tap("Energia")
        assertTrue(screenText(), idleUntil { "Produção do mês" in screenText() && "Terminar sessão" !in screenText() })
    }
}
