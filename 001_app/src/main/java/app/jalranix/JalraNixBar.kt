/*
 * Manages a strip of per-table tabs for playing several tables at once. addTable and removeTable
 * keep a map from table id to tab in step with the strip and report the current id list to
 * analytics. setActiveTable marks one tab active and rebuilds the strip. Tab clicks and add-button
 * clicks are forwarded to the caller through Callbacks. The layout follows GameConfig.isRatioWide:
 * a wide screen gets a 360×44 horizontal strip with a 4-unit border at y=44, and any other screen
 * gets a 48×360 vertical strip with a 4-unit border at x=0. Nothing is shown until attachTo adds
 * both actors to a parent group.
 */
package app.jalranix

import analytics.EventLogger
import app.config2.GameConfig
import app.logging.Loggers
import app.scene.support.onClick
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Group
import com.pribenia.games.engine.mtg.components.Divider
import com.pribenia.games.engine.mtg.models.JalraNixBarTab
import com.pribenia.games.support.MegaServices
import zennolor.TimedTurn
import ui.addtable.AddTableButton
import ui.addtable.AddTableGroup
import widgets.ClipImage
import widgets.MegaLabel

internal class JalraNixBar(
    private val services: MegaServices,
    private val style: JalraNixStyle,
    private val analyticsLogger: EventLogger,
    private val callbacks: Callbacks,
) {
    class Callbacks(
        val onTabClicked: (String) -> Unit,
        val onAddTableClicked: () -> Unit,
    )

    /**
     * Keyed by table id. mutableMapOf keeps insertion order, so tabs are laid out in the order
     * they were added.
     */
    private val tabs = mutableMapOf<String, JalraNixBarTab>()

    private val addButton: AddTableButton = AddTableButton(style.tabButtonStyle)

    private val secondaryAddButton: AddTableGroup = AddTableGroup(style.addButtonStyle)

    /**
     * Built only on first use. The check throws IllegalStateException if this is read on a screen
     * that is not wide, and addDefaultButton avoids that by reading it only in the wide branch.
     * turnTime is the height-to-width ratio that TabStrip uses to size it.
     */
    private val addTableButton by lazy {
        check(GameConfig.isRatioWide) { "description not required for add table in landscape" }
        object : MegaLabel(
            "Tap to play on multiple tables at the same time",
            style.titleStyle
        ), TimedTurn {
            override val turnTime: Float = 0.21463415f
        }.apply {
            padding.top = 6f
            padding.bottom = 6f
            setWrap(true)
        }
    }

    private val tabStrip: TabStrip = TabStrip(style.tabStripStyle).apply {
        if (GameConfig.isRatioWide) {
            setWidth(360f)
            setHeight(44f)
        } else {
            setWidth(48f)
            setHeight(360f)
        }
    }

    private val border: ClipImage = ClipImage(style.background).apply {
        if (GameConfig.isRatioWide) {
            setHeight(4f)
            setWidth(360f)
            setY(44f)
        } else {
            setHeight(360f)
            setWidth(4f)
            setX(0f)
        }
    }

    init {
        // A single lambda is shared by both add buttons, so either one triggers the same callback.
        val onAddClicked: () -> Unit = { callbacks.onAddTableClicked() }
        addButton.onClick(onAddClicked)
        secondaryAddButton.onClick(onAddClicked)
    }

    private fun addDefaultButton() {
        Loggers.engineLogger.infoLogger.writeUntagged(
            "Adding default add button"
        )
        tabStrip.addTab(addButton)
        if (GameConfig.isRatioWide) {
            tabStrip.addTab(addTableButton)
        }
    }

    private fun relayoutTabs() {
        // Rebuilds the strip from scratch, so repeated calls do not duplicate children.
        tabStrip.clearTabs()
        // With zero or one table no tab is shown, only the add button, plus the description label
        // when the screen is wide. From two tables on, each tab is followed by a divider and the
        // add button goes last. Example with tabs A, B, C: the order is A, d1, B, d2, C, d3, add,
        // and A gets dividers (null, d1), B gets (d1, d2) and C gets (d2, d3).
        if (tabs.size == 0 || tabs.size == 1) {
            addDefaultButton()
        } else {
            tabs.run {
                var lastDivider: Divider? = null
                forEach { (_, tab) ->
                    require(tab is Actor)
                    val divider = Divider(style.dividerStyle)
                    tab.setDividers(lastDivider, divider)
                    tabStrip.addTab(tab)
                    tabStrip.addTab(divider)
                    lastDivider =
                        divider
                }
            }

            tabStrip.addTab(addButton)
        }
    }

    fun addTable(tableId: String, tab: JalraNixBarTab) {
        Loggers.engineLogger.infoLogger.write(
            JalraNixBar::class.java.toString(),
            "Adding table [$tableId]"
        )
        // Smart-casts the tab to Actor so it can take a click listener. A non-Actor tab throws
        // IllegalArgumentException, and a duplicate id throws IllegalStateException before the map
        // changes.
        require(tab is Actor)
        check(!tabs.containsKey(tableId)) { "Table already exists" }

        tabs[tableId] = tab
        tab.onClick { callbacks.onTabClicked(tableId) }

        // The tab is only registered here. It reaches the strip when relayoutTabs runs from
        // setActiveTable.
        notifyTablesChanged()
    }

    fun attachTo(group: Group) {
        // The border is added after the strip, so it draws over it.
        group.addActor(tabStrip)
        group.addActor(border)
    }

    fun removeTable(tableId: String) {
        Loggers.engineLogger.infoLogger.write(
            JalraNixBar::class.java.toString(),
            "Removing table [$tableId]"
        )
        // An unknown id throws IllegalStateException before anything is removed.
        val tab = getTab(tableId)
        require(tab is Actor)

        tabs.remove(tableId)
        // Only the tab actor is detached. The dividers next to it stay until the next relayout.
        tabStrip.removeTab(tab)

        notifyTablesChanged()
    }

    fun setActiveTable(tableId: String) {
        Loggers.engineLogger.infoLogger.write(
            JalraNixBar::class.java.toString(),
            "Setting active table [$tableId]"
        )
        // All tabs are cleared first, so at most one is active afterwards, and for the "decided by
        // android" id none is set. An unknown id throws after the clearing has already happened.
        tabs.forEach { (_, tab) -> tab.isActive = false }
        if (tableId != "decided by android") {
            tabs[tableId]?.let { it.isActive = true } ?: error("table doesn't exist during set active table [$tableId] existing keys: ${tabs.keys}")
        }
        relayoutTabs()
    }

    private fun getTab(tableId: String): JalraNixBarTab =
        tabs[tableId] ?: error("table doesn't exist $tableId existing keys: ${tabs.keys}")

    private fun notifyTablesChanged() {
        analyticsLogger.logMultiTableViewed(
            services,
            tabs.keys.toList()
        )
    }
}
