package `in`.glg.container

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Picture
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import `in`.glg.container.utils.PrefManager
import `in`.glg.container.views.activities.SplashActivity
import com.gl.platformmodule.model.AppState
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.ContainerStandIn
import standin.RestStandIn
import java.time.Duration

/**
 * The container app from its start, as the start command runs it: the platform stand-in up, the
 * device online, SplashActivity launched and each activity that it starts followed.
 */
object ContainerStart {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the stand-ins; [player] (if any) is signed in as the container's login leaves it.
     * The splash plays its animation and waits out its time, until it starts the next screen (or [until]).
     */
    fun launch(player: ContainerStandIn.Player? = null, intent: Intent? = null, until: (() -> Boolean)? = null): Activity {
        RestStandIn.start()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        allowPrompts()
        org.robolectric.shadows.ShadowLog.stream = System.out
        if (player != null) signIn(player)
        // A new process: the SDK's cached state, its event listeners (earlier screens' error handlers) and the one-dialog flag start empty.
        AppState.clearState()
        (com.gl.platformmodule.core.EventService::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        com.gl.platformmodule.core.Utils.isCommonErrorDialogShowing = false
        current = Robolectric.buildActivity(SplashActivity::class.java, intent ?: Intent(app, SplashActivity::class.java)).setup()
        settle(300, until ?: { shadowOf(app).peekNextStartedActivity() != null })
        if (until == null) repeat(3) { follow() ?: return current!!.get() }
        return current!!.get()
    }

    /** The player allowed the splash's prompts (notifications, location); the device knows where it is. */
    fun allowPrompts() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)!!
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.59 })
    }

    /** The container's session of [player], as its OTP sign-in leaves it. */
    fun signIn(player: ContainerStandIn.Player) {
        val session = ContainerStandIn.session(player)
        PrefManager.saveString(app, "AUTH_TOKEN", session["accessToken"].asString)
        PrefManager.saveString(app, "REFRESH_TOKEN", session["refreshToken"].asString)
    }

    private var current: ActivityController<out Activity>? = null

    /** Starts the next activity that the app started, as Android does, and ends the one that finished. */
    fun follow(): Activity? {
        val next = shadowOf(app).nextStartedActivity ?: return null
        if (next.component == null) return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<out Activity>
        val previous = current
        current = Robolectric.buildActivity(type, next).setup()
        if (previous != null && previous.get().isFinishing) previous.pause().stop().destroy()
        settle()
        return current!!.get()
    }

    /** Runs the main looper, and lets the stand-ins answer, until the screen's text stops changing (or [until]). */
    fun settle(rounds: Int = 150, until: (() -> Boolean)? = null) {
        var last = ""
        var stable = 0
        for (round in 0 until rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            frame()
            Thread.sleep(30)
            if (until != null) {
                if (until()) return
                continue
            }
            val now = screen()
            stable = if (now == last) stable + 1 else 0
            last = now
            if (stable >= 10) return
        }
    }

    /**
     * Draws each window once, as the device does every frame (Robolectric's windows never draw), so that
     * what moves as it draws (the side menu sliding open, a list's fling) moves on.
     */
    private fun frame() = rootViews().forEach { root ->
        Picture().run { root.draw(beginRecording(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1))); endRecording() }
    }

    /** The windows on screen (activities and dialogs), bottom first (the start command's too). */
    @Suppress("UNCHECKED_CAST")
    fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown }
    }

    /** The texts that [view] shows (the start command prints them too). */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** All the text on screen. */
    fun screen(): String = rootViews().joinToString("\n") { texts(it).joinToString("\n") }

    /** The view [id] shown on screen, topmost window first. */
    fun shown(id: Int): View? = rootViews().reversed().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf(View::isShown) }

    /** The view [id] on screen, or a failure that says what the screen shows instead. */
    fun onScreen(id: Int): View = shown(id) ?: throw AssertionError(
        "${app.resources.getResourceEntryName(id)} is not on screen (last toast: ${ShadowToast.getTextOfLatestToast()}):\n${screen()}")

    /**
     * Touches the view [id] as a finger does, and settles: the view is shown and laid out inside
     * its window (scrolled into it if need be), its window is the top one, and the view (or one
     * inside it) is the first that takes a touch at its centre.
     */
    fun click(id: Int) = touch(onScreen(id))

    /** Touches [view] at its centre as a finger does (see [click]) and settles. */
    fun touch(view: View) {
        val name = if (view.id != View.NO_ID) app.resources.getResourceEntryName(view.id) else view.toString()
        val root = view.rootView
        val at = IntArray(2)
        fun inside(): Boolean {
            view.getLocationInWindow(at)
            val x = at[0] + view.width / 2
            val y = at[1] + view.height / 2
            return view.width > 0 && view.height > 0 && x in 0 until root.width && y in 0 until root.height
        }
        if (!inside()) {
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            settle(20)
        }
        if (!inside()) throw AssertionError("$name is not inside its window (${view.width}x${view.height} at ${at[0]},${at[1]}):\n${screen()}")
        // A window without words (a loader) may still be closing over it.
        if (rootViews().last() !== root) settle(600) { rootViews().last() === root }
        if (rootViews().last() !== root) throw AssertionError("$name lies under another window ${texts(rootViews().last())}:\n${screen()}")
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        val down = android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0)
        root.dispatchTouchEvent(down)
        // The view that took the touch: follow each group's first touch target down from the window.
        val target = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        var hit: View? = root
        while (hit is ViewGroup) {
            val next = target.get(hit) ?: break
            hit = next.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(next) as View
        }
        val up = android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0)
        root.dispatchTouchEvent(up)
        down.recycle()
        up.recycle()
        var inView = hit
        while (inView != null && inView !== view) inView = inView.parent as? View
        if (inView == null) throw AssertionError("a touch at the centre of $name is taken by $hit:\n${screen()}")
        settle()
    }

    /** Where [view] lies in its window. */
    fun bounds(view: View): android.graphics.Rect {
        val at = IntArray(2).also(view::getLocationInWindow)
        return android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** Touches the field [id] on screen and types [text] into it. */
    fun type(id: Int, text: String) {
        val field = onScreen(id) as EditText
        touch(field)
        field.setText(text)
        settle()
    }

    /**
     * Closes, with its close button, the prompt that home opens for a player who has not chosen a username yet,
     * once the player's profile has come (it may come after the lobby has settled).
     */
    fun closeUsernamePrompt() {
        settle(300) { shown(R.id.update_usename_title) != null }
        click(R.id.iv_close)
    }

    /** The fragment on top of an activity's content. */
    fun FragmentActivity.top(): Fragment? = supportFragmentManager.fragments.lastOrNull { it.isVisible }
}
