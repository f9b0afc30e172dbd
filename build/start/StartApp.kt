package start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.pribenia.app.ui.root.FusedLocationShadow
import com.pribenia.app.ui.root.PlayServicesShadow
import `in`.glg.container.ContainerStart
import standin.ContainerStandIn
import standin.RegisterStandIn
import standin.RestStandIn
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Starting the app"): starts the stand-in servers, launches the
 * manifest's launcher activity as Android does (or, given `start.uri`, the activity that takes
 * that deep link, with the URI as the intent's data), follows the activities it starts, lets the
 * main looper run until the screen settles, prints the text on screen and writes a screenshot.
 * `start.signedIn` signs a registered player in on the sign-in stand-in first; `start.location=LAT,LNG`
 * gives the device the location permission and has it report that place.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone-sized screen (Robolectric's default is 320x470dp), so that the screenshot shows what a player sees.
@Config(qualifiers = "w360dp-h760dp", shadows = [PlayServicesShadow::class, FusedLocationShadow::class])
class StartApp {

    @Test
    fun start() {
        // Frames run as the clock moves (settle moves it), so a spinner that never stops lets the looper idle.
        ShadowChoreographer.setPaused(true)
        RestStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's network has no capabilities; the runner's device is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        if (System.getProperty("start.signedIn", "false") != "false") signIn()
        System.getProperty("start.location").orEmpty().takeIf { it.isNotBlank() }?.let { place ->
            val (lat, lng) = place.split(",").map { it.trim().toDouble() }
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            FusedLocationShadow.fix = Location("fused").apply { latitude = lat; longitude = lng; accuracy = 5f }
        }

        val uri = System.getProperty("start.uri").orEmpty().takeIf { it.isNotBlank() }?.let(Uri::parse)
        // -Dstart.activity: another launch of the program (the container app's SplashActivity).
        val activity = System.getProperty("start.activity").orEmpty()
        // The container's splash asks for notifications and location.
        if (activity.isNotBlank()) ContainerStart.allowPrompts()
        val launcher = if (activity.isBlank()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            else Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, activity)
        val deepLink = uri?.let { Intent(Intent.ACTION_VIEW, it).setPackage(app.packageName) }
        val intent = deepLink?.takeIf { app.packageManager.resolveActivity(it, 0) != null }
            ?.also { it.component = app.packageManager.resolveActivity(it, 0)!!.activityInfo.let { a -> android.content.ComponentName(a.packageName, a.name) } }
            ?: launcher.also { it.data = uri }

        var top = launch(intent)
        // A splash shows the same screen while it plays its animation and waits out its time.
        settle(minRounds = 80)
        // Android starts the activities that the app starts; Robolectric only records them.
        repeat(5) {
            val next = shadowOf(app).nextStartedActivity ?: return@repeat
            // Another app's screen (the phone-number hint picker): no activity of this app to start.
            if (next.component == null) return@repeat
            top = launch(next)
            settle()
        }

        val roots = ContainerStart.rootViews().ifEmpty { listOf(top.window.decorView) }
        // Compose's images (Coil's painters) start loading on their first draw, as on a phone's first frame.
        screenshot(roots)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        println("=== screen: ${top.javaClass.name}")
        roots.forEach { printText(it) }
        val png = File(System.getProperty("start.png", "target/start/screen.png")).absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { screenshot(roots).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot: $png")
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs the main looper, and lets the background threads answer, until the text stops changing
     * for 5 s of the clock (MainActivity's splash holds the screen, with no text, for up to 4.2 s).
     */
    private fun settle(minRounds: Int = 0) {
        var last = ""
        var stable = 0
        for (round in 0 until 200 + minRounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            val now = ContainerStart.screen()
            stable = if (now == last) stable + 1 else 0
            last = now
            if (stable >= 50 && round >= minRounds) return
        }
    }

    /** A player registered on the stand-in servers: the server's custom token, phone and Google linked. */
    private fun signIn() {
        val encode = { s: String -> Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        val token = encode("{\"alg\":\"none\"}") + "." +
            encode("{\"uid\":\"standin-player\",\"phone_number\":\"+910000000001\",\"claims\":{\"mega_register_done\":true}}") + "."
        val auth = FirebaseAuth.getInstance()
        auth.signInWithCustomToken(token)
        // The Google account's ID token names the player, as Google's does.
        auth.currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential(encode("{}") + "." + encode("{\"sub\":\"standin-player\",\"name\":\"Asha Rao\"}") + ".", null))
        // The server's record of the player: registered, with its private profile.
        RegisterStandIn.writeProfile(RegisterStandIn.Player("standin-player", "+910000000001", registered = true)
            .also { RegisterStandIn.accounts.playersByPhone[it.phone] = it })
        shadowOf(Looper.getMainLooper()).idle()
        ContainerStart.signIn(ContainerStandIn.Player("standin-player", "Standin Player", "9000000001"))
    }

    private fun printText(root: View) = ContainerStart.texts(root).forEach { println(it) }

    private fun screenshot(roots: List<View>): Bitmap {
        val width = roots.maxOf { it.width }.coerceAtLeast(1)
        val height = roots.maxOf { it.height }.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        roots.forEach { root ->
            val location = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
