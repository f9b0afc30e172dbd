/*
 * A scene2d Table holding four pre-select buttons (Auto Fold, Check/Fold, Auto Check, Call Any)
 * that let the player queue one move before their turn. toggleAction keeps at most one button
 * selected and pushes a matching status line to the TableScreen. The game calls updateValidActions
 * to enable only the moves that are currently legal, which also drops a queued move that is no
 * longer allowed. When the turn comes, playActiveMove sends the queued move to the TableScreen and
 * clears it. A queued fold locks the tray until reset.
 */
package com.pribenia.games.poker.core.widgetsKt.playTray.autoAction

import app.core.GameData
import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.layout.DelayEvent
import app.layout.LayoutMetrics
import app.logging.GameLogger
import app.logging.LogChannel
import app.scene.support.log
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.utils.Align
import game.state.TableScreen
import timeline.ActionTimeline
import timeline.ScheduledEvent

class AutoActionTray(private val diContainer: DiContainer) : Table() {
    private val actionController: TableScreen
    private val actionStyle: TableAssets
    private val actionTimeline: ActionTimeline
    /**
     * Nullable only because createButton returns null for NONE; all four are built with real
     * actions, so layoutButtons and playActiveMove dereference them with !!.
     */
    private val callButton: AutoActionButton?
    private val checkButton: AutoActionButton?
    private val checkFoldButton: AutoActionButton?
    private var buttonSize: Float = 0.0f
    private val foldButton: AutoActionButton?
    private var halfGap: Float = 0.0f
    private val layoutMetrics: LayoutMetrics
    private val logger: GameLogger
    private var sidePadding: Float = 0.0f
    private var verticalPadding: Float = 0.0f
    /**
     * NONE means nothing is queued; otherwise it names the single button whose selected flag
     * toggleAction set.
     */
    private var selectedAction: AutoAction
    private var statusText: String
    private val gameData: GameData
    /**
     * Set after an auto fold is played so updateValidActions disables every button; only reset
     * clears it.
     */
    private var actionsLocked: Boolean
    /**
     * Gates both building the scripted timeline in init and advancing it in act.
     */
    private var scriptedActionsEnabled: Boolean

    /**
     * NONE is the only value with no button; buttonFor and createButton return null for it.
     */
    enum class AutoAction {
        NONE,
        FOLD,
        CHECK_FOLD,
        CHECK,
        CALL
    }

    init {
        this.layoutMetrics = GameDiModule.getLayoutManager2(diContainer)
        this.actionStyle = GameDiModule.getGameAssets2(diContainer)
        this.gameData = GameDiModule.getGameData2(diContainer)
        this.actionController = diContainer.get(TableScreen::class.java)
        this.logger = diContainer.log
        this.statusText = ""
        this.actionTimeline = ActionTimeline()
        this.foldButton = createButton(AutoAction.FOLD, this.actionStyle)
        this.checkFoldButton = createButton(AutoAction.CHECK_FOLD, this.actionStyle)
        this.checkButton = createButton(AutoAction.CHECK, this.actionStyle)
        this.callButton = createButton(AutoAction.CALL, this.actionStyle)
        this.selectedAction = AutoAction.NONE
        this.actionsLocked = false
        this.scriptedActionsEnabled = false
        // Runs after the buttons exist because it calls buttonFor and enables all four through
        // updateValidActions.
        reset()
        this.logger.errorLogger.writeUntagged(this.selectedAction.toString())
        layoutButtons()
        setName("AutoActionTray")
        // Scripted selection sequence, only run when scripted actions are enabled
        if (this.scriptedActionsEnabled) {
            // Trace of the sequence: after 2 s FOLD is selected, then dropped because the new
            // valid list omits it; after 1 s more CHECK_FOLD is selected while CHECK is disabled;
            // after another 1 s toggling CHECK_FOLD again clears it.
            this.actionTimeline.add(DelayEvent(2.0f))
            this.actionTimeline.add(object : ScheduledEvent() {
                override fun run(dt: Float) {
                    this@AutoActionTray.toggleAction(AutoAction.FOLD)
                    this@AutoActionTray.updateValidActions(ArrayList(java.util.Arrays.asList(AutoAction.CHECK, AutoAction.CHECK_FOLD)))
                    this@AutoActionTray.logger.errorLogger.writeUntagged("selecting fold" + this@AutoActionTray.selectedAction)
                    done = true
                }
            })
            this.actionTimeline.add(DelayEvent(1.0f))
            this.actionTimeline.add(object : ScheduledEvent() {
                override fun run(dt: Float) {
                    this@AutoActionTray.updateValidActions(ArrayList(java.util.Arrays.asList(AutoAction.FOLD, AutoAction.CHECK_FOLD)))
                    this@AutoActionTray.toggleAction(AutoAction.CHECK_FOLD)
                    this@AutoActionTray.logger.errorLogger.writeUntagged("selecting check fold" + this@AutoActionTray.selectedAction)
                    done = true
                }
            })
            this.actionTimeline.add(DelayEvent(1.0f))
            this.actionTimeline.add(object : ScheduledEvent() {
                override fun run(dt: Float) {
                    this@AutoActionTray.toggleAction(AutoAction.CHECK_FOLD)
                    this@AutoActionTray.logger.errorLogger.writeUntagged("selecting check fold" + this@AutoActionTray.selectedAction)
                    done = true
                }
            })
            this.actionTimeline.start()
        }
    }

    /**
     * Ignores null or disabled buttons. Clicking the selected action clears it; any other click
     * moves the selection. Example: with CHECK queued, clicking CALL deselects the check button,
     * selects the call button and shows "Auto Calling in the next turn".
     */
    private fun toggleAction(action: AutoAction) {
        val clickedButton = buttonFor(action)
        if (clickedButton != null && clickedButton.state != AutoActionButton.State.DISABLED) {
            val previousButton = buttonFor(this.selectedAction)
            if (this.selectedAction == action) {
                clickedButton.setSelected(false)
                this.selectedAction = AutoAction.NONE
                Gdx.app.log("clearing auto action:: ", this.selectedAction.toString())
            } else {
                previousButton?.setSelected(false)
                clickedButton.setSelected(true)
                this.selectedAction = action
                Gdx.app.log("setting auto action:: ", action.toString())
            }
            updateStatusText(this.selectedAction)
        }
    }

    /**
     * Clears only the selection and the statusText field; button enable states and actionsLocked
     * are left as they are, and the TableScreen status is not updated here.
     */
    private fun resetAutoAction() {
        val previousButton = buttonFor(this.selectedAction)
        if (previousButton != null) {
            this.logger.errorLogger.writeUntagged("resetting the auto action:" + this.selectedAction)
            previousButton.setSelected(false)
            this.selectedAction = AutoAction.NONE
        }
        this.statusText = ""
    }

    /**
     * The button's click callback toggles its own action; the extra touchDown listener only logs
     * and returns the superclass result.
     */
    private fun createButton(action: AutoAction, am: TableAssets): AutoActionButton? {
        val builder = AutoActionButton.AutoActionButtonConfig()
        builder.backgroundDrawable = am.autoActionBg
        builder.backgroundColor = Color.valueOf("#FDFDFD")
        when (action) {
            AutoAction.NONE -> return null
            AutoAction.FOLD -> {
                builder.iconDrawable = am.autoActionFold
                builder.iconColor = Color.valueOf("#DF4A5F")
                builder.labelText = "Auto Fold"
            }
            AutoAction.CHECK -> {
                builder.iconDrawable = am.autoActionCheck
                builder.iconColor = Color.valueOf("#718ce4")
                builder.labelText = "Auto Check"
            }
            AutoAction.CALL -> {
                builder.iconDrawable = am.autoActionCall
                builder.iconColor = Color.valueOf("#718ce4")
                builder.labelText = "Call Any"
            }
            AutoAction.CHECK_FOLD -> {
                builder.iconDrawable = am.autoActionCheckFold
                builder.iconColor = Color.valueOf("#DF4A5F")
                builder.labelText = "Check/Fold"
            }
        }
        val button = AutoActionButton(builder, { toggleAction(action) }, this.diContainer)
        button.addListener(object : InputListener() {
            override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                this@AutoActionTray.logger.errorLogger.writeUntagged("auto action button clicked")
                return super.touchDown(event, x, y, pointer, button)
            }
        })
        return button
    }

    /**
     * Every lookup for NONE writes a log line, including the routine ones from reset and
     * resetAutoAction when nothing is queued.
     */
    private fun buttonFor(action: AutoAction): AutoActionButton? {
        return when (action) {
            AutoAction.NONE -> {
                this.logger.errorLogger.writeUntagged("could not get button for action")
                null
            }
            AutoAction.FOLD -> this.foldButton
            AutoAction.CHECK -> this.checkButton
            AutoAction.CALL -> this.callButton
            AutoAction.CHECK_FOLD -> this.checkFoldButton
        }
    }

    private fun layoutButtons() {
        align(Align.bottomLeft)
        this.buttonSize = this.layoutMetrics.getWinnerHighlightSize()
        this.halfGap = this.layoutMetrics.getHiddenCardWidth() / 2.0f
        // Centres the row: four buttons plus three gaps of 2·halfGap. Example: virtualWidth 720,
        // buttonSize 100, halfGap 20 gives 400 + 120 = 520, so sidePadding is (720 − 520) / 2 =
        // 100.
        this.sidePadding = (this.gameData.virtualWidth - (this.buttonSize * 4.0f + (this.halfGap * 2.0f * 3.0f))) / 2.0f
        this.verticalPadding = this.layoutMetrics.getChipIconSize()
        // Buttons are 1.5 times as tall as wide, matching the cell height buttonSize +
        // buttonSize/2 below.
        this.foldButton!!.resize(this.buttonSize, this.buttonSize * 1.5f)
        this.checkFoldButton!!.resize(this.buttonSize, this.buttonSize * 1.5f)
        this.checkButton!!.resize(this.buttonSize, this.buttonSize * 1.5f)
        this.callButton!!.resize(this.buttonSize, this.buttonSize * 1.5f)
        // Outer cells take sidePadding on their outer edge and halfGap inside, so neighbouring
        // buttons end up 2·halfGap apart.
        add(this.foldButton).size(this.buttonSize, this.buttonSize + (this.buttonSize / 2.0f)).pad(this.verticalPadding, this.sidePadding, this.verticalPadding, this.halfGap)
        add(this.checkFoldButton).size(this.buttonSize, this.buttonSize + (this.buttonSize / 2.0f)).pad(this.verticalPadding, this.halfGap, this.verticalPadding, this.halfGap)
        add(this.checkButton).size(this.buttonSize, this.buttonSize + (this.buttonSize / 2.0f)).pad(this.verticalPadding, this.halfGap, this.verticalPadding, this.halfGap)
        add(this.callButton).size(this.buttonSize, this.buttonSize + (this.buttonSize / 2.0f)).pad(this.verticalPadding, this.halfGap, this.verticalPadding, this.sidePadding)
        addListener(object : InputListener() {
            override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                this@AutoActionTray.logger.errorLogger.writeUntagged("auto action tray touched down")
                return super.touchDown(event, x, y, pointer, button)
            }
        })
    }

    /**
     * Every selection change ends here, so the TableScreen always shows the text for the current
     * action, or an empty string for NONE.
     */
    private fun updateStatusText(currentAction: AutoAction) {
        var s = ""
        when (currentAction) {
            AutoAction.NONE -> s = ""
            AutoAction.FOLD -> s = "Auto Folding in the next turn"
            AutoAction.CHECK -> s = "Auto Checking in the next turn"
            AutoAction.CALL -> s = "Auto Calling in the next turn"
            AutoAction.CHECK_FOLD -> s = "Auto Checking/Folding in the next turn"
        }
        this.statusText = s
        this.actionController.setStatusText(this.statusText)
    }

    /**
     * Returns the tray to its starting state: unlocked, nothing queued and all four actions
     * enabled.
     */
    override fun reset() {
        this.statusText = ""
        this.actionsLocked = false
        val previousButton = buttonFor(this.selectedAction)
        if (previousButton != null) {
            previousButton.setSelected(false)
            this.selectedAction = AutoAction.NONE
        }
        updateValidActions(ArrayList(java.util.Arrays.asList(AutoAction.FOLD, AutoAction.CHECK_FOLD, AutoAction.CHECK, AutoAction.CALL)))
    }

    /**
     * Returns false when nothing is queued. Otherwise it plays the move and clears it. CHECK_FOLD
     * folds when the check button is disabled and checks otherwise. FOLD also locks the tray.
     */
    fun playActiveMove(): Boolean {
        this.logger.infoLogger.writeUntagged("playing active move " + this.selectedAction)
        when (this.selectedAction) {
            AutoAction.CALL -> this.actionController.call()
            AutoAction.NONE -> return false
            AutoAction.FOLD -> {
                this.actionController.fold()
                this.actionsLocked = true
            }
            AutoAction.CHECK_FOLD -> if (this.checkButton!!.state == AutoActionButton.State.DISABLED) {
                this.actionController.fold()
            } else {
                this.actionController.check()
            }
            AutoAction.CHECK -> this.actionController.check()
        }
        resetAutoAction()
        return true
    }

    /**
     * A button is enabled only if its action is listed and the tray is unlocked. A queued action
     * missing from the list becomes NONE and the status is cleared. Example: with CALL queued, the
     * list [FOLD, CHECK] disables Call Any and clears the status.
     */
    fun updateValidActions(validActions: ArrayList<AutoAction>) {
        this.logger.infoLogger.writeUntagged("current action" + this.selectedAction)
        val actionSet = arrayOf(AutoAction.FOLD, AutoAction.CHECK_FOLD, AutoAction.CHECK, AutoAction.CALL)
        val count = actionSet.size
        for (i in 0..count-1) {
            val action = actionSet[i]
            buttonFor(action)?.setEnabled(validActions.contains(action) && !this.actionsLocked)
            if (this.selectedAction == action && !validActions.contains(action)) {
                this.selectedAction = AutoAction.NONE
                this.logger.errorLogger.writeUntagged(this.selectedAction.toString())
                updateStatusText(this.selectedAction)
            }
        }
    }

    /**
     * The timeline is advanced before the superclass runs the actor's own actions, and only when
     * scripted actions are enabled.
     */
    override fun act(delta: Float) {
        if (this.scriptedActionsEnabled) {
            this.actionTimeline.update(delta)
        }
        super.act(delta)
    }
}
