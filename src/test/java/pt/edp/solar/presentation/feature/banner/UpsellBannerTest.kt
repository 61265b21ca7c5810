package pt.edp.solar.presentation.feature.banner

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.idleUntil
import pt.edp.solar.AppTestSupport.outside
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.AppTestSupport.top
import pt.edp.solar.presentation.activity.BannerActivity
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.dashboard.HomeUi

/** An upsell banner on the home screen: its details and contact link, and closing it for good. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class UpsellBannerTest {

    private val store get() = HomeUi.store

    private fun banners(): JsonArray = HomeUi.house().getAsJsonArray("banners")

    private fun storageBanner(): JsonObject? = HomeUi.backend { banners().map { it.asJsonObject }.firstOrNull { it["feature"].asString == FEATURE } }

    @Test
    fun upsellBannerShowsItsDetailsAndCanBeClosed() {
        synchronized(store) {
            banners().add(JsonObject().apply { addProperty("enabled", true); addProperty("houseId", "h-0001"); addProperty("feature", FEATURE) })
        }
        try {
            HomeUi.signInToLoadedHome()
            assertTrue(screenText(), idleUntil { tap("Bateria solar", quiet = true) })
            val seen = mutableSetOf<String>()
            // seen collects the class name of every top activity met while waiting, so a failure
            // message shows which screens came up.
            val opened = idleUntil { seen += "${top?.javaClass?.simpleName}"; top is BannerActivity && "Vantagens da bateria" in screenText() }
            assertTrue("$seen\n" + screenText(), opened)
            tap("Quero ser contactado")
            // The contact link leaves the app. outside holds the intents sent out, and one of them
            // must point at the asserted path.
            assertTrue(outside.toString(), idleUntil { outside.any { it.dataString.orEmpty().contains("/particulares/servicos/energia-solar/") } })
            tap("close")
            assertTrue(screenText(), idleUntil { top is DashboardActivity && "Bateria solar" in screenText() })
            assertTrue(screenText(), HomeUi.closeCard("Bateria solar"))
            assertTrue(storageBanner().toString(), idleUntil { storageBanner()?.get("enabled")?.asBoolean == false })
            assertTrue(screenText(), idleUntil { "Bateria solar" !in screenText() })
        } finally {
            // Removes the banner this test added, found by its feature, under the same lock.
            synchronized(store) { banners().remove(banners().first { it.asJsonObject["feature"].asString == FEATURE }) }
        }
    }

    private companion object {
        const val FEATURE = "storageRecommendation"
    }
}
