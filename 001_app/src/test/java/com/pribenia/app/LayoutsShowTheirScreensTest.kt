package com.pribenia.app

import android.app.Application
import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Every layout that the project wrote shows its screen: inflated and laid out on a phone-sized
 * screen, no visible label, button or hint reads as a binding tag (`binding 3`) or as its id
 * as it is written (`tv unlock`), and no two visible children of a ConstraintLayout or RelativeLayout overlap
 * unless one of them is placed over the other (aligned with a sibling, centred in the parent, or a
 * bar held to the parent's bottom over a list).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayoutsShowTheirScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun layoutsShowTheirTextsAndPlaceTheirViewsApart() {
        val failures = mutableListOf<String>()
        var shown = 0
        for ((folder, prefix) in listOf("main/res/layout" to "", "container/res/layout" to "container_", "main/res/layout-land" to "")) {
            if (folder.endsWith("-land")) RuntimeEnvironment.setQualifiers("+land")
            val files = File(sourceRoot(), folder).listFiles { f -> f.name.endsWith(".xml") }!!.sortedBy { it.name }
            for (file in files) {
                val name = prefix + file.name.removeSuffix(".xml")
                val root = inflate(name, file.readText().contains("<merge")) ?: continue
                shown++
                visit(root) { failures += "$folder/${file.name}: $it" }
            }
        }
        assertTrue(failures.size.toString() + " faults:\n" + failures.joinToString("\n"), failures.isEmpty())
        assertTrue("shown $shown", shown > 600)
    }

    /** The layout measured and laid out on a 360dp-wide screen, or null when it can't inflate alone (a nav host's fragment). */
    private fun inflate(name: String, merged: Boolean): View? {
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val id = app.resources.getIdentifier(name, "layout", app.packageName)
        val root: View = try {
            if (merged) ConstraintLayout(context).also { LayoutInflater.from(context).inflate(id, it, true) }
            else LayoutInflater.from(context).inflate(id, FrameLayout(context), false)
        } catch (e: Exception) {
            return null
        }
        val density = app.resources.displayMetrics.density
        val width = (360 * density).toInt()
        val height = (640 * density).toInt()
        val heightMode = if (root.layoutParams?.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
        return try {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, heightMode))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            root
        } catch (e: Exception) {
            null
        }
    }

    private fun visit(view: View, fail: (String) -> Unit) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            listOf(view.text, view.hint).mapNotNull { it?.toString() }.filter { reads(it, view) }.forEach { fail("${describe(view)} shows \"$it\"") }
        }
        if (view !is ViewGroup) return
        if (view is ConstraintLayout || view is RelativeLayout) {
            // A Group hands its visibility to its views once attached; here it is read off the Group.
            val hidden = (0 until view.childCount).map(view::getChildAt).filterIsInstance<Group>()
                .filter { it.visibility != View.VISIBLE }.flatMap { it.referencedIds.toList() }.toSet()
            val children = (0 until view.childCount).map(view::getChildAt)
                .filter { it.visibility == View.VISIBLE && it.id !in hidden && it !is ConstraintHelper && it.width > 0 && it.height > 0 }
            for (i in children.indices) for (j in i + 1 until children.size) {
                val a = children[i]
                val b = children[j]
                if (overlap(a, b) && !placedOver(a, children) && !placedOver(b, children) && !floatsOver(a, b) && !floatsOver(b, a)) fail("${describe(a)} and ${describe(b)} overlap")
            }
        }
        (0 until view.childCount).forEach { visit(view.getChildAt(it), fail) }
    }

    /** A tag (`binding 3`, `layout/name_0`) or the view's id as it is written (`tv unlock`, `tvUnlock`). */
    private fun reads(text: String, view: View): Boolean {
        val shown = text.trim()
        if (shown.isEmpty()) return false
        if (Regex("binding \\d+").matches(shown)) return true
        val names = listOfNotNull(
            view.id.takeIf { it != View.NO_ID }?.let(app.resources::getResourceEntryName),
            (view.tag as? String)?.removePrefix("layout/")?.removeSuffix("_0"),
        )
        return names.any { shown == it || shown == it.replace('_', ' ') }
    }

    private fun overlap(a: View, b: View): Boolean =
        Rect(a.left, a.top, a.right, a.bottom).let { it.intersect(b.left, b.top, b.right, b.bottom) && it.width() > 0 && it.height() > 0 }

    /** Placed over the others on purpose: aligned with a sibling's edge, or centred (or spread) in its parent from both ends. */
    private fun placedOver(view: View, siblings: List<View>): Boolean {
        val ids = siblings.map { it.id }.filter { it != View.NO_ID }.toSet()
        return when (val lp = view.layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                val parent = ConstraintLayout.LayoutParams.PARENT_ID
                lp.topToTop in ids || lp.bottomToBottom in ids || lp.startToStart in ids && lp.endToEnd in ids ||
                    lp.topToTop == parent && lp.bottomToBottom == parent
            }
            is RelativeLayout.LayoutParams -> {
                val rules = lp.rules
                rules[RelativeLayout.ALIGN_TOP] != 0 || rules[RelativeLayout.ALIGN_BOTTOM] != 0 || rules[RelativeLayout.CENTER_IN_PARENT] != 0 ||
                    rules[RelativeLayout.CENTER_VERTICAL] != 0 || rules[RelativeLayout.ALIGN_PARENT_TOP] != 0 && rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0
            }
            else -> false
        }
    }

    /** A bar held to the parent's bottom (or stacked on such a bar) floats over a list that scrolls under it. */
    private fun floatsOver(view: View, list: View): Boolean {
        val lp = view.layoutParams as? ConstraintLayout.LayoutParams ?: return false
        val free = ConstraintLayout.LayoutParams.UNSET
        if (list !is RecyclerView && list !is ScrollView && list !is NestedScrollView || lp.topToTop != free || lp.topToBottom != free) return false
        if (lp.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID) return true
        val below = (view.parent as ViewGroup).findViewById<View>(lp.bottomToTop)
        return lp.bottomToTop != free && below != null && below.parent === view.parent && floatsOver(below, list)
    }

    private fun describe(view: View): String {
        val name = if (view.id != View.NO_ID) "#" + app.resources.getResourceEntryName(view.id) else (view.tag as? String ?: "")
        return view.javaClass.simpleName + name
    }

    private fun sourceRoot(): File {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null) {
            File(dir, "001_app/src").takeIf { File(it, "main/res/layout").isDirectory }?.let { return it }
            dir = dir.parentFile
        }
        throw AssertionError("001_app/src not found")
    }
}
