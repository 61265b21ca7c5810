package pt.edp.solar

import android.content.Intent
import android.content.pm.PackageManager
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pt.edp.solar.AppTestSupport.app
import pt.edp.solar.AppTestSupport.top

/**
 * The start command (README "Start the app"), not a test:
 *   mvn -B test -Dtest=StartApp [-Dscreen=ActivityName] [-Dtaps="Entrar,..."]
 * Starts the launcher with the stand-ins running, prints each screen's text and saves target/start/screen-N.png.
 * -Dscreen signs the seeded user in and opens that activity; -Dtaps taps the labelled buttons in turn
 * (on the hosted sign-in page the seeded user signs in).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    private var shown = 0

    private fun show(what: String) {
        AppTestSupport.settle()
        val png = AppTestSupport.capture(File("target/start/screen-${++shown}.png"))
        println("\n===== screen $shown: $what — ${top?.javaClass?.simpleName} ($png)\n${AppTestSupport.screenText()}\n=====")
    }

    @Test
    fun start() {
        AppTestSupport.launch()
        show("launcher")
        System.getProperty("screen").orEmpty().trim().takeIf { it.isNotEmpty() }?.let { screen ->
            AppTestSupport.signIn()
            show("signed in as ${AppTestSupport.EMAIL}")
            val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            val name = activities.map { it.name }.firstOrNull { it == screen || it.endsWith(".$screen") }
                ?: error("no activity '$screen' in the manifest")
            if (top?.javaClass?.name != name) app.startActivity(Intent().setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            show(screen)
        }
        for (label in System.getProperty("taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            AppTestSupport.tap(label)
            AppTestSupport.settle()
            if (AppTestSupport.signInOnHostedPage()) println("(hosted sign-in page: ${AppTestSupport.EMAIL} signs in)")
            show("after tapping '$label'")
        }
    }
}
