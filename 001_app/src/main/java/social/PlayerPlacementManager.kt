/*
 * Lays out one widget per player in a scroll pane as the concrete PlayerListTracker: the tracker's
 * refresh decides who appears, and this class adds their widgets to a horizontal or vertical group
 * chosen at construction. Widgets are cached by player id and built from the ComponentSpec map, so
 * they survive refreshes that empty the group. attachTo sizes the pane and adds it to a parent;
 * before that, width and height are 0, so layout places the pane against zero bounds. An invite
 * widget follows the last seat when the feature flag and invite sets allow it.
 */
package social

import app.flags.FlagStore
import app.invite.InviteAvailability
import app.invite.InviteWidget
import app.multiplay.GameTableSession
import app.multiplay.PlayerRegistry
import app.scene.support.onClick
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.social.preBuilt.DefaultPWComponent
import layout.LayoutGroup
import layout.applyStatus
import layout2.HorizontalGroup2
import layout2.Padding
import layout2.VerticalGroup
import layout2.LayoutGroup as LayoutGroup2
import features.inviteFeature

class PlayerPlacementManager(
    private val playerDb: PlayerRegistry,
    networkHandler: GameTableSession,
    private val waitingLoader: WidgetGroup,
    private val creationParams: Map<String, ComponentSpec<*>>,
    private val socialWidgetClickListener: ProfileClickHandler,
    private val inviteButtonStateHandler: InviteAvailability,
    placementAlign: Int = Align.center,
    inviteWidgetStyle: InviteWidget.InviteStyle,
    private val onLayoutChange: () -> Unit = {},
    private val onPersonWidgetCreation: (String, LayoutGroup) -> Unit = { _, _ -> }
) : PlayerListTracker(playerDb, networkHandler) {

    private var isPortrait: Boolean = false
    // Parent size captured in attachTo; layoutScrollPane positions and sizes the pane against
    // these values.
    private var width: Float = 0f
    private var height: Float = 0f

    // clearViews removes widgets from the group but not from this map, so a returning player
    // reuses the same widget.
    private val playerWidgets = mutableMapOf<String, LayoutGroup>()
    // Groups listed here for a player receive the same status as that player's widget.
    private val videoChatMap = mutableMapOf<String, ArrayList<LayoutGroup>>()
    // Sized and positioned like the IMAGE component; construction throws a NullPointerException if
    // creationParams has no IMAGE key.
    private val inviteWidget = InviteWidget(
        creationParams[DefaultPWComponent.IMAGE.toString()]!!.layoutParam.size,
        creationParams[DefaultPWComponent.IMAGE.toString()]!!.layoutParam.pos,

        inviteWidgetStyle, inviteButtonStateHandler
    )
    private val horizontalPlacement = object : HorizontalGroup2(*arrayOf()) {
        override fun getPrefWidth(): Float {
            // Assumes every child is as wide as the first: 3 children of width 80 with spacing 10
            // give 3*80 + 2*10 = 260.
            return if (placement.children.size > 0) placement.children.size * placement.children[0].width + (placement.children.size - 1) * spacing.spacing else 0f
        }

        override fun layout() {
            // onLayoutChange runs after each layout pass so the owner can react to new positions.
            super.layout()
            onLayoutChange()
        }
    }.apply {
        align = placementAlign
        fillWidth = false
        fillHeight = false
        padding.copyFrom(spacing)
    }
    private val verticalPlacement = object : VerticalGroup(*arrayOf()) {
        override fun getPrefHeight(): Float {
            return if (placement.children.size > 0) placement.children.size * placement.children[0].height + (placement.children.size - 1) * spacing.spacing else 0f
        }

        override fun layout() {
            super.layout()
            onLayoutChange()
        }
    }.apply {
        align = placementAlign
        fillWidth = false
        fillHeight = false
        padding.copyFrom(spacing)
        inOrder = false
    }
    // Picked once from the companion flag; changing the flag later does not switch an existing
    // manager's group.
    private var placement: LayoutGroup2 = if (isWaitingSpaceVertical) verticalPlacement else horizontalPlacement
    private var scrollPane = ScrollPane(placement)

    init {
        // The first refresh runs here, not in PlayerListTracker, because addPlayerView needs
        // placement, which exists only once this class is initialised.
        refresh()
    }

    fun attachTo(group: Group) {
        this.width = group.width
        this.height = group.height
        this.isPortrait = group.width < group.height
        group.addActor(scrollPane)
        // Lays out only when a seat exists, because layoutScrollPane reads the first child.
        if (placement.children.size > 0) layoutScrollPane()
    }

    fun getPlayerPosition(alignment: Int, pid: String): Vector2 {
        // The widget's group-local x, y are converted to stage coordinates, giving (0, 0) when the
        // group is empty.
        val playerPosition =
            if (placement.children
                    .size > 0
            ) placement.localToStageCoordinates(
                Vector2(
                    getOrCreateWidget(pid).x,
                    getOrCreateWidget(pid).y
                )
            ) else Vector2()
        return playerPosition
    }

    // Creates and caches the widget on first request, even for a pid not yet placed.
    fun getOrCreateWidget(pid: String) =
        playerWidgets.getOrPut(pid) { createPersonWidget(pid) }

    fun getScrollPaneY(alignment: Int = Align.bottomLeft) = scrollPane.getY(alignment)

    // A seat widget's height, 0 while none is placed.
    fun getWidgetHeight() = if (placement.children.size > 0) placement.children[0].height else 0f

    // Builds one child per ComponentSpec, keyed like creationParams, then routes clicks to the
    // profile handler and lets the owner customise the group.
    private fun createPersonWidget(pid: String): LayoutGroup {
        return LayoutGroup(
            creationParams.mapValues {
                it.value.create(pid)
            }
        ).apply {
            onClick { onPersonClicked(pid) }
            onPersonWidgetCreation(pid, this)
        }
    }

    private fun onPersonClicked(pid: String) {
        socialWidgetClickListener.onPlayerClicked(pid)
    }

    private fun layoutScrollPane() {
        scrollPane.apply {
            if (isWaitingSpaceVertical) {
                // Vertical: pinned top-right, inset from the right by the seat width plus 6 and
                // from the top by verticalPlacementOffset, one seat wide and full height.
                setPosition(
                    offsetX + this@PlayerPlacementManager.width - sizeFactor - 6f,
                    this@PlayerPlacementManager.height - selectOffset(true),
                    Align.topRight
                )
                setSize(
                    placement.children[0].width,
                    this@PlayerPlacementManager.height
                )
            } else {
                // Horizontal: full width and one seat tall, with its top edge
                // horizontalPlacementOffset below the parent's top; height 720 gives y = 668.
                val offset = this@PlayerPlacementManager.height - selectOffset(false)
                setSize(
                    this@PlayerPlacementManager.width,
                    placement.children[0].height
                )
                setPosition(
                    0f,
                    offset,
                    Align.topLeft
                )
            }
        }
    }

    private fun placeInviteWidget() {
        // Keeps the invite widget last by removing it and re-adding it after the current last
        // child; with the flag off, no seats or no sets, nothing changes.
        if (FlagStore.inviteFeature && placement.children.size > 0 && inviteButtonStateHandler.hasAvailableSets()) {
            if (placement.children.contains(inviteWidget)) placement.removeActor(inviteWidget)
            placement.addActorAfter(
                placement.children[placement.children.size - 1],
                inviteWidget
            )
        }

    }

    override fun addPlayerView(pid: String) {
        // While debug is on, the local player's widget goes first and others are appended;
        // relaying out is safe since the group now has a child.
        if (isDebugEnabled && pid == playerDb.getSelfPid()) placement.addActorAt(
            0,
            getOrCreateWidget(pid)
        )
        else placement.addActor(getOrCreateWidget(pid))
        placeInviteWidget()
        layoutScrollPane()
    }

    override fun clearViews() {
        // Empties the group, including the invite widget and waiting loader, but keeps the cached
        // widgets.
        placement.clear()
    }

    override fun onSinglePlayer() {
        // The waiting loader appears beside a lone player only when the invite feature is off.
        if (!FlagStore.inviteFeature) placement.addActor(waitingLoader)
    }

    override fun updatePlayerStatus(pid: String, status: PlayerStatus, isInGame: Boolean) {
        // Uses the cached widget, creating it if needed.
        getOrCreateWidget(pid).applyStatus(status, isInGame)
        videoChatMap[pid]?.forEach { it.applyStatus(status, isInGame) }
    }

    companion object {
        /**
         * Shared padding with 10 on top, copied into both groups; its spacing value sets the gap
         * between seats.
         */
        val spacing = Padding().apply {
            top = 10f
        }
        private var sizeFactor = 0f
        private var isWaitingSpaceVertical = false
        private var offsetX = 0f
        // The seat widget's width, which the vertical placement keeps clear of the right edge.
        fun setWidgetSize(size: Float) { sizeFactor = size }
        /**
         * Top insets for the scroll pane in each orientation; only the horizontal one can be set
         * from outside.
         */
        var verticalPlacementOffset = 10f
            private set
        var horizontalPlacementOffset = 52f

        private fun selectOffset(useVerticalPlacement: Boolean) =
            if (useVerticalPlacement) verticalPlacementOffset else horizontalPlacementOffset
    }
}
