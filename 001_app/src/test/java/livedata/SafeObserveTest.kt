/*
 * Checks the LiveData observe helpers. safeObserve adds no observer when the owner is null or
 * already destroyed. observeNonNull on a resumed owner passes on only non-null values.
 * safeRemoveObservers takes that owner's observers off again. Each check reads hasObservers or the
 * values the observers received.
 */
package livedata

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.extensions.observeNonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeObserveTest {

    private class Owner(vararg states: Lifecycle.State) : LifecycleOwner {
        /**
         * Sets each given state in turn, so the owner ends in the last one; CREATED then DESTROYED
         * gives a destroyed owner.
         */
        override val lifecycle = LifecycleRegistry(this).apply { states.forEach { currentState = it } }
    }

    @Test
    fun aGoneOwnerObservesNothingAndNullValuesAreNotHandedOn() {
        val data = MutableLiveData<String?>()
        val seen = mutableListOf<String>()

        data.safeObserve(null, Observer { seen += "null owner: $it" })
        data.safeObserve(Owner(Lifecycle.State.CREATED, Lifecycle.State.DESTROYED), Observer { seen += "destroyed: $it" })
        assertFalse(data.hasObservers())

        val live = Owner(Lifecycle.State.RESUMED)
        data.observeNonNull(live) { seen += it }
        data.value = null
        data.value = "ready"
        assertEquals(listOf("ready"), seen)

        data.safeRemoveObservers(live)
        assertFalse(data.hasObservers())
    }
}
