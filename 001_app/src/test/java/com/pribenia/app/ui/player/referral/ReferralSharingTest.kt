package com.pribenia.app.ui.player.referral

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.TextView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.ReferralStepsBinding
import app.epoxy.models.RowUgcContactDarkModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pribenia.app.R
import com.pribenia.app.ui.ugc.refer.ReferAndEarnFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import java.time.Duration
import standin.ContactSyncRoutes
import standin.MainScreenTest
import standin.RegisterStandIn
import standin.SocialRoutes
import `in`.glg.container.ContainerStart

/** The referral screens open from their actions and hand the player's referral link (the stand-in's) to WhatsApp. */
class ReferralSharingTest : MainScreenTest("share-player") {

    private fun withWhatsApp() {
        settle(Duration.ofMillis(50))
        shadowOf(compose.activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
    }

    private fun sharedText(): String? {
        val started = generateSequence { shadowOf(compose.activity).nextStartedActivity }.toList()
        return started.single { it.`package` == "com.whatsapp" }.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun whatsAppReferralScreenSharesTheLink() {
        withWhatsApp()
        compose.activity.navController.navigate(R.id.action_global_whatsAppReferralScreen)
        settle(Duration.ofMillis(50))
        assertEquals(R.id.whatsAppReferralScreen, compose.activity.navController.currentDestination?.id)

        // The server's share package shows the three buttons; the one that reads "Share on WhatsApp" shares there.
        val buttons = listOf("Share on WhatsApp", "Copy link", "Leaderboard").map { text ->
            (compose.activity.window.decorView as ViewGroup).withText(text)!!
        }
        assertEquals(listOf(true, true, true), buttons.map { it.isShown })
        buttons[0].performClick()
        assertEquals("https://pribenia.com/refer-friend?code=share-player", sharedText())

        // "Leaderboard" opens the referral leaderboard's page in the in-app web view
        buttons[2].performClick()
        settle(Duration.ofMillis(50))
        assertEquals(R.id.webViewFragment, compose.activity.navController.currentDestination?.id)
    }

    @Test
    fun referAndEarnScreenSharesTheLink() {
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        withWhatsApp()
        compose.activity.navController.navigate(R.id.to_referAndEarnFragment)
        settle(Duration.ofMillis(50))
        assertEquals(R.id.referAndEarnFragment, compose.activity.navController.currentDestination?.id)

        val screen = referAndEarn()
        (screen.requireView() as ViewGroup).children.filterIsInstance<Button>().single().performClick()
        settle(Duration.ofMillis(50))
        assertEquals("https://pribenia.com/refer-friend?code=share-player", sharedText())
    }

    /** The phone's address book: one phone row per person (name to number), as the contacts provider gives them. */
    internal class AddressBook(val people: List<Pair<String, String>>) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(projection).apply {
                people.forEachIndexed { id, (name, number) ->
                    addRow(projection!!.map { column ->
                        when (column) {
                            ContactsContract.Data.NAME_RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID -> "$id"
                            ContactsContract.Data.DISPLAY_NAME -> name
                            ContactsContract.Data.HAS_PHONE_NUMBER -> 1
                            ContactsContract.Data.MIMETYPE -> ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                            ContactsContract.CommonDataKinds.Phone.NUMBER -> number
                            else -> null
                        }
                    })
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** With contacts allowed: the contacts list holds the address book's people who don't play yet (the stand-in's answer names the players' numbers). */
    @Test
    fun referAndEarnListsTheContactsNotOnTheApp() {
        val book = listOf("Asha" to "+919800000201", "Kiran" to "+919800000202", "Meera" to "9800000203", "Ravi" to "+919800000204")
        RegisterStandIn.accounts.playersByPhone["+919800000201"] = RegisterStandIn.Player("asha-201", "+919800000201", registered = true)
        RegisterStandIn.accounts.playersByPhone["+919800000203"] = RegisterStandIn.Player("meera-203", "+919800000203", registered = true, referrerUid = "share-player")
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, AddressBook(book))
        // the server's copy of the address book, as the contact sync sent it
        ContactSyncRoutes.contactsByUser["share-player"] = book.map { (name, number) ->
            JsonObject().apply { addProperty("display_name", name); add("phone_numbers", JsonArray().apply { add(number) }) }
        }
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        compose.activity.navController.navigate(R.id.to_referAndEarnFragment)
        settle(Duration.ofMillis(50))

        val screen = referAndEarn()
        assertEquals(listOf("1+919800000202", "3+919800000204"), phoneContactIds(screen))
        val binding = DataBindingUtil.getBinding<ReferralStepsBinding>(screen.requireView())!!
        assertTrue(binding.stepsSection.root.isShown)
        // the list is a dark panel, so its white headings and its rows' words read
        val background = (binding.stepsList.background as ColorDrawable).color
        val words = binding.stepsList.texts()
        assertTrue(words.isNotEmpty() && words.all { ColorUtils.calculateContrast(it.currentTextColor, background) >= 4.5 })
    }

    private fun View.texts(): List<TextView> = if (this is TextView) listOf(this) else (this as? ViewGroup)?.children?.flatMap { it.texts() }?.toList().orEmpty()

    /**
     * With contacts first allowed on its permission screen: the address book goes to the server at once, and the
     * contacts list, reloaded when that sync ends, leaves out the contact who plays.
     */
    @Test
    fun contactsAllowedFromReferAndEarnAreSyncedAndListedWithoutPlayers() {
        val book = listOf("Asha" to "+919800000301", "Kiran" to "+919800000302")
        RegisterStandIn.accounts.playersByPhone["+919800000301"] = RegisterStandIn.Player("asha-301", "+919800000301", registered = true)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, AddressBook(book))
        // the prompt shows once a process, and another test may have had it
        ReferAndEarnFragment::class.java.getDeclaredField("permissionPromptFlag").apply { isAccessible = true }.setBoolean(null, true)
        compose.activity.navController.navigate(R.id.to_referAndEarnFragment)
        settle(Duration.ofMillis(50))
        assertEquals(R.id.socialPermissionScreen, compose.activity.navController.currentDestination?.id)
        (compose.activity.window.decorView as ViewGroup).withText(compose.activity.getString(R.string.btn_allow_access))!!.performClick()
        val asked = shadowOf(compose.activity).lastRequestedPermission
        shadowOf(compose.activity.application).grantPermissions(*asked.requestedPermissions)
        compose.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        settle(Duration.ofMillis(50))

        assertEquals(book.map { it.second }, ContactSyncRoutes.contactsByUser["share-player"]?.map { it.getAsJsonArray("phone_numbers")[0].asString })
        assertEquals(listOf("1+919800000302"), phoneContactIds(referAndEarn()))
        // the screen made anew on return draws its social-proof carousel
        assertTrue(DataBindingUtil.getBinding<ReferralStepsBinding>(referAndEarn().requireView())!!.composeView!!.height > 0)
    }

    /**
     * Refer and earn's My referrals, opened by a finger from Refer and earn's summary card: the player's pending and completed referrals;
     * a pending one's Remind shares the link to the contact, its profile icon opens the profile, and back returns.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun myReferralsRemindsAPendingReferralAndOpensItsProfile() {
        val book = listOf("Kiran" to "+919800000401")
        RegisterStandIn.accounts.playersByPhone["+919800000401"] = RegisterStandIn.Player("kiran-401", "+919800000401", referrerUid = "share-player")
        RegisterStandIn.accounts.playersByPhone["+919800000402"] = RegisterStandIn.Player("meera-402", "+919800000402", registered = true, referrerUid = "share-player")
        SocialRoutes.profile("kiran-401").displayName = "Kiran"
        SocialRoutes.profile("meera-402").displayName = "Meera"
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, AddressBook(book))
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        withWhatsApp()
        settle(Duration.ofMillis(500)) // the splash, over the window at the start, plays out
        compose.activity.navController.navigate(R.id.to_referAndEarnFragment)
        settle(Duration.ofMillis(50))
        ContainerStart.touch(ContainerStart.onScreen(R.id.binding_7))
        assertEquals(R.id.yourReferralsScreen, compose.activity.navController.currentDestination?.id)
        val page = compose.activity.window.decorView as ViewGroup
        assertTrue(ContainerStart.screen(), ContainerStart.screen().contains("Pending referrals (1)\nKiran\nSigned up\nRegistered\nRemind\nReferred friends (1)\nMeera\nRegistered through your link"))

        ContainerStart.touch(page.withText("Remind")!!)
        assertEquals("https://pribenia.com/refer-friend?code=share-player", sharedText())
        val kiran = page.withText("Kiran")!!.parent as ViewGroup
        ContainerStart.touch(kiran.findViewById<View>(R.id.binding_1)!!)
        assertEquals(R.id.miniProfileBottomSheet, compose.activity.navController.currentDestination?.id)
        // the phone's back: the sheet's, then the screen's
        repeat(2) {
            val window = ContainerStart.rootViews().last()
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            settle()
        }
        assertEquals(R.id.referAndEarnFragment, compose.activity.navController.currentDestination?.id)
    }

    /** The Refer and earn screen on show. */
    private fun referAndEarn() = compose.activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ReferAndEarnFragment>().single()

    /** The ids of the contacts that [screen] lists under its Phone contacts heading. */
    private fun phoneContactIds(screen: ReferAndEarnFragment) =
        (screen.requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view)!!.adapter as com.airbnb.epoxy.EpoxyControllerAdapter).copyOfModels
            .dropWhile { it.id() != com.airbnb.epoxy.IdUtils.hashString64Bit("refer_and_earn_phone_contacts") }
            .filterIsInstance<RowUgcContactDarkModel>().map { it.contactId }

    private fun ViewGroup.withText(text: String): TextView? = children.firstNotNullOfOrNull {
        if (it is TextView && it.isShown && it.text.toString() == text) it else (it as? ViewGroup)?.withText(text)
    }
}
