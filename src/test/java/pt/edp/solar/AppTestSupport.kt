package pt.edp.solar

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.amplifyframework.core.Amplify
import com.datatheorem.android.trustkit.TrustKit
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder
import com.google.firebase.FirebaseApp
import java.io.File
import java.nio.file.Path
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Robolectric
import timber.log.Timber
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.ReflectionHelpers
import pt.edp.solar.presentation.feature.splashscreen.SplashActivity
import pt.edp.solar.standin.SignIn
import pt.edp.solar.standin.StandIns

/** Runs app tests as Android starts the app: stand-ins running, content providers installed before Application.onCreate. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(
        AndroidSandbox.TestEnvironmentSpec::class.java,
        AndroidSandbox.TestEnvironmentSpec(AppTestEnvironment::class.java)
    ).build()
)

/** Robolectric's environment with the host differences from a device bridged (runs inside the sandbox). */
class AppTestEnvironment @Inject constructor(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        // Android installs the manifest's providers (FirebaseInitProvider, androidx.startup) before Application.onCreate.
        setInstallContentProviders(true)
    }

    override fun setUpApplicationState(tmpDirName: String, config: ConfigurationStrategy.Configuration, appManifest: AndroidManifest) {
        AppTestSupport.standIns.settings.forEach(System::setProperty)
        // A device starts each launch in a new process; here one JVM holds the libraries' process-wide state.
        Timber.uprootAll()
        FirebaseApp.clearInstancesForTest()
        listOf(TrustKit::class.java to "trustKitInstance", TrustManagerBuilder::class.java to "baselineTrustManager")
            .forEach { (c, f) -> c.getDeclaredField(f).apply { isAccessible = true }.set(null, null) }
        // A crash on a background thread would end the JVM (Crashlytics' handler exits); it fails the test instead.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> AppTestSupport.crash = AssertionError("the app crashed on $t", e) }
        // Frames come as the clock advances, as on a device (by default each frame advances the clock itself, so an
        // endless animation never lets the looper go idle).
        ShadowChoreographer.setPaused(true)
        AppTestSupport.reset()
        super.setUpApplicationState(tmpDirName, config, appManifest)
    }

    override fun pickInstrumentation(): Instrumentation = super.pickInstrumentation().also {
        // Robolectric connects a bound service with a null binder, on which Firebase Sessions' lifecycle client crashes;
        // refused, the binding is logged and skipped by Firebase.
        ShadowInstrumentation::class.java.getDeclaredMethod("declareComponentUnbindable", ComponentName::class.java)
            .apply { isAccessible = true }
            .invoke(Shadow.extract(it), ComponentName("pt.edp.solar", "com.google.firebase.sessions.SessionLifecycleService"))
    }

    override fun tearDownApplication() {
        runCatching { AppTestSupport.closeAll() }
        // Amplify is configured once per JVM: the next test starts signed out, as a fresh install would.
        val done = CountDownLatch(1)
        runCatching { Amplify.Auth.signOut { done.countDown() } }.onSuccess { done.await(5, TimeUnit.SECONDS) }
        super.tearDownApplication()
    }
}

/**
 * Drives the app the way Android and a user would: starts the launcher, starts the activities the app asks for,
 * plays the browser on the hosted sign-in page, taps, reads and captures the screen. Tests use @RunWith(AppTestRunner::class).
 */
object AppTestSupport {
    const val EMAIL = "ana.silva@exemplo.pt"
    const val PASSWORD = "Solar#2024"
    const val HOUSE = "Casa da Praia"

    /** The stand-ins, started once per JVM (sandbox) before the first Application is created. */
    val standIns: StandIns by lazy { StandIns.start(Path.of("stubs/server/seed.json")) }

    private val activities = mutableListOf<ActivityController<out Activity>>()

    /** Intents for other apps (browser, dialer, store), oldest first. */
    val outside = mutableListOf<Intent>()

    val app: Application get() = ApplicationProvider.getApplicationContext()

    val top: Activity? get() = activities.lastOrNull { !it.get().isFinishing }?.get()

    @Volatile
    var crash: Throwable? = null

    private var composeBound = false

    fun reset() {
        composeBound = false
        crash = null
        activities.clear()
        outside.clear()
    }

    /** Starts the launcher activity as the home screen does. */
    fun launch() = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java))

    /** Runs the main looper in step with real time while background threads work, until [done] or the timeout. */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            follow()
            crash?.let { throw it }
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
        }
    }

    /**
     * Compose lays out changed content when the window draws; Robolectric's windows never draw, so a screen whose
     * content changes without changing size would keep its old layout and semantics. This does what a frame would.
     */
    fun layOutCompose() = windows().forEach(::layOutCompose)

    private fun layOutCompose(v: View) {
        if (v is ViewRootForTest && v.isAttachedToWindow && v.hasPendingMeasureOrLayout) v.measureAndLayoutForTest()
        if (v is ViewGroup) for (i in 0 until v.childCount) layOutCompose(v.getChildAt(i))
    }

    /** Idles until the screen and the top activity have not changed for [quietMs] (at most [timeoutMs]). */
    fun settle(quietMs: Long = 3_000, timeoutMs: Long = 30_000) {
        var last = ""
        var since = System.currentTimeMillis()
        idleUntil(timeoutMs) {
            val now = "${top?.javaClass?.name}\n${screenText()}"
            if (now != last) {
                last = now
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since >= quietMs
        }
    }

    /** Starts what the app asked for: its own activities here, other intents into [outside]; closes finished ones. */
    private fun follow() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component?.className.orEmpty().startsWith("pt.edp.solar.")) start(intent) else outside += intent
        }
        activities.filter { it.get().isFinishing }.forEach(::close)
        activities.lastOrNull()?.takeIf { it.get().isStopped() }?.restart()?.resume()
    }

    /**
     * Compose keeps one UI dispatcher per JVM, bound to the first test's Choreographer; when a test ends with a
     * dispatch queued, Robolectric drops it and the dispatcher never schedules again, so later tests would never
     * recompose. Rebinding it to this test's Choreographer gives each test the fresh one a new process has.
     */
    private fun bindComposeToThisTest() {
        val main = AndroidUiDispatcher.Main
        val dispatcher = main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(dispatcher, "choreographer", Choreographer.getInstance())
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        main[MonotonicFrameClock]?.let { ReflectionHelpers.setField(it, "choreographer", Choreographer.getInstance()) }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        composeBound = true
    }

    private fun start(intent: Intent) {
        if (!composeBound) bindComposeToThisTest()
        val name = intent.component!!.className
        when {
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 -> activities.toList().forEach(::close)
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ->
                activities.indexOfFirst { it.get().javaClass.name == name }.takeIf { it >= 0 }
                    ?.let { i -> activities.drop(i).forEach(::close) }
        }
        activities.lastOrNull()?.takeUnless { it.get().isStopped() }?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        activities += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
    }

    private fun Activity.isStopped() = this is androidx.activity.ComponentActivity &&
        !lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)

    private fun close(c: ActivityController<out Activity>) {
        activities.remove(c)
        c.close()
    }

    fun closeAll() = activities.toList().asReversed().forEach(::close)

    /**
     * Plays the browser on the hosted sign-in page the app opened: submits e-mail and password and hands the page's
     * redirect back to Amplify, as the redirect activity the manifest declares for it does. False when no page is open.
     */
    fun signInOnHostedPage(email: String = EMAIL, password: String = PASSWORD): Boolean {
        val page = outside.lastOrNull { it.dataString.orEmpty().contains("/oauth2/authorize") } ?: return false
        outside.remove(page)
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(SignIn.submitLogin(page.dataString, email, password)))
        checkNotNull(app.packageManager.resolveActivity(redirect, 0)) { "no activity for the sign-in redirect $redirect" }
        Amplify.Auth.handleWebUISignInResponse(redirect)
        return true
    }

    /** Signs the seeded user in through the app's login button and the hosted page; returns on the dashboard. */
    fun signIn() {
        if (top == null) launch()
        check(idleUntil { tap("Entrar", quiet = true) }) { "no login button:\n${screenText()}" }
        check(idleUntil { signInOnHostedPage() }) { "the hosted sign-in page was not opened" }
        check(idleUntil { HOUSE in screenText() }) { "not on the dashboard:\n${screenText()}" }
    }

    /** The windows of the top activity (its own, then dialogs and popups above it). */
    private fun windows(): List<View> {
        val activity = top ?: return emptyList()
        val wm = WindowManagerGlobal.getInstance()
        return wm.viewRootNames.map { wm.getRootView(it) }
            .filter { it.isShown && (it === activity.window.decorView || activityOf(it) === activity) }
            .sortedBy { if (it === activity.window.decorView) 0 else 1 }
    }

    private fun activityOf(view: View): Activity? {
        var c = view.context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    /** The text on screen: TextViews and Compose semantics text, in tree order, one line each. */
    fun screenText(): String = mutableListOf<String>().also { out -> windows().forEach { collect(it, out) } }.joinToString("\n")

    private fun collect(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode, out)
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.isNotBlank()) out += it.text }
        node.children.forEach { collect(it, out) }
    }

    /** Taps the topmost clickable thing showing [label] (exact text first, then containing it). */
    fun tap(label: String, quiet: Boolean = false): Boolean {
        for (exact in listOf(true, false)) for (w in windows().asReversed()) if (tap(w, label, exact)) return true
        check(quiet) { "nothing to tap labelled '$label' on:\n${screenText()}" }
        return false
    }

    private fun matches(text: CharSequence?, label: String, exact: Boolean) =
        text != null && (if (exact) text.toString().trim() == label else text.contains(label, ignoreCase = true))

    private fun tap(v: View, label: String, exact: Boolean): Boolean {
        if (!v.isShown) return false
        if (v is ViewRootForTest && tap(v.semanticsOwner.rootSemanticsNode, label, exact)) return true
        if (v is TextView && matches(v.text, label, exact)) {
            var target: View? = v
            while (target != null && !target.isClickable) target = target.parent as? View
            if (target != null) return target.performClick()
        }
        return v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it), label, exact) }
    }

    private fun tap(node: SemanticsNode, label: String, exact: Boolean): Boolean {
        if (node.children.any { tap(it, label, exact) }) return true
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val click = node.config.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        return texts.any { matches(it, label, exact) } && click()
    }

    /** Saves a PNG of the top activity's window with its dialogs and popups (needs @GraphicsMode(NATIVE)). */
    fun capture(file: File): File {
        val views = windows()
        val decor = views.first()
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (v in views) {
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            v.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
