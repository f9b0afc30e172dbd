/*
 * Builds a square widget that shows a player's avatar with an optional dealer or blind badge in
 * its top-right corner. The constructor reads the player's type and last move from the game state,
 * picks the badge, sizes the group to the base pot width, and then lays out the avatar and badge.
 */
package game.ui

import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.images.ImageCache
import app.layout.LayoutMetrics
import app.ui5.ScalableImage
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import game.state.GameStateProcessor

class BlindBadgeWidget(playerId: String, private val container: DiContainer) :
    WidgetGroup() {

    private var badge: ScalableImage? = null
    private val layout: LayoutMetrics = GameDiModule.getLayoutManager(container)
    private val assets: TableAssets = GameDiModule.getGameAssets(container)
    private val gameState = container.get(GameStateProcessor::class.java)
    private val avatarFactory: ImageCache = GameDiModule.getImageFetcher(container)

    private val avatar = ScalableImage(avatarFactory.getRegion(playerId, true))

    /**
     * Adds the avatar and, unless the player has folded, the dealer/blind badge.
     */
    init {
        addActor(avatar)
        val location = this.gameState.getPlayerInfo(playerId).playerType

        this.setBadgeType(location)
        // The badge is picked even for a folded player but is only attached when lastMove is not
        // "FOLD", so layoutBadge may still size a badge that is never shown.
        if (this.badge != null && this.gameState.getPlayerInfo(playerId).lastMove != "FOLD")
            this.addActor(this.badge!!)
        // The size must be set before layoutBadge, because that method sizes the avatar from this
        // group's width and height.
        this.setSize(layout.getBasePotWidth(), layout.getBasePotWidth())
        this.layoutBadge()
    }

    /**
     * Picks the dealer/blind badge for the given player type, or none.
     */
    private fun setBadgeType(pos: String) {
        // Combined types resolve to one badge: "DBB" shows the dealer badge and "DSB" the small
        // blind badge; any other value, including an empty string, leaves no badge.
        when (pos) {
            "D", "DBB" -> {
                badge = ScalableImage(assets.oppDRegion)
            }

            "BB" -> {
                badge = ScalableImage(assets.oppBbRegion)
            }

            "SB", "DSB" -> {
                badge = ScalableImage(assets.oppSbRegion)
            }

            else -> {
                badge = null
            }
        }
    }

    private fun layoutBadge() {
        avatar.setSize(width, height)
        avatar.setPosition(0f, 0f)
        this.setSize(avatar.width, avatar.height)
        // The badge scale follows the avatar; for example, an avatar 120 wide with a bubble offset
        // of 60 gives a scale of 2.
        val bubbleScale = avatar.width / layout.getBubbleOffset()
        badge?.apply {
            setSize(layout.getRotatedFontSize(), layout.getRotatedFontSize())
            setScale(bubbleScale)
            // This anchors the badge to the top-right corner; for example, a width of 120 and a
            // badge size.x of 30 put it at x 90.
            val targetX = this@BlindBadgeWidget.width - this.size.x
            val targetY = this@BlindBadgeWidget.height - this.size.y
            this.setPosition(targetX, targetY)
        }

    }
}
