/*
 * Checks that launchGameFromMatch refuses a match whose matchId is null. The call is made on a
 * fragment attached to a plain AppCompatActivity, and the case passes tour, table and house ids
 * along with the null match id. The expected result is the invalid-match toast and no started
 * activity.
 */
package com.pribenia.app.ui.ugc

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The table's way in: a match without its ids opens nothing (GameHostLaunchTest opens the table host through the launcher action). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameLaunchHelperTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun aMatchWithoutItsIdsTellsThePlayerAndOpensNothing() {
        // The fragment is added by tag, with no container or view, because the call only needs it
        // attached to an activity.
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "play").commitNow()
        fragment.launchGameFromMatch(
            R.id.play_fragment, matchId = null, tourId = "tour1", tableId = "t1", houseId = "mega",
            avCommunication = null, skipInviteFlow = true, privacyType = null, inviteUsingHandleEnabled = false,
            entrySection = "Play", isFtue = false, navOptions = null,
        )
        // Runs anything the call posted to the main looper before the toast and the started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.label_invalid_match), ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null only when nothing was started from this activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
