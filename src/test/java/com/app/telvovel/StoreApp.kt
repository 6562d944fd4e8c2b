package com.app.telvovel

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.store.StoreServer

/**
 * The app (manifest Application, both DI graphs) pointed at the store stand-in, for tests marked
 * @LazyApplication(ON): the session's base URL preference is written before the Application exists,
 * as the developer end-point screen leaves it.
 */
class StoreApp {
    val server: StoreServer = StoreServer.start()

    init {
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.app.telvovel-dataDir").resolve("shared_prefs")
        Files.createDirectories(prefs)
        Files.writeString(prefs.resolve("telvovel_session_v1.xml"), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
            "    <string name=\"session_api_base_url\">${server.baseUrl()}</string>\n</map>\n")
        // The host has no browser: binding the custom-tabs service is refused, as on a device without Chrome
        // (Robolectric would otherwise connect it with a null binder).
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        // Each start is a new process: ButterKnife's click debounce (a static flag that a post on the main
        // looper turns back on) starts enabled, though an earlier test's looper may have dropped that post.
        Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
    }

    private var current: ActivityController<out Activity>? = null
    /** The screens the user left for the current one (stopped, not finished), the last one under it. */
    private val under = ArrayDeque<ActivityController<out Activity>>()

    /** Opens [type] as the app does, shown (created, started, resumed, visible), and lets it load. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent)
        current?.pause()
        controller.setup()
        current?.let { if (it.get().isFinishing) it.pause().stop().destroy() else under.addLast(it.stop()) }
        current = controller
        settle()
        return controller.get()
    }

    /**
     * Creates the manifest's Application and launches its launcher activity as Android does, then follows
     * the activities that the app itself starts (splash to home); returns the screen it reaches.
     */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var reached: Activity = open(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher)
        repeat(5) { reached = follow() ?: return reached }
        return reached
    }

    /**
     * Opens the screen that the app asked for last (startActivity), as Android would: shown, loaded;
     * null when the app started none of its own activities.
     */
    fun follow(): Activity? {
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = shadowOf(app).nextStartedActivity
        var target: ComponentName? = null
        while (next != null) {
            target = next.resolveActivity(app.packageManager)
            if (target?.packageName == app.packageName) break
            next = shadowOf(app).nextStartedActivity
        }
        if (next == null || target == null) return null
        return open(Class.forName(target.className).asSubclass(Activity::class.java), next)
    }

    /**
     * Waits until the current screen finishes itself, closes it and brings back the screen under it, as
     * Android does; returns that screen.
     */
    fun back(): Activity {
        until("the screen to finish") { current!!.get().isFinishing }
        current!!.pause().stop().destroy()
        current = under.removeLast().restart().resume()
        settle()
        return current!!.get()
    }

    /** The user switches to another app and back: the current screen is paused and stopped, then restarted and resumed. */
    fun leaveAndReturn() {
        current!!.pause().stop()
        current!!.restart().resume()
        settle()
    }

    /** The activity created (injected, its view models made) but not started: no screen content is shown. */
    fun <T : Activity> create(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).create().get()

    /** Runs the main looper (and lets background work post back) until [done] holds, or fails after 30 s. */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Lets queued work finish: the looper is run until it has been idle for a while. */
    fun settle() {
        var quiet = 0
        repeat(100) {
            if (quiet >= 8) return
            quiet = if (shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    fun stop() {
        current?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        GlobalContext.stopKoin()
        server.stop()
    }
}
