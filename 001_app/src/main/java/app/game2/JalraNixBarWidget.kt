/*
 * Draws one tab of a tab strip for a game table: a background image, seven indicator actors taken
 * from comps, and a foreground overlay, each placed by fractions of the tab's size that are picked
 * once for wide or narrow screens. Two inputs drive it. Turn data from liveData reaches update()
 * through onTurnChanged and is pushed to every indicator. Player and table status come from
 * networkHandler, whose listener reloads both into observable properties. Every change to the
 * active flag, the dividers, the data or either status ends in refreshTab, which derives a
 * TabState, passes it to the neighbouring dividers, swaps drawables, chooses which indicators show
 * and starts blink or fade effects.
 */
package app.game2

import app.scene.support.toTintedDrawable

import app.asset.AssetLoader
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.utils.Scaling
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.mtg.components.Divider
import com.pribenia.games.engine.mtg.models.JalraNixBarTab
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import com.pribenia.games.support.multiplay.cf.TableStatus
import app.config2.GameConfig
import app.logging.GameLogger
import app.logging.Loggers
import app.logging.logMessage
import app.multiplay.GameTableSession
import app.multiplay.NoOpTableListener
import app.multiplay.PlayerRegistry
import app.scene.support.addBlink
import app.scene.support.fromRgb888
import zennolor.TurnIndicator
import widgets.ClipImage
import kotlin.properties.Delegates

class JalraNixBarWidget(
    private val log: GameLogger,
    private val style: TabDrawables,
    comps: GameIndicators,
    private val playerDb: PlayerRegistry,
    private val networkHandler: GameTableSession,
    val liveData: TurnIndicator,
) : WidgetGroup(), JalraNixBarTab {
    /**
     * Holds the three drawables that refreshTab switches between; the active background and the
     * foreground are looked up in DefaultAtlas when an instance is built, with the regions chosen
     * by GameConfig.isRatioWide.
     */
    open class TabDrawables(loader: AssetLoader) {
        /**
         * Plain tinted square, drawn behind the tab only in the INACTIVE_SELF_TURN state.
         */
        val background: Drawable =
            DefaultAsset.SQUARE.tintedDrawable(0x1449A2.fromRgb888())

        // Active Background (image-based)
        val activeBackground: Drawable

        // Foreground overlay for the active tab and for the player's own turn
        val foreground: Drawable

        init {
            // Wide screens take the landscape regions, matching the landscape layout that the
            // widget's layout property picks with the same flag.
            if (GameConfig.isRatioWide) {
                activeBackground = toTintedDrawable(DefaultAtlas.atlas.findRegion("MTG/activeTabBg"), 0x33_33_33)
                foreground = toTintedDrawable(DefaultAtlas.atlas.findRegion("MTG/ownTurnFg"), 0)
            } else {
                activeBackground = toTintedDrawable(DefaultAtlas.atlas.findRegion("MTG/currentTable"), 0x33_33_33)
                foreground = toTintedDrawable(DefaultAtlas.atlas.findRegion("MTG/foreground"), 0)
            }
        }
    }

    /**
     * Ratio of preferred height to width from the lazily built layout: 112/44 ≈ 2.55 in portrait
     * and 44/120 ≈ 0.37 in landscape.
     */
    fun height(): Float = layout.aspectRatio

    /** The tab's height to width, as the tab strip lays its tabs out. */
    override val turnTime: Float get() = height()

    /** The highlighted tab is the active one. */
    override fun setHighlighted(value: Boolean) {
        // Goes through the observable isActive, so setting the same value again does not refresh
        // the tab.
        isActive = value
    }

    /**
     * The widget registers itself with liveData in init; a turn change re-pushes the data to all
     * indicators and then refreshes.
     */
    override fun onTurnChanged() = update()

    /**
     * Neighbouring dividers set by setDividers. Each refresh writes this tab's state into them,
     * and null means there is no divider on that side.
     */
    private var leftDivider: Divider? = null
    private var rightDivider: Divider? = null

    /**
     * Own-turn flag from the previous refresh. It starts false, so a first refresh during the
     * player's own turn already counts as a change and blinks.
     */
    private var lastMyTurn = false

    // Background/Foreground images
    private val tabBackground = ClipImage().apply { setFillParent(true) }
    /**
     * Both images fill the whole tab. The background is added first and the foreground last in
     * init, so the indicators are drawn between them.
     */
    private val tabForeground = ClipImage().apply { setFillParent(true) }

    /**
     * The initial false fires no callback; only a real change runs refreshTab.
     */
    override var isActive: Boolean by Delegates.observable(false) { _, old, new -> if (old != new) refreshTab() }

    /**
     * The seven indicators are taken once from comps. All but currentTableIndicator are cast to
     * Actor when init adds them, and a non-Actor fails at that cast.
     */
    private val currencyValueIndicator = comps.conversionFactorIndicator
    private val turnIndicator = comps.turnIndicator
    private val tableStateIndicator = comps.tableStateIndicator
    private val statusIndicator = comps.statusIndicator
    private val currentTableIndicator = comps.currentTableIndicator
    private val winningIndicator = comps.winningIndicator
    private val timerIndicator = comps.timer

    /**
     * Turn number from the previous refresh; -1 means no refresh has happened yet, so
     * animateOnCodeChange skips the fade the first time.
     */
    private var lastStatusCode = -1

    /**
     * Starts as UNKNOWN until loadStatuses in init replaces it; only an actual change notifies the
     * indicators and refreshes.
     */
    private var playerStatus: PlayerStatus by Delegates.observable(PlayerStatus.UNKNOWN) { _, old, new ->
        if (old != new)   logStatusAndRefresh()
    }

    /**
     * Follows the same rule, starting from FINISHED. When loadStatuses changes both values, two
     * refreshes run, and in the first one the indicators still receive the previous tableStatus.
     */
    private var tableStatus: TableStatus by Delegates.observable(TableStatus.FINISHED) { _, old, new ->
        if (old != new) logStatusAndRefresh()
    }

    /**
     * All three table events re-read both statuses from networkHandler and ignore the event
     * argument, so the tab always reflects networkHandler's current values.
     */
    private val tableListener = object : NoOpTableListener() {
        override fun onTableStatusChanged(newStatus: TableStatus) = loadStatuses()
        override fun onPlayingChanged(isPlaying: Boolean) = loadStatuses()
        override fun onTablePlayersUpdated(tablePlayers: Map<String, PlayerStatus>) = loadStatuses()
    }

    // -------------------------
    // Lazy Layout
    // -------------------------
    val layout: TabLayout2 by lazy {
        // Built on first access by layout(), height() or turnTime. The screen ratio is read at
        // that moment and never again, so the tab keeps that layout.
        if (GameConfig.isRatioWide) createLandscapeLayout() else createPortraitLayout()
    }

    /**
     * Runs after every property declared above it, which this refresh path needs: loadStatuses can
     * trigger refreshTab, and that reads the images, the indicators and the last-seen fields.
     * Children are added from back to front.
     */
    init {
        addActor(tabBackground)
        addActor(currencyValueIndicator as Actor)
        addActor(turnIndicator as Actor)
        addActor(tableStateIndicator as Actor)
        addActor(statusIndicator as Actor)
        addActor(winningIndicator as Actor)
        addActor(currentTableIndicator)
        addActor(timerIndicator as Actor)
        addActor(tabForeground)

        // Attach observers
        liveData.addObserver(this)
        networkHandler.register(tableListener)

        // Pulls the current statuses before the first update. If they differ from UNKNOWN and
        // FINISHED, loadStatuses has already refreshed once before update refreshes again.
        loadStatuses()
        update()
    }

    /**
     * Positions and sizes of each indicator as fractions of the tab's width (x) and height (y),
     * measured from the bottom-left corner the way scene2d places actors. Every lateinit field
     * must be set before layout() runs, and both create functions set all fourteen.
     */
    class TabLayout2(
        val prefWidth: Float,
        val prefHeight: Float
    ) {
        val aspectRatio = prefHeight / prefWidth

        lateinit var turnIndicatorPosFrac: Vector2
        lateinit var turnIndicatorSizeFrac: Vector2

        lateinit var currencyValueIndicatorPosFrac: Vector2
        lateinit var currencyValueIndicatorSizeFrac: Vector2

        lateinit var tableStateIndicatorPosFrac: Vector2
        lateinit var tableStateIndicatorSizeFrac: Vector2

        lateinit var statusIndicatorPosFrac: Vector2
        lateinit var statusIndicatorSizeFrac: Vector2

        lateinit var currentTableIndicatorPosFrac: Vector2
        lateinit var currentTableIndicatorSizeFrac: Vector2

        lateinit var winningIndicatorPosFrac: Vector2
        lateinit var winningIndicatorSizeFrac: Vector2

        lateinit var timerPosFrac: Vector2
        lateinit var timerSizeFrac: Vector2
    }

    private fun createPortraitLayout(): TabLayout2 {
        // Reference size in design units. Each fraction below is a distance in these units divided
        // by it; for example, the turn indicator sits 4/44 ≈ 0.091 across and 6/112 ≈ 0.054 up.
        val tabWidth = 44f
        val tabHeight = 112f

        val layout = TabLayout2(tabWidth, tabHeight)

        layout.turnIndicatorPosFrac =
            Vector2(4f / tabWidth, 6f / tabHeight)
        layout.turnIndicatorSizeFrac =
            Vector2(36f / tabWidth, 25f / tabHeight)

        layout.currencyValueIndicatorPosFrac =
            Vector2(1f / tabWidth, 40f / tabHeight)
        layout.currencyValueIndicatorSizeFrac =
            Vector2(42f / tabWidth, 14f / tabHeight)

        layout.tableStateIndicatorPosFrac =
            Vector2(4f / tabWidth, 60f / tabHeight)
        layout.tableStateIndicatorSizeFrac =
            Vector2(36f / tabWidth, 36f / tabHeight)

        // The status indicator overlaps the turn indicator's area, but applyVisibility never shows
        // both at once.
        layout.statusIndicatorPosFrac =
            Vector2(2f / tabWidth, 6f / tabHeight)
        layout.statusIndicatorSizeFrac =
            Vector2(40f / tabWidth, 28f / tabHeight)

        // The current-table indicator is visible only when the tab is active, and then it is the
        // only one shown, so its overlap with the others never shows.
        layout.currentTableIndicatorPosFrac =
            Vector2(2f / tabWidth, 22f / tabHeight)
        layout.currentTableIndicatorSizeFrac =
            Vector2(40f / tabWidth, 28f / tabHeight)

        layout.winningIndicatorPosFrac =
            Vector2(10f / tabWidth, 10f / tabHeight)
        // Width (44 − 20)/44 with x at 10 leaves a 10-unit margin on each side.
        layout.winningIndicatorSizeFrac =
            Vector2((tabWidth - 20f) / tabWidth, 24f / tabHeight)

        layout.timerPosFrac = Vector2(0f, 0f)
        // Full-width strip 2 units tall along the bottom edge.
        layout.timerSizeFrac = Vector2(1f, 2f / tabHeight)

        return layout
    }

    private fun createLandscapeLayout(): TabLayout2 {
        // The landscape reference is 120×44, so the aspect ratio is 44/120 ≈ 0.37; the fractions
        // are derived as in portrait.
        val tabWidth = 120f
        val tabHeight = 44f

        val layout = TabLayout2(tabWidth, tabHeight)

        layout.turnIndicatorPosFrac =
            Vector2(48f / tabWidth, 8f / tabHeight)
        layout.turnIndicatorSizeFrac =
            Vector2(56f / tabWidth, 6f / tabHeight)

        layout.currencyValueIndicatorPosFrac =
            Vector2(46f / tabWidth, 26f / tabHeight)
        layout.currencyValueIndicatorSizeFrac =
            Vector2(56f / tabWidth, 12f / tabHeight)

        layout.tableStateIndicatorPosFrac =
            Vector2(4f / tabWidth, 4f / tabHeight)
        layout.tableStateIndicatorSizeFrac =
            Vector2(36f / tabWidth, 36f / tabHeight)

        layout.statusIndicatorPosFrac =
            Vector2(46f / tabWidth, 10f / tabHeight)
        layout.statusIndicatorSizeFrac =
            Vector2(56f / tabWidth, 6f / tabHeight)

        layout.currentTableIndicatorPosFrac =
            Vector2(54f / tabWidth, 10f / tabHeight)
        layout.currentTableIndicatorSizeFrac =
            Vector2(38f / tabWidth, 28f / tabHeight)

        layout.winningIndicatorPosFrac =
            Vector2(10f / tabWidth, 10f / tabHeight)
        // 100/120 wide starting at x 10 leaves 10 units on each side, as in portrait.
        layout.winningIndicatorSizeFrac =
            Vector2(100f / tabWidth, 24f / tabHeight)

        layout.timerPosFrac = Vector2(0f, 0f)
        layout.timerSizeFrac = Vector2(1f, 3f / tabHeight)

        return layout
    }

    /**
     * The player's status is looked up by the local player's id from playerDb; each assignment
     * goes through an observable property and refreshes only on change.
     */
    private fun loadStatuses() {
        playerStatus = networkHandler.getPlayerStatus(playerDb.getSelfPid())
        tableStatus = networkHandler.tableStatus
    }

    override fun setDividers(left: Divider?, right: Divider?) {
        leftDivider = left
        rightDivider = right
        // Refreshes at once so the new dividers get this tab's current state without waiting for
        // the next change.
        refreshTab()
    }

    // -------------------------
    // Refresh tab visuals
    // -------------------------
    /**
     * Refreshes the tab's appearance.
     * Called when the tab becomes active/inactive, when the dividers or tab data change,
     * or when the player or table status changes.
     */
    private fun refreshTab() {
        // Clear previous transient state
        clearActions()

        // clearActions above removes only this group's own actions, such as a running fade. It
        // must come before animateOnCodeChange, which may add a new fade.
        val tabState = computeTabState()

        // This tab sits to the right of its left divider and to the left of its right divider, so
        // each divider receives the state under the matching side's name.
        leftDivider?.rightTabState = tabState
        rightDivider?.leftTabState = tabState

        // Only ACTIVE and INACTIVE_SELF_TURN draw a background; every other state leaves the image
        // empty, so nothing is painted behind the indicators.
        tabBackground.drawable = when (tabState) {
            JalraNixBarTab.TabState.ACTIVE -> style.activeBackground
            JalraNixBarTab.TabState.INACTIVE_SELF_TURN -> style.background
            else -> null
        }
        tabForeground.drawable = when (tabState) {
            JalraNixBarTab.TabState.ACTIVE, JalraNixBarTab.TabState.INACTIVE_SELF_TURN -> style.foreground
            else -> null
        }
        // Scaling: fill for active, stretch for inactive
        tabBackground.setScaling(if (tabState == JalraNixBarTab.TabState.ACTIVE) Scaling.fillY else Scaling.stretch)

        applyVisibility()

        // Blink and fade each compare against the value stored at the previous refresh, so
        // repeated refreshes without a change add no effect.
        blinkOnMyTurn()

        animateOnCodeChange()
    }

    /**
     * isActive outranks the statuses. A player who is not PLAYING always gets INACTIVE_OTHER_TURN,
     * whatever isSelfTurn returns.
     */
    private fun computeTabState(): JalraNixBarTab.TabState {
        return when {
            isActive -> JalraNixBarTab.TabState.ACTIVE
            playerStatus == PlayerStatus.PLAYING -> {
                if (liveData.turnConfig.isSelfTurn()) JalraNixBarTab.TabState.INACTIVE_SELF_TURN else JalraNixBarTab.TabState.INACTIVE_OTHER_TURN
            }

            else -> JalraNixBarTab.TabState.INACTIVE_OTHER_TURN
        }
    }

    /**
     * Runs when either status changes. Six indicators receive both statuses;
     * currencyValueIndicator gets only the data updates from update().
     */
    private fun logStatusAndRefresh() {
        log.infoLogger.logMessage(JalraNixBarWidget::class.java.toString(), "Player status updated to $playerStatus")
        listOf(
            turnIndicator,
            tableStateIndicator,
            statusIndicator,
            currentTableIndicator,
            winningIndicator,
            timerIndicator
        ).forEach { it.onStatusChanged(playerStatus, tableStatus) }
        refreshTab()
    }

    /**
     * Picks the visible indicators, and the first matching case wins. Active shows only the
     * current-table indicator. Own turn shows currency, status, table state and the timer, the
     * only case with the timer. A custom status drops the timer. A winning status shows only the
     * winning indicator. Otherwise, while playing, currency, turn and table state show. A player
     * who is not playing sees currency, status and table state.
     */
    private fun applyVisibility() {
        statusIndicator.setTabActive(isActive)

        // require throws IllegalArgumentException if an indicator is not an Actor, before any
        // visibility changes.
        require(statusIndicator is Actor)
        require(turnIndicator is Actor)
        require(currencyValueIndicator is Actor)
        require(tableStateIndicator is Actor)
        require(winningIndicator is Actor)
        require(timerIndicator is Actor)

        fun setVisibility(
            isCurrencyVisible: Boolean,
            isTurnIndicatorVisible: Boolean,
            isStatusVisible: Boolean,
            isCurrentTableVisible: Boolean,
            isWinningIndicatorVisible: Boolean,
            isTimerVisible: Boolean,
            isTableStateVisible: Boolean
        ) {
            (currencyValueIndicator as Actor).isVisible = isCurrencyVisible
            (turnIndicator as Actor).isVisible = isTurnIndicatorVisible
            (statusIndicator as Actor).isVisible = isStatusVisible
            // currentTableIndicator is used as an Actor without a cast, as in init.
            currentTableIndicator.isVisible = isCurrentTableVisible
            (winningIndicator as Actor).isVisible = isWinningIndicatorVisible
            (timerIndicator as Actor).isVisible = isTimerVisible
            (tableStateIndicator as Actor).isVisible = isTableStateVisible

        }


        log.infoLogger.logMessage(JalraNixBarWidget::class.java.toString(), "updating tab visibility isActive: [$isActive], playerStatus: [$playerStatus], isMyTurn: [${liveData.turnConfig.isSelfTurn()}], customStatus: [${liveData.customStatus}]" )

        when {
            isActive -> setVisibility(
                isCurrencyVisible = false,
                isTurnIndicatorVisible = false,
                isStatusVisible = false,
                isCurrentTableVisible = true,
                isWinningIndicatorVisible = false,
                isTimerVisible = false,
                isTableStateVisible = false,
            )
            playerStatus == PlayerStatus.PLAYING -> {
                when {
                    // Own turn is checked before customStatus and winningStatus, so a custom or
                    // winning status stays hidden during the player's own turn.
                    liveData.turnConfig.isSelfTurn() -> setVisibility(
                        isCurrencyVisible = true,
                        isTurnIndicatorVisible = false,
                        isStatusVisible = true,
                        isCurrentTableVisible = false,
                        isWinningIndicatorVisible = false,
                        isTimerVisible = true,
                        isTableStateVisible = true
                    )

                    liveData.customStatus != null -> setVisibility(
                        isCurrencyVisible = true,
                        isTurnIndicatorVisible = false,
                        isStatusVisible = true,
                        isCurrentTableVisible = false,
                        isWinningIndicatorVisible = false,
                        isTimerVisible = false,
                        isTableStateVisible = true
                    )

                    liveData.winningStatus != null -> setVisibility(
                        isCurrencyVisible = false,
                        isTurnIndicatorVisible = false,
                        isStatusVisible = false,
                        isCurrentTableVisible = false,
                        isWinningIndicatorVisible = true,
                        isTimerVisible = false,
                        isTableStateVisible = false
                    )

                    else -> setVisibility(
                        isCurrencyVisible = true,
                        isTurnIndicatorVisible = true,
                        isStatusVisible = false,
                        isCurrentTableVisible = false,
                        isWinningIndicatorVisible = false,
                        isTimerVisible = false,
                        isTableStateVisible = true
                    )

                }

            }
            else -> setVisibility(
                isCurrencyVisible = true,
                isTurnIndicatorVisible = false,
                isStatusVisible = true,
                isCurrentTableVisible = false,
                isWinningIndicatorVisible = false,
                isTimerVisible = false,
                isTableStateVisible = true
            )
        }
    }


    /**
     * Pushes liveData to all seven indicators before refreshTab, so visibility and effects are
     * chosen after the indicators hold the new data.
     */
    fun update() {
        Loggers.engineLogger.debugLogger.logMessage(
            JalraNixBarWidget::class.java.toString(),
            "Updating tab data"
        )
        currencyValueIndicator.onDataChanged(liveData)
        turnIndicator.onDataChanged(liveData)
        tableStateIndicator.onDataChanged(liveData)
        statusIndicator.onDataChanged(liveData)
        currentTableIndicator.onDataChanged(liveData)
        winningIndicator.onDataChanged(liveData)
        timerIndicator.onDataChanged(liveData)
        refreshTab()

    }

    // Fades the tab out and back in whenever the turn index changes (not on the first update)
    private fun animateOnCodeChange() {
        // Example: stored 3, now 4 → fade. Stored -1 (first call) → no fade; the number is only
        // recorded.
        val statusCode = liveData.turnConfig.currTurnNumber
        val previousStatusCode = lastStatusCode
        lastStatusCode = statusCode
        // Restores full opacity, since clearActions in refreshTab may have stopped a fade midway
        // and left the tab partly transparent.
        color.a = 1f

        if (statusCode != previousStatusCode && previousStatusCode != -1) {
            addAction(createBlinkAction())
        }
    }

    /**
     * Fades the whole group, children included, out over 0.5 s and back in over 0.2 s, 0.7 s in
     * all.
     */
    private fun createBlinkAction(): Action =
        sequence(
            Actions.fadeOut(0.5f, Interpolation.linear),
            Actions.fadeIn(0.2f, Interpolation.fastSlow)
        )

    private fun blinkOnMyTurn() {
        val isMyTurnNow = liveData.turnConfig.isSelfTurn()
        val wasMyTurn = lastMyTurn
        lastMyTurn = isMyTurnNow

        // Blinks only on a change from false to true, for example from another player's turn to
        // the player's own. Staying on the own turn, or leaving it, does not blink.
        if (isMyTurnNow != wasMyTurn && isMyTurnNow) {
            tabBackground.addBlink(blinkCount = 3)
        }
    }

    /**
     * Converts the fractions to pixels from the widget's current size and builds the lazy layout
     * if needed. For example, in portrait at 88×224 the turn indicator gets position (8, 12) and
     * size (72, 50).
     */
    override fun layout() {
        fun setActorBounds(target: Any, posFrac: Vector2, sizeFrac: Vector2) {
            // Throws if a target is not an Actor.
            require(target is Actor)
            target.setSize(width * sizeFrac.x, height * sizeFrac.y)
            target.setPosition(width * posFrac.x, height * posFrac.y)
        }

        setActorBounds(
            currencyValueIndicator,
            layout.currencyValueIndicatorPosFrac,
            layout.currencyValueIndicatorSizeFrac
        )
        setActorBounds(turnIndicator, layout.turnIndicatorPosFrac, layout.turnIndicatorSizeFrac)
        setActorBounds(
            tableStateIndicator,
            layout.tableStateIndicatorPosFrac,
            layout.tableStateIndicatorSizeFrac
        )
        setActorBounds(statusIndicator, layout.statusIndicatorPosFrac, layout.statusIndicatorSizeFrac)
        setActorBounds(
            currentTableIndicator,
            layout.currentTableIndicatorPosFrac,
            layout.currentTableIndicatorSizeFrac
        )
        setActorBounds(
            winningIndicator,
            layout.winningIndicatorPosFrac,
            layout.winningIndicatorSizeFrac
        )
        // At landscape 240×88, for instance, the timer becomes a 240×6 strip along the bottom.
        setActorBounds(timerIndicator, layout.timerPosFrac, layout.timerSizeFrac)
    }
}
