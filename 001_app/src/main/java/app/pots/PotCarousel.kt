/*
 * A scene2d group that shows pot amounts as a row of PotWidgets and animates chips moving between
 * them. rebuild reads the main pot and side pots from GameStateProcessor into three lists that
 * share one index per pot: splits, potNumToPId and each player's list in playerWinnings. It then
 * shows the first split in a central pot. createPotsFromSplits or resetFromSplits add the
 * remaining splits as hidden pots in a buffer. advanceBuffer then reveals them one at a time,
 * making each the new central pot and sliding the row, and act drives this on its own while
 * spinning is set.
 */
package app.pots

import app.core.GameData
import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.ui10.ScreenConfig
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import game.state.GameStateProcessor
import game.state.TableScreen

/**
 * Every collaborator not passed in is looked up from the DiContainer, so only di is required.
 */
class PotCarousel(
    private val di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameData: GameData = GameDiModule.getGameData2(di),
    private val viewManager: TableScreen = di.get(TableScreen::class.java),
    private val gameState: GameStateProcessor = di.get(GameStateProcessor::class.java)
) : WidgetGroup() {
    /**
     * centralPot is the pot that updateAmount and reduceCentral change. prevPot is the pot it
     * replaced during the latest advanceBuffer.
     */
    private var centralPot: PotWidget? = null
    private var prevPot: PotWidget? = null


    /**
     * Set for the whole advanceBuffer sequence. act starts no new advance while it is true.
     */
    private var animating: Boolean = false
    private var isPaused: Boolean = false;
    fun isPaused(): Boolean {
        return isPaused
    }

    fun setPaused(isPaused: Boolean) {
        this.isPaused = isPaused
    }

    /**
     * Set only by resetFromSplits. While true, act drains the buffer by itself and advanceBuffer
     * shows 0 before the real amount.
     */
    private var spinning: Boolean = false

    /**
     * Maps a pot index to the value stored by putAnimatedChips. Cleared only by rebuild.
     */
    private val animatedChips: HashMap<Int, Int> = HashMap<Int, Int>()
    /**
     * Each list holds one entry per recorded split, in split order, so a list index is a pot
     * number. appendWinnings keeps every list the same length.
     */
    private val playerWinnings = HashMap<String, ArrayList<Int>>()

    // array of amounts.
    val splits: ArrayList<Int> = ArrayList<Int>()

    // array of pots.
    val pots: ArrayList<PotWidget> = ArrayList<PotWidget>()

    // post-center buffer
    private val buffer: ArrayList<PotWidget> = ArrayList<PotWidget>()

    // player ids per pot
    private val potNumToPId: ArrayList<ArrayList<String>> = ArrayList<ArrayList<String>>()

    /**
     * Base time unit: the steps in this class use one, two or three times this value.
     * resetFromSplits halves it.
     */
    var animDuration: Float = 0.15f
        private set
    private val slowDuration = 0.25f
    private val potSpacing = 12f
    private val padding = 12f

    private val potState: GameStateProcessor

    /**
     * Grows the pot over two units, the same time shiftPotsAfter uses to push the later pots
     * aside.
     */
    private fun selectPot(potNum: Int) {
        if (pots[potNum] != centralPot) {
            centralPot = pots[potNum]
            pots[potNum].growPot(animDuration * 2)
        }
    }

    /**
     * Limits a top-up so the central pot never passes finalAmt. Example: central 80, amt 30,
     * finalAmt 100 gives 20.
     */
    private fun clampAmount(amt: Int, finalAmt: Int): Int {
        var amt: Int = amt
        if (centralPot!!.getAmount() + amt > finalAmt) {
            amt = finalAmt - centralPot!!.getAmount()
        }
        return amt
    }

    /**
     * The group starts with one empty central pot and takes that pot's size.
     */
    init {
        addCentralPot(PotWidget(di), 0)
        potState = gameState
        setSize(centralPot!!.width, centralPot!!.height)
    }

    /**
     * Takes pots[0]'s stage x, subtracts half of ScreenConfig.designHeight, adds half of pots[0]'s
     * width and the slot offset of potNum. slidePots then shifts the row left by that amount.
     */
    private fun centerPotAt(potNum: Int) {
        val targetX: Float =
            (localToStageCoordinates(
                Vector2(
                    pots[0].x,
                    0f
                )
            ).x - ScreenConfig.designHeight / 2f + pots[0].width / 2f + (getPotOffset(potNum) + (potSpacing * potNum)))
        slidePots(targetX)
    }

    /**
     * Shrinks the current central pot only when a different pot is about to be selected.
     */
    private fun hidePot(potNum: Int) {
        if (pots[potNum] != centralPot) {
            centralPot!!.shrinkPot(animDuration)
        }
    }

    /**
     * Example with 100-wide pots: pots[0].x -40 and displacement 50 give startX -90. Pot 2 then
     * goes to -90 + 160 + 24 = 94.
     */
    private fun slidePots(displacement: Float) {
        if (pots.isEmpty()) return
        // The pots move to absolute targets measured from pots[0]'s destination, computed now: moves
        // by the displacement would add up while earlier slides still run, and the pots drift away.
        val startX = pots[0].x - displacement
        val y = pots[0].y
        addAction(
            Actions.parallel(

                Actions.run {
                    pots[0].addAction(Actions.moveTo(startX, y, animDuration))
                }, Actions.run {
                    val size = pots.size
                    for (i in 1 until size) {
                        pots[i].addAction(
                            Actions.moveTo(
                                startX + getPotOffset(i) + potSpacing * i,
                                y,
                                animDuration
                            )
                        )
                    }
                }
            )
        )
    }

    /**
     * Example with prefWidth 100: expandW 125, growOffset (125 - 112) / 2 = 6.5, so every later
     * pot moves right by 18.5 over two units.
     */
    private fun shiftPotsAfter(potNum: Int) {
        val pw = pots[potNum].prefWidth
        val expandW = pw * 1.25f
        val growOffset = (expandW - (pw + potSpacing)) / 2f
        val dx = potSpacing + growOffset
        val size = pots.size
        for (i in (potNum + 1) until size) {
            pots[i].addAction(Actions.moveBy(dx, 0f, animDuration * 2))
        }
    }

    /**
     * Adds only winners with positive winnings from the main pot. If none exist, nothing is
     * recorded, so the three index-aligned lists stay in step.
     */
    private fun collectSplitsSingle() {
        var total = 0
        val pIds = ArrayList<String>()
        val won = HashMap<String, Int>()
        // won only receives ids already seeded by rebuild, so unknown players never create new
        // lists.
        for (b in potState.mainPot!!.contributors) {
            if (b.isWon && b.winnings > 0) {
                total += b.winnings
                pIds.add(b.playerId)
                if (playerWinnings.containsKey(b.playerId)) {
                    won[b.playerId] = b.winnings
                }
                continue
            }
        }
        if (total == 0) return
        this.splits.add(total)
        potNumToPId.add(pIds)
        appendWinnings(won)
    }

    /**
     * A side pot is recorded when any contributor's winnings are non-zero. The split value stored
     * is the pot's own amount, not the winnings total. Null entries are skipped.
     */
    private fun collectSplits() {
        for (c in potState.getSplittedPots()) {
            var total = 0
            val pIds = ArrayList<String>()
            val won = HashMap<String, Int>()
            if (c == null) continue
            for (d in c.contributors) {
                val possiblility = d.winnings
                total += possiblility
                if (d.isWon && possiblility > 0) {
                    pIds.add(d.playerId)
                    if (playerWinnings.containsKey(d.playerId)) {
                        won[d.playerId] = d.winnings
                    }
                    continue
                }
            }
            if (total != 0) {
                potNumToPId.add(pIds)
                appendWinnings(won)
                this.splits.add(c.amount)
            }
        }
    }

    /**
     * Adds 0 for players with nothing in this pot, so a missing entry never shifts later indices.
     */
    private fun appendWinnings(won: HashMap<String, Int>) {
        for ((id, list) in playerWinnings) {
            list.add(won[id] ?: 0)
        }
    }

    /**
     * With no side pots only the main pot is recorded. Otherwise the side pots come first and the
     * main pot's entry is last.
     */
    private fun refreshWinnings() {
        val splittedPots = potState.getSplittedPots()
        if (splittedPots?.isEmpty() == true) {
            collectSplitsSingle()
        } else {
            collectSplits()
            collectSplitsSingle()
        }
        System.err.println("Amounts won by players are: " + playerWinnings)
        System.err.println("Splits is: " + splits)
        System.err.println("PIds is: " + potNumToPId)
    }

    private fun addCentralPot(pot: PotWidget, amt: Int) {
        this.centralPot = pot
        addPotActor(pot, amt)
    }

    /**
     * Pots are centred on x = 0 and appended, so the index in pots is the order in which they were
     * added.
     */
    private fun addPotActor(pot: PotWidget, amt: Int) {
        pot.setAmount(amt)
        pot.align(Align.center)
        pot.setSize(pot.prefWidth, pot.prefHeight)
        pot.setPosition(-pot.prefWidth / 2f, 0f)
        addActor(pot)
        pots.add(pot)
    }

    /**
     * The last pot is counted grown (x1.25) and the others shrunk (/1.25), plus spacing between
     * visible pots. Example: three 100-wide visible pots give 80 + 80 + 125 + 24 = 309.
     */
    private fun totalWidth(size: Int): Float {
        if (size == 1) {
            return pots[0].prefWidth
        }

        var total = 0f
        for (i in 0 until size) {
            total +=
                if (i == size - 1) pots[i].prefWidth * 1.25f
                else pots[i].prefWidth / 1.25f
        }
        return total + potSpacing * Math.max(countVisiblePots() - 1, 0)
    }

    /**
     * Queued pots have alpha 0 until advanceBuffer fades them in, so they are not counted here.
     */
    private fun countVisiblePots(): Int {
        var c = 0
        val size = pots.size
        for (i in 0 until size) {
            if (pots[i].color.a != 0f) {
                c++
            }
        }
        return c
    }

    /**
     * Returns how far the row must slide. The padding and overflow term apply only when the row is
     * wider than designHeight. Example: totalw 309 within that width with pots[0].x -50 gives
     * 154.5 - 50 = 104.5.
     */
    private fun computeOffset(pad: Float, size: Int): Float {
        val totalw = totalWidth(size)
        // padding only applies when the pots are wider than the screen
        val h =
            if (totalw > ScreenConfig.designHeight) totalw / 2f + (totalw / 2f - ScreenConfig.designHeight / 2f) + pad
            else totalw / 2f
        return h - Math.abs(pots[0].x)
    }

    /**
     * Sum of the shrunk widths of the earlier pots. For 100-wide pots, index 2 gives 160.
     */
    private fun getPotOffset(index: Int): Float {
        var total = 0f
        for (i in 0 until index) {
            total += pots[i].prefWidth / 1.25f
        }
        return total
    }

    private fun addPot(pot: PotWidget, amt: Int) {
        addPotActor(pot, amt)
    }

    /**
     * Returns 0 both for an unknown player and for a pot index past that player's list.
     */
    fun getPlayerWinning(potNum: Int, pId: String): Int {

        if (playerWinnings.containsKey(pId)) {
            if (potNum < playerWinnings[pId]!!.size) {
                return playerWinnings[pId]!![potNum]
            }
            return 0
        }
        return 0
    }

    /**
     * The amount is floored at 0. Example: 30 plus -50 is set to 0 instead of -20. The size is
     * refreshed because a new amount can change prefWidth.
     */
    fun adjustPot(potNum: Int, amt: Int) {
        if ((pots[potNum].getAmount() + amt) < 0) pots[potNum].setAmount(0) else pots[potNum].addAmount(
            amt
        )
        pots[potNum].setSize(pots[potNum].prefWidth, pots[potNum].prefHeight)
    }

    /**
     * Clears the widgets and the buffer but keeps splits, pot ids and winnings.
     */
    fun reset() {
        clearChildren()
        pots.clear()
        buffer.clear()
        addCentralPot(PotWidget(di), 0)
        centralPot!!.init()
        isVisible = true
    }

    fun debugPrint() {
        for (p in pots) {
            println("pot :" + p.getAmount())
        }
    }

    /**
     * Player lists must exist before refreshWinnings, because both the won filters and
     * appendWinnings only touch seeded ids.
     */
    fun rebuild() {
        clearChildren()
        splits.clear()
        pots.clear()
        potNumToPId.clear()
        buffer.clear()
        animatedChips.clear()
        playerWinnings.clear()
        for (s in gameState.getPlayerIds()) {
            // initializing players winnings
            playerWinnings[s] = java.util.ArrayList<Int>()
        }
        refreshWinnings()
        addCentralPot(PotWidget(di), splits.get(0))
    }

    /**
     * While fewer than two pots are visible, the row is re-centred after the resize.
     */
    fun updateAmount(amt: Int) {
        centralPot!!.setAmount(amt)
        centralPot!!.setSize(centralPot!!.prefWidth, centralPot!!.prefHeight)
        if (countVisiblePots() < 2) {
            slidePots(computeOffset(0f, countVisiblePots()))
        }
    }

    fun reduceCentral(amt: Int, finalAmt: Int) {
        centralPot!!.addAmount(clampAmount(amt, finalAmt))
        centralPot!!.setSize(centralPot!!.prefWidth, centralPot!!.prefHeight)
        if (countVisiblePots() < 2) {
            slidePots(computeOffset(0f, countVisiblePots()))
        }
    }

    /**
     * pending stays true and alpha stays 0 until advanceBuffer's final step, so countVisiblePots
     * ignores the pot.
     */
    fun addHiddenPot(pot: PotWidget, amt: Int) {
        pot.setAmount(amt)
        pot.pending = true
        pot.color.a = 0f
        addPot(pot, pot.getAmount())
    }

    fun queuePot(pot: PotWidget, amt: Int) {
        addHiddenPot(pot, amt)
        buffer.add(pot)
    }

    /**
     * The central pot is swapped before updateAmount so the amount lands in the new pot. The steps
     * then run in order: shrink, delay, place the new pot right of the previous one and slide,
     * delay, grow, delay, final amount.
     */
    fun advanceBuffer(amt: Int) {
        if (buffer.isEmpty()) return
        val pot = buffer[0]
        buffer.removeAt(0)

        animating = true
        prevPot = centralPot
        centralPot = pot

        updateAmount(if (spinning) 0 else amt)

        val moving = Actions.run {
            pot.setPosition(prevPot!!.x + prevPot!!.prefWidth, pot.getY())
            // Counts one more than the visible pots because the new pot is still transparent while
            // the slide is computed.
            slidePots(computeOffset(padding, countVisiblePots() + 1))
            pot.addAction(Actions.alpha(1f, animDuration * 3))
        }

        val shrink =
            Actions.run {
                prevPot!!.shrinkPot(animDuration)
                centralPot!!.shrinkPot(animDuration)
            }

        val grow =
            Actions.run {
                centralPot!!.growPot(animDuration)
            }
        // When this step empties the buffer, spinning stops and animDuration returns to 0.15.
        val updating =
            Actions.run {
                animating = false
                updateAmount(amt)
                pot.pending = false
                if (buffer.isEmpty() == true) {
                    spinning = false
                    animDuration = 0.15f
                }
            }
        addAction(
            Actions.sequence(
                shrink,
                Actions.delay(animDuration),
                moving,
                Actions.delay(animDuration),
                grow,
                Actions.delay(animDuration),
                updating
            )
        )
    }

    /**
     * Index 0 is already in the central pot. spinning is not set here, so act does not drain these
     * pots and advanceBuffer must be called directly.
     */
    fun createPotsFromSplits() {
        val size = splits.size
        for (i in 1 until size) {
            queuePot(PotWidget(di), splits[i])
        }
    }

    /**
     * The animating check keeps advances from overlapping, and each advance pops exactly one
     * buffered pot.
     */
    override fun act(delta: Float) {
        super.act(delta)
        // if not spinning, do not do anything.
        if (!animating && !buffer.isEmpty() && spinning) {
            advanceBuffer(buffer[0].getAmount())
        }
    }


    /**
     * The old central pot shrinks first, then the row centres on potNum, then the target grows
     * while later pots move aside in parallel.
     */
    fun animateCollect(potNum: Int) {
        addAction(
            Actions.sequence(
                Actions.run { hidePot(potNum) },
                Actions.delay(animDuration),
                Actions.run { centerPotAt(potNum) },
                Actions.delay(animDuration),
                Actions.parallel(
                    Actions.run { selectPot(potNum) },
                    Actions.run { shiftPotsAfter(potNum) }
                )
            )
        )
    }

    /**
     * Restores full alpha and leaves a single empty central pot. The buffer and splits are not
     * touched.
     */
    fun clearAll() {
        color.a = 1f
        pots.clear()
        clearChildren()
        addCentralPot(PotWidget(di), 0)
    }

    // rebuild from splits and buffer them, halving animDuration.
    fun resetFromSplits(potCarousel: PotCarousel) {
        clearAll()
        buffer.clear()
        // Halved on each call. It goes back to 0.15 after advanceBuffer drains the buffer, or
        // below when nothing is queued.
        animDuration /= 2f
        spinning = true
        val size = splits.size
        // first
        if (!splits.isEmpty()) {
            // The fresh central pot from clearAll shows splits[0] at once, and the later splits
            // are queued hidden behind it.
            updateAmount(splits[0])

            // then add buffer pots.
            for (i in 1 until size) {
                queuePot(PotWidget(di), splits.get(i))
            }
        }
        if (buffer.isEmpty()) {
            spinning = false
            animDuration = 0.15f
        }
    }

    /**
     * Returns 0 for pots that have no stored value.
     */
    fun getAnimatedChips(potNum: Int): Int {
        if (animatedChips.containsKey(potNum)) {
            return animatedChips.get(potNum)!!
        }
        return 0
    }

    /**
     * A new list on every read, in pots order.
     */
    val potAmounts: ArrayList<Int>
        get() {
            val pAmounts: ArrayList<Int> = ArrayList<Int>()
            for (p in pots) {
                pAmounts.add(p.getAmount())
            }
            return pAmounts
        }

    fun getPIds(potNum: Int): ArrayList<String> {
        return potNumToPId.get(potNum)
    }

    /**
     * The index is clamped into range, for example -1 becomes 0. A non-central pot is moved to its
     * computed slot before its chip position is read.
     */
    fun getChipCoordinates(potNum: Int, layer: Actor): Vector2 {
        var potNum = potNum
        potNum = MathUtils.clamp(potNum, 0, pots.size - 1)
        if (pots[potNum] == centralPot) {
            return centralPot!!.getChipImage().localToActorCoordinates(layer, Vector2(0f, 0f))
        }
        val targetX =
            pots[0].x - computeOffset(padding, potNum) + (getPotOffset(potNum) + potSpacing * potNum)
        val y = pots[0].y
        pots[potNum].setPosition(targetX, y)
        return pots[potNum].getChipImage().localToActorCoordinates(layer, Vector2(0f, 0f))
    }

    /**
     * Returns the centre in stage coordinates, or a fixed vector when no central pot exists.
     */
    val centralPotCenter: Vector2
        get() {
            if (centralPot != null) {
                val a = centralPot
                return a!!.localToStageCoordinates(
                    Vector2(
                        a.getWidth() / 2f,
                        a.getHeight() / 2f
                    )
                )
            }
            return Vector2(140f, 400f)
        }

    fun collectPot(potNum: Int) {
        animateCollect(potNum)
    }

    fun putAnimatedChips(value: Int, potNum: Int) {
        animatedChips.put(potNum, value)
    }

    fun setPotChip(potNum: Int) {
        pots[potNum].setTintColor(gameAssets.paletteL)
    }

    fun setPotChipDisabled(potNum: Int) {
        pots[potNum].setTintColor(gameAssets.paletteP)
    }

    /**
     * Queued hidden pots already count in pots. Right after rebuild with three splits this is
     * true, and after createPotsFromSplits it is false.
     */
    fun hasPendingSplits(): Boolean {
        return pots.size != splits.size
    }

    /**
     * When no central pot exists, a new PotWidget is returned that is not added to this group.
     */
    fun getCentralPot(): PotWidget {
        return if (centralPot == null) {
            PotWidget(di)
        } else centralPot!!
    }

    /**
     * Converts the pot's chip position into this group's parent coordinates.
     */
    fun getChipPositionInParent(potNum: Int): Vector2 {
        return localToParentCoordinates(pots[potNum].getChipPosition())
    }

    val splitCount: Int
        get() = splits.size

    /**
     * Indexed like pots, so potNum matches getPIds and getPlayerWinning.
     */
    fun getSplit(potNum: Int): Int {
        return splits[potNum]
    }
}
