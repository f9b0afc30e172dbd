package com.pribenia.app.ui.wallet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.graphics.Color
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.freshchat.consumer.sdk.Freshchat
import com.pribenia.app.ui.custom.SupportButton
import `in`.glg.container.ContainerStart
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Idles until [done] holds. */
internal fun await(done: () -> Boolean) {
    for (step in 1..300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) break
        Thread.sleep(10)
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

/** The texts that a player sees in [view]: each shown and laid out inside its window. */
internal fun seen(view: View): List<String> = views(view).filter { shown ->
    shown.isShown && shown.height > 0 && ContainerStart.bounds(shown).let { it.top >= 0 && it.bottom <= shown.rootView.height }
}.texts()

/** The row that [view] stands in: the nearest of it and its parents that takes clicks. */
internal fun rowOf(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

/**
 * Idles until [list] has laid out a view that [match] holds for, and returns it: the adapter's rows come before
 * their layout, and a row further down comes as a finger swipes the list on.
 */
internal fun laidOut(list: RecyclerView, match: (View) -> Boolean): View {
    for (step in 1..300) {
        views(list).firstOrNull(match)?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (step % 5 == 0) list.scrollBy(0, list.height / 2)
        Thread.sleep(10)
    }
    throw AssertionError("not laid out: ${views(list).texts()}")
}

/** The laid-out text view of [list] that reads [text]. */
internal fun laidOut(list: RecyclerView, text: String) = laidOut(list) { it is TextView && it.text.toString() == text }

/** The support button shown in [screen]: its word is seen, readable on the white screen, and a finger on it opens support. */
internal fun touchSupport(screen: View) {
    val button = views(screen).filterIsInstance<SupportButton>().first { it.isShown }
    val word = views(button).filterIsInstance<TextView>().single()
    assertTrue(seen(button).toString(), word.text.toString() in seen(button) && ColorUtils.calculateContrast(word.currentTextColor, Color.WHITE) >= 4.5)
    val support = Freshchat.getInstance(screen.context)
    val shown = support.faqsShown
    ContainerStart.touch(views(button).filterIsInstance<ImageView>().single())
    assertEquals(shown + 1, support.faqsShown)
}
