package com.pribenia.app.ui.wallet

import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestStandIn
import standin.WalletStandIn

/** E1: the wallet screen lists the server's cash wallets with their balances. */
@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {

    init {
        RestStandIn.start()
        val encode = { s: String -> Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        FirebaseAuth.getInstance().signInWithCustomToken(
            encode("{\"alg\":\"none\"}") + "." + encode("{\"uid\":\"wallet-screen\"}") + "."
        )
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theScreenListsEachCashWalletWithItsBalance() {
        WalletStandIn.account("wallet-screen").apply { deposit = 250.0; winnings = 500.0 }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, WalletScreen().apply { arguments = Bundle() }).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<EpoxyRecyclerView>(R.id.recycler_view)!!
        // Each row as the list's adapter creates and binds it.
        fun rows(): List<String> {
            val adapter = list.adapter ?: return emptyList()
            return (0 until adapter.itemCount).flatMap { position ->
                val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
                @Suppress("UNCHECKED_CAST")
                (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
                texts(holder.itemView)
            }
        }
        var shown = emptyList<String>()
        for (step in 1..300) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = rows()
            if (shown.any { "500" in it }) break
            Thread.sleep(10)
        }

        assertTrue(shown.toString(), list.visibility == View.VISIBLE)
        // The total, then each wallet's card: its name followed by its balance.
        assertEquals(shown.toString(), "₹ 750", shown.first())
        assertEquals("₹ 250", shown[shown.indexOf("Deposit") - 1])
        assertEquals("₹ 500", shown[shown.indexOf("Winnings") - 1])
    }
}
