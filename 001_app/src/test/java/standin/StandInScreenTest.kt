package standin

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.PlayServicesShadow
import com.pribenia.app.ui.root.RootActivity
import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start that the screen tests share: the stand-in server runs before [activity] opens (a subclass's own `init`
 * seeds its state after this one's), and the player is signed out and the server stopped after each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
abstract class StandInScreenTest<A : ComponentActivity>(
    activity: Class<A>,
    effectContext: CoroutineContext = EmptyCoroutineContext,
    private val rounds: Int = 10,
) {
    init {
        RestStandIn.start()
    }

    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule(activity, effectContext)

    @After
    fun signOutAndStop() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    /** Lets the main looper (moved on by [clockStep] a round), compose and the stand-in's threads run until the screen settles. */
    fun settle(clockStep: Duration = Duration.ZERO) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(clockStep)
        compose.waitForIdle()
        Thread.sleep(50)
    }
}

/**
 * A screen of MainActivity for a registered player signed in as [uid]. Effects resume on the main thread, as they do
 * in the app; the rule's default unconfined dispatcher would resume them on the HTTP client's threads, and a test
 * dispatcher of its own (StandardTestDispatcher) left recompositions after a server's answer waiting on a scheduler
 * that the looper doesn't advance.
 */
abstract class MainScreenTest(uid: String) : StandInScreenTest<MainActivity>(MainActivity::class.java, Dispatchers.Main) {
    init {
        signInRegisteredPlayer(uid)
    }
}

/** A screen of RootActivity's loading graph, for a signed-out user; [effectContext] as for [MainScreenTest] where a test goes on to the main screen. */
abstract class RootScreenTest(effectContext: CoroutineContext = EmptyCoroutineContext) : StandInScreenTest<RootActivity>(RootActivity::class.java, effectContext, rounds = 20) {
    fun destination() = compose.activity.navController.currentDestination?.id
}
