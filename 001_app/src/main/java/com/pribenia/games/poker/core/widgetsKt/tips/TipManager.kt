/*
 * Hosts the tips pager and a set of named tip widget groups, and tracks whether tips have started,
 * whether the first group was shown and whether self mode is on. addTips must run first to build
 * the Pager. Until then startTips only pauses the tip commands, and setInteractive only changes
 * size and touchability. setSelfMode marks the manager initialized, and only after that do
 * startTips and markGroupShown enable input or recompute highlights. startTips reports the app
 * tutorial as RUNNING and stopTips reports it as FINISHED.
 */
package com.pribenia.games.poker.core.widgetsKt.tips

import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.engine.hud.helpMenu.AppTutorialState
import com.pribenia.games.poker.core.widgets.tips.controller.TipGroupSimple
import app.config2.GameConfig
import app.core.Dismissible
import app.core.GameDiModule
import app.di.DiContainer
import ui.pages.PageConfig
import ui.pages.Pager
import game.state.TipsControl
import tip.TipConfig
import app.tips2.TipsController
import app.tips2.TipsWidget
import tips.TipAssets

class TipManager(private val di: DiContainer) : WidgetGroup() {
    private val screenSize = GameDiModule.getGameData2(di)
    private val tutorialController = GameDiModule.getGameDataController2(di)
    private val tipCommands = di.resolve(TipsControl::class.java)
    private val feature by lazy { di.resolve(Dismissible::class.java) }
    private val assets = di.resolve(TipAssets::class.java)
    private val tracker = GameDiModule.getBenchWrapper2(di)
    private var groups: Map<GroupName, TipsWidget> = HashMap()

    private var activeGroups = ArrayList<GroupName>()

    private val groupLayout = TipsController(this, tipCommands, feature, tracker)

    private var started = false

    private var groupShown = false

    private var selfMode = false

    private var tipPanel: Pager? = null

    private var initialized = false

    init {
        // Offsets the tip layout by the full virtual screen width and height, converted to floats.
        groupLayout.setOffset(screenSize.virtualWidth * 1f, screenSize.virtualHeight * 1f)
    }

    // A group is highlighted only while active and while none of its present dependencies is hidden
    private fun updateGroupStates() {
        groups.forEach {
            var shouldShow = activeGroups.contains(it.key)
            // For example, if the map listed GROUP1 under GROUP2 and GROUP1 existed but was not
            // showing, GROUP2 would stay unhighlighted even while active.
            if (shouldShow && dependencies!!.containsKey(it.key)) {
                for (dep in dependencies!![it.key]!!) {
                    if (groups.containsKey(dep) && !groups[dep]!!.isShowing()) {
                        shouldShow = false
                        break
                    }
                }
            }
            (it.value).setHighlighted(shouldShow)
        }
    }

    fun setInteractive(enable: Boolean) {
        // Resizes to the full screen on every call so that, when enabled, the touch area covers
        // the whole screen.
        this.setSize(GameConfig.screenWidth, GameConfig.screenHeight)
        touchable = if (enable) Touchable.enabled else Touchable.disabled
        // Before addTips has run there is no panel to open or close. setSelfMode calls this too.
        tipPanel?.setOpen(enable)
    }


    fun stopTips() {
        started = false
        tipCommands.setPaused(true)
        setInteractive(false)
        tutorialController.tipsHandler.setAppTutorial(AppTutorialState.FINISHED)
    }

    fun clearShown() {
        groupShown = false
        tipCommands.resetTips()
    }

    fun addTips(lm: TipConfig?, infos: ArrayList<PageConfig>?) {
        tipPanel = Pager(groupLayout, lm, infos, assets)
        addActor(tipPanel)
        // The pager starts with all pages hidden and input off, and stays that way until startTips
        // shows the first page.
        tipPanel!!.hideAll()
        setInteractive(false)
    }

    fun setGroupsVisible(visible: Boolean) {
        groups.forEach {
            it.value.setVisible(visible)
        }
    }

    fun startTips() {
        // Repeated calls do nothing once started.
        if (started) {
            return
        }
        // Leaves started false, so a later call after addTips can still start the tips.
        if (tipPanel == null) {
            tipCommands.setPaused(true)
            return
        }
        started = true
        if (!selfMode) {
            // In self mode, or before setSelfMode has run once, input stays off even though tips
            // start.
            if (initialized)
                setInteractive(true)
        }
        tipPanel!!.showFirstPage()
        tutorialController.tipsHandler.setAppTutorial(AppTutorialState.RUNNING)
    }

    fun markGroupShown() {
        // Runs once until clearShown resets groupShown.
        if (groupShown) return
        groups.forEach {
            (it.value as? TipGroupSimple)?.reset()
        }
        groupShown = true
        // Removing before adding keeps exactly one GROUP1 entry, placed at the end of the list.
        if (activeGroups.contains(GroupName.GROUP1))
            activeGroups.remove(GroupName.GROUP1)
        activeGroups.add(GroupName.GROUP1)
        if (initialized)
            updateGroupStates()
    }

    fun setSelfMode(self: Boolean) {
        // Runs before the early return, so every call refreshes touchability and marks the manager
        // initialized, even when the mode is unchanged.
        setInteractive(!self && started)
        initialized = true
        if (selfMode == self)
            return
        groups.forEach {
            it.value.setInteractive(false)
        }
        // Rebuilds the active list: self mode with a group already shown gives GROUP1, non-self
        // mode after start gives CF_GROUP, and any other case gives none.
        activeGroups.clear()
        if (self && groupShown) {
            activeGroups.add(GroupName.GROUP1)
        } else if (!self && started) {
            activeGroups.add(GroupName.CF_GROUP)
        }
        selfMode = self
        // Hides every group first, so that only the highlights recomputed next decide what stands
        // out.
        groups.forEach {
            it.value.hide()
        }
        updateGroupStates()

    }

    fun hasTipPanel() = tipPanel != null

    fun moveTip(idx: Int, newPos: Vector2?) {
        // Requires addTips to have run first, otherwise the not-null assertion throws.
        tipPanel!!.movePage(idx, newPos)
    }

    enum class GroupName(private val groupText: String) {
        UNKNOWN("Unknown"),
        GROUP1("GROUP1"),
        CF_GROUP("CF_GROUP"),
        GROUP2("DEPENDENT_GROUP")
    }

    companion object {
        /**
         * Lives in the companion object, so all instances share it; it maps a group to the groups
         * that must be showing for it to be highlighted.
         */
        private var dependencies: Map<GroupName, ArrayList<GroupName>>? = HashMap()
    }
}
