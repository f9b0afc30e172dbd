/*
 * Lays a full-screen, non-transforming group over the table, holding a black strip at the top and
 * the table hud below it. The public constructor builds the TableHud from the style holder, the
 * services' menu callback and the help callbacks. The init block adds the strip first, so the hud
 * draws above it, and registers the hud with the table session. Sizes come from two places:
 * setParent sizes the overlay and strip from the parent, and layout() places the hud using
 * OverlayLayout.size.
 */
package app.hud

import app.asset.AssetLoader
import app.config2.GameConfig
import app.images.ImageCache
import app.multiplay.GameTableSession
import app.scene.support.getAlignedPosition
import app.scene.support.setAlignedPosition
import app.scene.support.setSize
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import com.pribenia.games.support.MegaServices
import remoteconfig.RemoteConfigParser
import widgets.ClipImage

/**
 * Full-screen group that holds the table hud above a dark strip at the top of the screen.
 */
class HudOverlay private constructor(style: OverlayStyleHolder,
                                     services: MegaServices,
                                     networkHandler: GameTableSession,
                                     remoteConfig: RemoteConfigParser,
                                     private val layout: OverlayLayout,
                                     val hud: TableHud) : WidgetGroup() {

    /**
     * The services' hudMenuClicked is passed as a function reference, so hud menu clicks are
     * routed to whatever callbacks object services.callbacks() returned at construction.
     */
    constructor(style: OverlayStyleHolder,
                services: MegaServices,
                remoteConfig: RemoteConfigParser,
                imageFetcher: ImageCache,
                networkHandler: GameTableSession,
                matchId: String?,
                layout: OverlayLayout,
                gameCallbacks: HelpCallbacks,
                usePortraitHelpMenu: Boolean) :
            this(style, services, networkHandler, remoteConfig, layout,
                    TableHud(style.style, imageFetcher, remoteConfig, services.callbacks()::hudMenuClicked, gameCallbacks, usePortraitHelpMenu, matchId))

    private val blackOverlay = ClipImage(DefaultAtlas.atlas.findRegion("Hud/HudBlackOverlay"))

    init {
        isTransform = false
        // The overlay itself never takes touches; only its children can.
        touchable = Touchable.childrenOnly
        setFillParent(true)

        addActor(blackOverlay)
        addActor(hud)

        // The strip is left out of hit detection, so touches on the top band fall through to
        // actors beneath the overlay.
        blackOverlay.touchable = Touchable.disabled

        // Registering the hud lets it receive this session's table events.
        networkHandler.register(hud)
    }

    /** Where the top sheets (buy-in, ping) hang from: the overlay's default offset. */
    object Metrics {
        /**
         * This is a getter, so each read returns the current defaultOffset rather than a copy
         * taken when the object was loaded.
         */
        val sheetOffset: Float get() = OverlayLayout.defaultOffset
    }

    class OverlayStyleHolder(loader: AssetLoader) {
        val style = TableHud.Style(loader)
    }


    override fun layout() {
        hud.setSize(layout.size)

        // The target is aligned from the overlay's point for parentAlign, shifted by pos. Example:
        // with topLeft and (0, -23), the hud's left-edge align point sits 23 units below the
        // overlay's top-left corner.
        fun place(target: Actor, size: Vector2, pos: Vector2, align: Int, parentAlign: Int) {
            val targetPos = getAlignedPosition(parentAlign).add(pos)
            target.setSize(size)
            target.setAlignedPosition(targetPos, align)
        }
        place(
                hud,
                layout.size,
                Vector2(0f,-23f),
                Align.left,
                Align.topLeft)

    }

    override fun setParent(parent: Group?) {
        super.setParent(parent)
        // A null parent means the overlay was removed, so its sizes are left as they were.
        parent ?: return
        setSize(parent.width, parent.height)
        // The strip always spans the full parent width and is 105 units tall, whatever the layout
        // size.
        blackOverlay.setSize(parent.width, 105f)
        // Aligning the strip's top-left corner to the parent's top edge makes it hang 105 units
        // down from the top.
        blackOverlay.setPosition(0f, parent.height, Align.topLeft)
    }

    fun setHudAlpha(isVisible: Boolean) {
        // Only the hud's alpha changes; it stays in the hierarchy, so it keeps acting and being
        // hit-tested while invisible.
        val alpha = if (isVisible) 1f else 0f
        hud.color.a = alpha
    }

    override fun setStage(stage: Stage?) {
        super.setStage(stage)
    }

    class OverlayLayout(private var hudRightOffset: Float) {
        companion object DEFAULT {
            var defaultOffset: Float = -7f
                private set
        }
        /**
         * The width is read from GameConfig.screenWidth when the layout is created; the height is
         * a fixed 32 units.
         */
        var size: Vector2 = Vector2(GameConfig.screenWidth, 32f)
        var cached: Float? = hudRightOffset
            private set
    }
}
