/*
 * Draws a static playing card from atlas regions taken once, at time 1f, from the same animations
 * CardActor uses. setSuit and setFaceValue cache the suit and face regions, and the init block
 * caches the base and back regions. draw either shows the back alone or layers the base under the
 * suit-colored suit and face regions. copyFrom takes suit, value and side from a CardActor, and
 * the draw flags let a caller omit the base or the card text.
 */
package app.cards3

import app.core.TableAssets
import app.core.GameDiModule
import app.di.DiContainer
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.scenes.scene2d.Actor
import com.pribenia.games.poker.core.pokerutils.CardState
import com.pribenia.games.poker.core.pokerutils.SuitKt

class CardFaceActor(suit: SuitKt?, fv: Int, di: DiContainer) : Actor() {
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di)
    private lateinit var suitRegion: TextureAtlas.AtlasRegion
    /**
     * Null until a face value other than 1 is set; draw reads it only when faceKey is non-empty.
     */
    private var faceRegion: TextureAtlas.AtlasRegion? = null
    private lateinit var suitColor: Color
    private var suit: SuitKt? = null

    private var suitKey: String = ""
    private var faceValue = 0
    private var faceKey: String = ""
    private val baseRegion: TextureAtlas.AtlasRegion
    private val backRegion: TextureAtlas.AtlasRegion
    /**
     * Starts true, so a new card shows its back until setShowBackOnly(false) or copyFrom with a
     * FRONT card.
     */
    private var showBackOnly = true
    private var drawBase: Boolean = true
    private var drawCardText: Boolean = true
    private val tint: Color = Color(0f, 0f, 0f, 0f)

    /**
     * Same mapping as CardActor: 14 down to 11 become a, k, q, j, 2..10 their digits, 1 an empty
     * key, and other values throw.
     */
    private fun faceName(value: Int): String {
        val suit: String = when (value) {
            1 -> ""
            14 -> "a"
            13 -> "k"
            12 -> "q"
            11 -> "j"
            else -> if (value in 2..10) {
                value.toString()
            } else {
                throw java.lang.RuntimeException("unknown card face val : $value")
            }
        }
        return suit
    }

    fun copyFrom(card: CardActor) {
        setSuit(card.getSuit())
        setFaceValue(card.getFaceValue())
        // Any state other than FRONT shows the back.
        if (card.getState() === CardState.FRONT)
            setShowBackOnly(false)
        else
            setShowBackOnly(true)
    }

    fun setCardWidth(width: Float) {
        // Aspect ratio follows baseRegion, e.g. a 100x140 region at width 80 gives height 112.
        setSize(width, width / baseRegion.regionWidth * baseRegion.regionHeight)
    }

    fun setFaceValue(faceValue: Int) {
        this.faceValue = faceValue
        faceKey = faceName(faceValue)
        // For value 1 faceRegion keeps its previous value, but draw skips it because faceKey is
        // empty.
        if (faceKey != "") {
            faceRegion = gameAssets.animations[faceKey]!!.getKeyFrame(1f) as TextureAtlas.AtlasRegion
        }
    }


    fun setSuit(s: SuitKt?) {
        suit = s
        when (suit) {
            SuitKt.Club -> {
                suitColor = app.core.TableAssets.PATCH_FACTORY.argbToColor(-14342875)
                suitKey = "clubs"
            }

            SuitKt.Diamond -> {
                suitColor = app.core.TableAssets.PATCH_FACTORY.argbToColor(-435879)
                suitKey = "diamonds"
            }

            SuitKt.Heart -> {
                suitColor = app.core.TableAssets.PATCH_FACTORY.argbToColor(-435879)
                suitKey = "hearts"
            }

            SuitKt.Spade -> {
                suitColor = app.core.TableAssets.PATCH_FACTORY.argbToColor(-14342875)
                suitKey = "spades"
            }

            SuitKt.Unknown -> TODO()

            null -> TODO()

            else -> throw java.lang.RuntimeException("unknown card suit : $suit")
        }
        // Resolved after the when so it uses the key just chosen; a missing animation for that key
        // throws at the !!.
        suitRegion = gameAssets.animations[suitKey]!!.getKeyFrame(1f) as TextureAtlas.AtlasRegion
    }

    fun setDrawBase(drawBase: Boolean) {
        this.drawBase = drawBase
    }

    fun setDrawCardText(drawCardText: Boolean) {
        this.drawCardText = drawCardText
    }

    fun setShowBackOnly(isTrue: Boolean) {
        showBackOnly = isTrue
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)


        // A face-down card draws only its back.
        if (showBackOnly) {
            // Back-only mode returns early, so drawBase and drawCardText have no effect on a
            // face-down card.
            batch.draw(backRegion, x, y, 0f, 0f, width, height, 1f, 1f, rotation)
            return
        }

        if (drawBase)
            batch.draw(baseRegion, x, y, 0f, 0f, width, height, 1f, 1f, rotation)


        if (drawCardText) {
            // Only the suit and face regions are tinted; the base was drawn with the batch's
            // incoming color.
            batch.color = suitColor
            batch.draw(suitRegion, x, y, 0f, 0f, width, height, 1f, 1f, rotation)
            if (faceKey != "") {
                batch.draw(faceRegion, x, y, 0f, 0f, width, height, 1f, 1f, rotation)
            }

        }
        // Restores white so later actors are not drawn in the suit color.
        batch.setColor(1f, 1f, 1f, 1f)
    }


    /**
     * Runs after every property initializer because it is declared last; inside it, suit names the
     * constructor parameter, not the null property.
     */
    init {
        showBackOnly = true
        setSuit(suit)
        setFaceValue(fv)
        drawBase = true
        drawCardText = true
        // baseRegion must be assigned before setCardWidth, which divides by its width.
        baseRegion = gameAssets.animations["card"]!!.getKeyFrame(1f) as TextureAtlas.AtlasRegion
        // Throws if the assets hold no megaBackRegion.
        backRegion = gameAssets.megaBackRegion!!
        setCardWidth(gameAssets.cardBack.regionWidth.toFloat())
    }
}
