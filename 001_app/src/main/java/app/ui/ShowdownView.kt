/*
 * Plays the end-of-hand showdown as an overlay. begin() resets a timeline, picks the quick or full
 * sequence from the game's finish reason, and queues steps that lay out the panels, reveal cards,
 * split the pots and fly chips from each pot to its winners, followed by a closing fade-out. Each
 * queued ScheduledEvent does its work and sets done, DelayEvents hold the pacing, and act()
 * advances the timeline every frame. Helpers only append to actionQueue, so the order they are
 * called in is the order seen on screen. chipsPerStep, remainingShares and quickShowdown are
 * shared between the step that launches chips and the per-chip actions that credit winners on
 * landing.
 */
package app.ui

import app.di.DiContainer
import app.layout.DelayEvent
import app.welravan.Dialogue
import app.pots.CommunityCards
import app.pots.PotCarousel
import app.scene.support.gson
import app.scene.support.renderManager
import app.scene.support.gameContainer
import timeline.ActionTimeline
import timeline.ScheduledEvent
import app.ui5.ScalableImage
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import game.state.TableScreen
import kotlin.math.max
import kotlin.math.min

class ShowdownView(private val di:DiContainer) : WidgetGroup(), Dialogue {
    /**
     * Multiplier for every delay below: at 0.7 a 1f step lasts 0.7 seconds and chipStepDelay comes
     * to 0.105.
     */
    private val scale: Float = 0.7f
    /**
     * Chip amount credited per landing chip. dealChipsToWinners sets it while the queue is built,
     * and createChipAction overwrites it for each chip at run time, so its value depends on which
     * ran last.
     */
    private var chipsPerStep = 0
    /**
     * Share still to be credited for each winner, keyed "pot:player", so one player winning two
     * pots keeps separate totals.
     */
    private val remainingShares = HashMap<String, Int>()
    /**
     * Upper bound on flying chips per winner and on the number of delay steps per pot.
     */
    private val maxChunks = 10
    private val shortDelay = 0.3f * scale
    private val resetDelay = 0.45f * scale
    private val fadeInDelay = 0.25f * scale
    private val potDelay = 1f * scale
    private val highlightDelay = 1f * scale
    private val winnerStepDelay = 0.5f * scale
    private val moveDelay = 0.35f * scale
    private val chipStepDelay = 0.15f * scale
    private val potDoneDelay = 1f * scale
    private val fadeOutDelay = 0.5f * scale
    private val showPlayersDelay = 0.5f * scale
    private val endDelay = 0.5f * scale
    private val longDelay = 0.5f * scale


    private val quickShowdownType = "QUICK_SHOWDOWN"
    private val longShowdownType = "LONG_SHOWDOWN"

    private val analytics = di.gson
    private val layout = di.getLayoutManager2
    private val assets = di.getGameAssets2
    private val settings = di.getGameData2

    /**
     * Reads a feature flag from settings; a missing or null entry counts as off.
     */
    private val autoMuckEnabled =
        settings.features["featureAutoMuck"] as Boolean? ?: false

    private val tableView = di.get(TableScreen::class.java)
    private val game = di.getGameState2
    private val highlighter = di.getSoundManager2

    /**
     * Set by chooseShowdownType and read at run time by the chip steps, to send chips to table
     * seats instead of the overlay panels.
     */
    private var quickShowdown = false

    // Queue of timed steps for the current showdown
    private var actionQueue = ActionTimeline()

    /**
     * Lets the anonymous timeline events refer to this view, since this inside them is the event.
     */
    private val self = this
    /**
     * Black full-screen backdrop; layoutShowdown parks it above the screen and fadeInBackground
     * slides it down.
     */
    private val background = ScalableImage(assets.squareRegion).apply {
        color.set(0f, 0f, 0f, 1f)
        setSize(settings.virtualWidth, settings.virtualHeight)
    }
    private val potsPanel = PotCarousel(di)
    private val playersPanel = CommunityCards(di)
    private val boardPanel = PlayerTable(di).apply { align(Align.center) }
    private val heroPanel = PlayerPanel(di).apply {
        align(Align.bottom)
        setSize(settings.virtualWidth, prefHeight)
    }

    /**
     * isFullyShown turns true once every showdown step has run, before the closing fade; isRunning
     * stays true until that fade finishes and backs isOpen.
     */
    var isFullyShown = false
    var isRunning = false

    init {
        addActor(background)
        addActor(potsPanel)
        addActor(playersPanel)
        addActor(boardPanel)
        addActor(heroPanel)

        // Stays hidden until layoutShowdown makes it visible for a run.
        isVisible = false
    }

    private fun fadeInBackground() {
        // Add background reveal actions to the queue
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                addAction(Actions.alpha(1f))
                playersPanel.setVisible(true)
                // The background starts at y = virtualHeight, so moving it to 0 over resetDelay
                // (0.315 s) slides it down over the table.
                background.addAction(Actions.moveTo(0f, 0f, resetDelay))
                done = true
            }
        })
        actionQueue.add(DelayEvent(fadeInDelay))
    }

    /**
     * Queues a pot's reveal: a potDelay pause (0.7 s), collecting the pot, setting its chip, then
     * a highlightDelay pause before winners are marked.
     */
    private fun showPotStep(potNum: Int) {
        actionQueue.add(DelayEvent(potDelay))
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                potsPanel.collectPot(potNum)
                done = true
            }
        })
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                potsPanel.setPotChip(potNum)
                done = true
            }
        })
        actionQueue.add(DelayEvent(highlightDelay))

    }

    /**
     * Full-mode handling of one pot: reveal it, mark winners, fly chips, clear the marks, then
     * pause 0.7 s before the next pot.
     */
    private fun runFullPotStep(potNum: Int) {
        showPotStep(potNum)
        highlightWinnersChain(potNum)
        dealChipsToWinners(potNum)
        resetWinnerHighlights(potNum)
        actionQueue.add(DelayEvent(potDoneDelay))
    }

    private fun hideAndResetPanels() {
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                // Panels and background fade while the background slides back up. With endDelay
                // and longDelay both 0.35, the slide starts at 0.245 s and ends at 0.595 s, inside
                // the 0.7 s wait queued after this step.
                playersPanel.addAction(Actions.fadeOut(endDelay))
                potsPanel.addAction(Actions.fadeOut(endDelay))
                boardPanel.addAction(Actions.fadeOut(endDelay))
                heroPanel.addAction(Actions.fadeOut(endDelay))
                background.addAction(
                    Actions.sequence(
                        Actions.delay(endDelay * 0.7f),
                        Actions.moveTo(
                            0f,
                            settings.virtualHeight,
                            longDelay,
                            Interpolation.pow2In
                        )
                    )
                )
                // Restores the table's opacity.
                tableView.rootActor.color.a = 1f
                done = true
            }
        })
        actionQueue.add(DelayEvent((endDelay + longDelay)))
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                // Runs only after that wait, so the view is hidden once the fades have played.
                self.isVisible = false
                isRunning = false
                done = true
            }
        })
    }

    // Timeline-based highlight and reset so they don't execute immediately
    private fun highlightWinnersChain(potNum: Int) {
        Gdx.app.log("Showdown", "Adding chain to highlight winners")
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {

                Gdx.app.log("Showdown", "Highlighting winners")
                highlighter.playMove()
                for (pId in potsPanel.getPIds(potNum)) {
                    if (game.userId == pId) {
                        heroPanel.highlight()
                    } else {
                        boardPanel.markWinner(pId)
                    }
                }
                done = true
            }
        })
        // The wait grows with the table size: six players give 6 × 0.35 = 2.1 s.
        actionQueue.add(DelayEvent(game.playerIds.size * winnerStepDelay))
    }

    private fun dealChipsToWinners(potNum: Int) {

        // Computed while the queue is being built, not when the step runs. The step is 80 to 100,
        // since MathUtils.random(20) returns 0 to 20 inclusive, unless a tenth of the split is
        // larger: a 5000 split gives 501, while a 300 split gets 80 to 100.
        chipsPerStep = max(
            MathUtils.random(20) + 80,
            potsPanel.getSplit(potNum) / maxChunks + 1
        )

        // Counts the pot's delay steps: 5000 / 501 + 1 = 10, or with a step of 90, 300 / 90 + 1 =
        // 4, capped at maxChunks.
        val potChunks = min(maxChunks, potsPanel.getSplit(potNum)/chipsPerStep+1)

        potsPanel.putAnimatedChips(chipsPerStep, potNum)
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                // The start position is read when the step runs, after the pot has been collected
                // and shown.
                val startPos = potsPanel.getChipPositionInParent(potNum)
                for (pId in potsPanel.getPIds(potNum)) {

                    val handler = di.getGameStateProcessor2.mtgHandler
                    // Each winner's amount is handed to the handler before any of their chips
                    // animate.
                    handler.setPlayerWinnings(pId, potsPanel.getPlayerWinning(potNum, pId))

                    // Each winner gets one flying chip per step of the share, rounded up, and always
                    // at least one, even when the share is smaller than one step. The count is capped at maxChunks.
                    val chunkCount = min(
                        maxChunks,
                        max(1, (potsPanel.getPlayerWinning(potNum, pId) + potsPanel.getAnimatedChips(potNum) - 1) / potsPanel.getAnimatedChips(potNum))
                    )
                    // For example, a share of 250 with 90 animated chips gives (250 + 89) / 90 = 3
                    // chips. The share stored below is drawn down as each chip lands.
                    val startAmt = potsPanel.getPlayerWinning(potNum, pId)
                    remainingShares["$potNum:$pId"] = startAmt

                    val endPos: Vector2
                    val endAmt: Int

                    if (game.userId == pId) {
                        // The hero's panel chips are cleared before the landing chips start adding
                        // to it.
                        heroPanel.clearChips()

                        // Quick mode sends the hero's chips to their seat only when
                        // settings.isPlayer is true; otherwise they go to the hero panel's stack,
                        // which must not be null.
                        endPos =
                            if (quickShowdown && settings.isPlayer) {
                                tableView.getPlayerSeatPosition(pId)
                            } else {
                                heroPanel.getStackPosition()!!
                            }
                        endAmt = heroPanel.getChipCount()

                    } else {
                        boardPanel.showWinner(pId)
                        // Quick mode targets the seat's chip stack on the table; full mode targets
                        // the player's row on the overlay.
                        endPos =
                            if (quickShowdown)
                                tableView.getChipStackPosition(pId)
                            else
                                boardPanel.getPlayerPosition(pId)

                        endAmt = (boardPanel.getPlayerScore(pId))

                    }

                    // Final amount shown once every chip has landed: the share plus what the
                    // winner already had, e.g. 250 + 1000 = 1250.
                    val targetAmt = startAmt + endAmt

                    for (i in 0 until chunkCount) {
                        val chip = Image(assets.chipRegion).apply {
                            setSize(layout.getBetHeight(), layout.getBetHeight())
                            setPosition(startPos.x, startPos.y)
                        }

                        // Chip i leaves i × 0.105 s after the first and flies for 0.245 s;
                        // createChipAction then credits it on arrival.
                        chip.addAction(
                            Actions.sequence(
                                Actions.delay(i * chipStepDelay),
                                Actions.moveTo(endPos.x, endPos.y, moveDelay),
                                createChipAction(chip, potNum, pId, targetAmt)
                            )
                        )

                        addActor(chip)
                    }
                }
                done = true
            }
        })
        // The wait covers the last launch plus its flight: with 4 steps, 3 × 0.105 + 0.245 = 0.56
        // s. It uses potChunks, not each winner's chunkCount.
        actionQueue.add(DelayEvent((potChunks - 1) * chipStepDelay + moveDelay))
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                // Disables the pot chip only after the chips have flown.
                potsPanel.setPotChipDisabled(potNum)
                done = true
            }
        })
    }

    /**
     * Moves the pots panel onto the table root and, if splits are still pending, reports pot
     * amounts and splits as a pots_mismatch analytics event; then waits twice the pot animation
     * plus shortDelay.
     */
    private fun checkPotMismatch(
    ) {
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                potsPanel.attachTo(tableView.rootActor)
                if (potsPanel.hasPendingSplits()) {
                    val params = HashMap<String, Any>().apply {
                        put("pots", potsPanel.getPotAmounts())
                        put("splits", potsPanel.splits)
                        put("game", "poker")
                    }
                    analytics.raiseEventWithProps("pots_mismatch", params)
                }
                done = true
            }
        })

        actionQueue.add(DelayEvent((potsPanel.getAnimDuration() * 2)))
        actionQueue.add(DelayEvent((shortDelay)))
    }

    /**
     * Quick-mode pot: there is no highlight reset step, and chips fly to the table seats.
     */
    private fun runShortPotStep(potNum: Int) {
        showPotStep(potNum)
        highlightWinnersQuick(potNum)
        dealChipsToWinners(potNum)
        actionQueue.add(DelayEvent(potDoneDelay))
    }

    private fun highlightWinnersQuick(potNum: Int) {
        Gdx.app.log("Showdown", "Adding chain to highlight winners")
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {


                Gdx.app.log("Showdown", "Highlighting winners")
                playersPanel.setVisible(true)
                highlighter.playMove()
                for (pId in potsPanel.getPIds(potNum)) {
                    playersPanel.revealForPlayer(pId)
                    if (game.userId == pId) {
                        tableView.showOwnHand()
                    } else {
                        tableView.setCardsRevealed(pId, true)
                    }
                }
                // With auto-muck off, the cards of every non-winner other than the user are hidden
                // for this pot; with it on, they are left as they are.
                if (!autoMuckEnabled) {
                    for (pId in game.playerIds) {
                        if (pId != game.userId && pId !in potsPanel.getPIds(potNum)) {
                            tableView.setCardsRevealed(pId, false)
                        }
                    }
                }
                done = true

            }


        })
        actionQueue.add(DelayEvent(game.playerIds.size * winnerStepDelay))
    }

    private fun resetWinnerHighlights(potNum: Int) {
        Gdx.app.log("Showdown", "Adding chain to reset highlighted winners")
        // Short pause (0.315 s) after the chips before the winner marks are cleared.
        actionQueue.add(DelayEvent((resetDelay)))
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                Gdx.app.log("Showdown", "Resetting Highlighted winners")
                for (pId in potsPanel.getPIds(potNum)) {
                    if (game.userId == pId) {
                        heroPanel.unhighlight()
                    } else {
                        boardPanel.unmarkWinner(pId)
                    }
                }
                done = true

            }
        })
    }

    private fun fadeInHeroPanel() {
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                // Fades in the hero panel, which layoutShowdown faded out, over fadeOutDelay (0.35
                // s); the wait after it matches.
                heroPanel.addAction(Actions.fadeIn(fadeOutDelay))
                done = true
            }
        })
        actionQueue.add(DelayEvent((fadeOutDelay)))
    }

    private fun fadeInPlayersQuick() {
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                // Makes the whole view opaque again after layoutShowdown's instant fade-out, then
                // reveals the cards on the table.
                addAction(Actions.alpha(1f))
                tableView.revealCards()
                done = true
            }
        })
        actionQueue.add(DelayEvent((fadeInDelay)))
    }

    private fun showPlayers() {
        actionQueue.add(DelayEvent((showPlayersDelay)))
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                Gdx.app.log("Showdown", "Showing Players")
                boardPanel.animateRows()
                done = true
            }
        })



        // Waits for the board's row stagger, so the hero hand is revealed after the rows.
        actionQueue.add(DelayEvent(boardPanel.getStaggerTotal()))
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                heroPanel.revealHand()
                done = true
            }
        })
    }

    private fun splitPots() {
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                Gdx.app.log("Showdown", "Splitting Pots")
                // Builds the pots from the splits; the wait after it lets the pot animation
                // finish.
                potsPanel.createPotsFromSplits()
                done = true
            }
        })
        actionQueue.add(DelayEvent(potsPanel.getAnimDuration()))
    }

    /**
     * Full-mode order: lay out, pause, check pots, slide in the background, move the pots up, fade
     * in the hero, split pots, show players, then one step per pot.
     */
    private fun runFullShowdown() {
        layoutShowdown()
        actionQueue.add(DelayEvent(shortDelay))
        checkPotMismatch()
        fadeInBackground()
        animatePotsSlideUp()
        fadeInHeroPanel()
        splitPots()
        showPlayers()
        // The pot count is read while the queue is being built, before the queued splitPots step
        // runs.
        for(n in 0..<potsPanel.getSplitCount()) runFullPotStep(n)
    }

    /**
     * Quick mode skips the backdrop, pot slide, hero panel and player rows; the table itself shows
     * the cards and receives the chips.
     */
    private fun runQuickShowdown() {
        layoutShowdown()
        checkPotMismatch()
        fadeInPlayersQuick()
        for(n in 0..<potsPanel.getSplitCount()) runShortPotStep(n)
    }

    private fun chooseShowdownType() {



        val fr = game.finishReason

        // Draws the overlay above its siblings.
        toFront()

        // Only the exact string QUICK_SHOWDOWN selects quick mode; any other finish reason,
        // including null, runs the full showdown.
        if (fr == quickShowdownType) {
            quickShowdown = true
            runQuickShowdown()

        } else {
            quickShowdown = false
            runFullShowdown()
        }
    }

    /**
     * Runs at once while the queue is built, not as a timed step. It resets panel opacity, places
     * the players panel on the table's community cards and the pots panel at the table root's
     * origin in game-layer coordinates, then hides the overlay by fading it to zero.
     */
    private fun layoutShowdown() {

        background.setPosition(0f, settings.virtualHeight)

        playersPanel.addAction(Actions.alpha(1f))
        potsPanel.addAction(Actions.alpha(1f))
        boardPanel.addAction(Actions.alpha(1f))
        heroPanel.addAction(Actions.alpha(1f))

        playersPanel.clearCards()
        playersPanel.refreshLayout()
        val tablePosition = tableView.getCommunityCardsPosition()
        playersPanel.setPosition(tablePosition.x, tablePosition.y)
        playersPanel.isVisible = false
        playersPanel.revealCards()

        potsPanel.rebuild()
        val pos = tableView.rootActor
            .localToActorCoordinates(di.gameContainer.getLayer(), Vector2(0f, 0f))
        potsPanel.setPosition(pos.x, pos.y)

        boardPanel.refresh()

        // The board fills what remains after three strips: pots with a name gap, community cards
        // with a stack gap, and the hero panel. For a height of 1920 with gaps of 40, pots 200,
        // cards 300 and hero 400: 1920 - 240 - 340 - 400 = 940.
        val boardHeight = settings.virtualHeight - (layout.getBaseNameWidth() + potsPanel.height) -
                (layout.getBaseStackWidth() + playersPanel.height) - heroPanel.height
        boardPanel.setSize(settings.virtualWidth, boardHeight)
        // The board sits directly above the hero panel.
        boardPanel.setPosition(0f, heroPanel.y + heroPanel.height)

        heroPanel.rebuild()
        heroPanel.addAction(Actions.fadeOut(0f))
        // Made visible but fully transparent, so the later alpha(1f) steps reveal it.
        isVisible = true
        addAction(Actions.fadeOut(0f))
    }

    override fun act(delta: Float) {
        super.act(delta)
        // Run timeline
        actionQueue.update(delta)
    }

    /** Builds and starts the showdown sequence. */
    fun begin() {
        println("showdown begins")
        isRunning = true
        isFullyShown = false

        // Replaces any timeline from an earlier run, dropping its pending steps.
        actionQueue = ActionTimeline()

        chooseShowdownType()
        // Marker step placed after all showdown steps and before the closing fade.
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                isFullyShown = true
                done = true
            }
        })
        hideAndResetPanels()
        actionQueue.start()

    }

    /**
     * Abandons the remaining steps and plays only the closing fade; isFullyShown is left
     * unchanged.
     */
    fun end() {
        actionQueue = ActionTimeline()
        hideAndResetPanels()
        actionQueue.start()
    }

    private fun animatePotsSlideUp() {
        actionQueue.add(object : ScheduledEvent() {
            override fun run(dt: Float) {
                // The target leaves a name-width gap above the pots panel at the top of the
                // screen.
                val targetY = settings.virtualHeight -
                        layout.getBaseNameWidth() - potsPanel.height
                potsPanel.addAction(
                    Actions.moveTo(
                        potsPanel.x,
                        targetY,
                        resetDelay - fadeInDelay
                    )
                )
                // The players panel moves by the same distance over the same 0.14 s, keeping its
                // place relative to the pots; deltaY is read before the pots' move begins.
                val deltaY = targetY - potsPanel.y
                playersPanel.addAction(
                    Actions.moveBy(
                        0f,
                        deltaY,
                        resetDelay - fadeInDelay
                    )
                )
                done = true
            }
        })

    }

    // Runs when a chip reaches its target: removes the chip, credits the winner and reduces the pot
    private fun createChipAction(
        actor: Actor,
        potNum: Int, pId: String, endAmt: Int
    ): Action = object : Action() {
        override fun act(delta: Float): Boolean {
            // The parent check makes the credit happen once, since after removal the chip has no
            // parent. Returning true ends the action either way.
            if (actor.parent != null) {
                actor.parent.removeActor(actor)
                highlighter.playTimerTick()
                // This overwrites the shared chipsPerStep with the pot's animated step size, limited
                // to the winner's remaining share, before crediting and debiting.
                val shareKey = "$potNum:$pId"
                val remaining = remainingShares[shareKey] ?: 0
                // With a share of 250 and 90 animated chips, landings credit 90, 90 and 70; later
                // landings for a spent share credit 0.
                chipsPerStep = min(potsPanel.getAnimatedChips(potNum), remaining)
                remainingShares[shareKey] = remaining - chipsPerStep
                if (game.userId == pId) {
                    if (quickShowdown)
                        tableView.addChipsToPot(chipsPerStep, endAmt)
                    else
                        heroPanel.updateBet(chipsPerStep, endAmt)
                } else if (quickShowdown) {
                    tableView.moveChipsFromPlayer(chipsPerStep, pId, endAmt)
                } else {
                    boardPanel.setPlayerAmounts(pId, chipsPerStep, endAmt)
                }
                // The pot is reduced by exactly what was credited.
                potsPanel.adjustPot(potNum, -chipsPerStep)
            }
            return true
        }
    }


    /**
     * Open state is driven by begin and the closing step, not by this call.
     */
    override fun setOpen(isOpen: Boolean) {}



    override fun isOpen(): Boolean {
        return isRunning
    }

    /**
     * Matches the wait queued by hideAndResetPanels: 0.35 + 0.35 = 0.7 s.
     */
    fun getTotalDelay(): Float {
       return  endDelay + longDelay
    }

    fun highlightPlayer(pid:String) {
        playersPanel.revealForPlayer(pid)
    }
}
