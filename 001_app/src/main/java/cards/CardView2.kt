/*
 * Draws one playing card as a scene2d group of three stacked images, each taken from a keyframe of
 * a named animation in TableAssets: a base image, a suit image and a face-value image. Each setter
 * removes the old child, builds a new ClipImage from the asset animation and adds it back. setSuit
 * also picks the tint that applyTint copies onto the face and suit images. The card state decides
 * whether face and suit are children at all, and the base is always pushed behind them.
 */
package cards

import app.core.TableAssets
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.poker.core.pokerutils.CardState
import com.pribenia.games.poker.core.pokerutils.SuitKt
import widgets.ClipImage

class CardView2(
    cardSuit: SuitKt,
    faceValue: Int,
    private val assets: TableAssets
): WidgetGroup() {

    /**
     * Shared by the face and suit images. Only setSuit replaces it, so a new face value takes the
     * tint of the current suit.
     */
    private var tint = Color(1f, 1f, 1f, 1f)
    private var faceImage: ClipImage = ClipImage()
    private var suitImage: ClipImage = ClipImage()
    /**
     * Placeholder only: setCardState in init removes it and adds a fresh base image.
     */
    private var backImage: ClipImage = ClipImage(assets.animations["card"]!!.getKeyFrame(1f))
    /**
     * Declared before init, so it already holds 44 when init calls scaleToWidth.
     */
    private val defaultSize = 44f

    init {
        setSuit(cardSuit)
        setFaceValue(faceValue)
        setCardState(CardState.FRONT)
        scaleToWidth(defaultSize)
    }

    /**
     * Maps a face value to its animation key, for example 7 gives "7" and 12 gives "q". Value 1 is
     * matched before the range check, so it gets an empty key instead of throwing. Values outside
     * 1..14 throw.
     */
    private fun faceValueToString(value: Int): String = when (value) {
        11 -> "j"
        12 -> "q"
        13 -> "k"
        1 -> ""
        !in 2..10 -> when (value) {
            14 -> "a"
            else -> throw RuntimeException("unknown card face val : $value")
        }
        else -> value.toString()
    }

    private fun applyTint() {
        faceImage.color = tint
        suitImage.color = tint
    }

    fun scaleToWidth(width: Float) {
        // Scales from the card back's region, e.g. width 44 with a region 88 wide gives 0.5, so
        // the size becomes 44 by half the region height.
        val scale = width / assets.cardBack.regionWidth
        setSize(assets.cardBack.regionWidth * scale, assets.cardBack.regionHeight * scale)
        setScale(scale)
    }

    /**
     * True forces the front state before showing the base. False only hides the current base and
     * leaves the state alone.
     */
    fun setBaseVisible(drawBase: Boolean) {
        if (drawBase) setCardState(CardState.FRONT)
        backImage.isVisible = drawBase
    }

    /**
     * Hides or shows the face and suit images while keeping them as children.
     */
    fun setFaceVisible(drawText: Boolean) {
        faceImage.isVisible = drawText
        suitImage.isVisible = drawText
    }

    fun setFaceValue(faceValue: Int) {
        removeActor(faceImage)
        // The !! throws if no animation exists for the key.
        faceImage = ClipImage(assets.animations[faceValueToString(faceValue)]!!.getKeyFrame(1f))
        addActor(faceImage)
        applyTint()
    }

    fun setCardState(state: CardState) {
        removeActor(backImage)
        // Front uses keyframe 1 and back uses keyframe 0 of the "card" animation. The back state
        // drops the face and suit images from the group.
        backImage = when (state) {
            CardState.FRONT -> {
                addActor(suitImage)
                addActor(faceImage)
                ClipImage(assets.animations["card"]!!.getKeyFrame(1f))
            }
            CardState.BACK -> {
                removeActor(suitImage)
                removeActor(faceImage)
                ClipImage(assets.animations["card"]!!.getKeyFrame(0f))
            }
        }
        addActor(backImage)
        // Keeps the base at the bottom of the draw order, so face and suit render on top of it.
        backImage.toBack()
    }

    fun setSuit(s: SuitKt?) {
        removeActor(suitImage)
        // Spade and Club share one tint, and Heart and Diamond share another. A null suit reaches
        // the else branch and throws.
        suitImage = when (s) {
            SuitKt.Spade -> {
                tint = TableAssets.PATCH_FACTORY.argbToColor(0xFF252525.toInt())
                ClipImage(assets.animations["spades"]!!.getKeyFrame(1f))
            }
            SuitKt.Heart -> {
                tint = TableAssets.PATCH_FACTORY.argbToColor(0xFFF95959.toInt())
                ClipImage(assets.animations["hearts"]!!.getKeyFrame(1f))
            }
            SuitKt.Club -> {
                tint = TableAssets.PATCH_FACTORY.argbToColor(0xFF252525.toInt())
                ClipImage(assets.animations["clubs"]!!.getKeyFrame(1f))
            }
            SuitKt.Diamond -> {
                tint = TableAssets.PATCH_FACTORY.argbToColor(0xFFF95959.toInt())
                ClipImage(assets.animations["diamonds"]!!.getKeyFrame(1f))
            }
            else -> throw RuntimeException("unknown card suit : $s")
        }
        addActor(suitImage)
        applyTint()
    }

    /**
     * True forces the back state before showing the base. False only hides the base and leaves the
     * state alone.
     */
    fun setBackVisible(showBack: Boolean) {
        if (showBack) setCardState(CardState.BACK)
        backImage.isVisible = showBack
    }

    /**
     * Sets the suit first, so the tint is already chosen when the face image is built.
     */
    fun setCard(cardSuit: SuitKt, faceValue: Int, state: CardState = CardState.FRONT) {
        setSuit(cardSuit)
        setFaceValue(faceValue)
        setCardState(state)
    }
}
