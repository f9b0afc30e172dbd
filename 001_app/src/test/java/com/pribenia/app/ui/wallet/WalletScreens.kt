package com.pribenia.app.ui.wallet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import standin.RestStandIn
import standin.signInRegisteredPlayer

// What the wallet's screen tests share: a player signed in to the REST stand-in, and the rows of a screen's lists.

/** Starts the REST stand-in and signs [uid] in as the main screens' tests do. */
internal fun signInToStandIn(uid: String) {
    RestStandIn.start()
    signInRegisteredPlayer(uid)
}

internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Each row's views as the list's adapter creates and binds it. */
internal fun rows(list: RecyclerView): List<View> {
    val adapter = list.adapter ?: return emptyList()
    return (0 until adapter.itemCount).flatMap { position ->
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
        views(holder.itemView)
    }
}

/** Idles until [done] holds for the list's rows, and returns them. */
internal fun awaitRows(list: RecyclerView, done: (List<View>) -> Boolean): List<View> {
    var shown = emptyList<View>()
    for (step in 1..300) {
        // Advances the main looper's clock too: the screens wait on coroutine delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        shown = rows(list)
        if (done(shown)) break
        Thread.sleep(10)
    }
    return shown
}

internal fun List<View>.texts() = filterIsInstance<TextView>().map { it.text.toString() }
