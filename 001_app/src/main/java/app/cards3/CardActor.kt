/*
 * Draws one playing card as a scene2d actor that animates between its back and its face. The
 * constructor and setters turn a suit into an atlas animation key and a tint, and a face value
 * into a second key. draw then layers the card frame, the tinted suit and face frames, and a dim
 * overlay, all sampled at stateTime. act moves stateTime toward zero for BACK or toward
 * cardFrameDuration for FRONT. So setState and flip only change the target side, and the turn
 * shows over later frames.
 */
package app.cards3

import app.core.SoundPlayer
import app.core.TableAssets
import app.core.GameDiModule
import app.di.DiContainer
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Actor
import com.pribenia.games.poker.core.pokerutils.CardState
import com.pribenia.games.poker.core.pokerutils.SuitKt

/**
 * gameAssets and gameSounds default to the instances resolved from di, so callers pass them only
 * to replace those.
 */
class CardActor(
    suit: SuitKt, fv: Int, state: CardState, di: DiContainer,
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(di),
) : Actor() {

    private var suitKey: String = ""

    /**
     * Set by setSuit: spades and clubs get one color, hearts and diamonds another, and it tints
     * both the suit and face layers in draw.
     */
    private lateinit var suitColor: Color
    private var faceValue = 0

    /**
     * Empty only for face value 1, in which case draw skips the face layer.
     */
    private var faceKey: String = ""

    private lateinit var suit: SuitKt

    private var cardValue = 0
    private var state: CardState = CardState.BACK

    private var showBack = true
    private var showFace = true
    /**
     * Shared animation time for every layer: BACK settles at 0 and FRONT at cardFrameDuration.
     */
    private var stateTime = 0f

    /**
     * Starts as transparent black; dim raises alpha to 0.5 so the last pass in draw darkens the
     * card, and undim hides it again.
     */
    private var tint: Color = Color(0f, 0f, 0f, 0f)


    init {

        setSuit(suit)

        setFaceValue(fv)

        cardValue = fv
        this.state = state

        showBack = true
        showFace = true
        // A card created face up starts at the end of the animation so it appears already turned,
        // and the state is assigned directly so no click plays.
        stateTime = if (state == CardState.BACK) 0f else gameAssets.cardFrameDuration
        setCardWidth(gameAssets.cardBack.regionWidth.toFloat())
    }

    /**
     * Maps 11..14 to j, q, k, a and 2..10 to their digits, e.g. 12 gives q; 1 gives an empty key
     * and any other value, such as 0 or 15, throws.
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

    /**
     * Jumps straight to the back with no flip animation and no sound, unlike setState or flip.
     */
    fun reset() {
        state = CardState.BACK
        stateTime = 0f
    }

    /**
     * Goes through setState, so a click plays when the copied state differs from this card's.
     */
    fun copyFrom(card: CardActor) {
        setSuit(card.suit)
        setFaceValue(card.faceValue)
        setState(card.state)
    }

    fun dim() {
        tint.a = .5f
    }

    fun undim() {
        tint.a = 0f
    }

    fun getFaceValue(): Int {
        return faceValue
    }

    fun getState(): CardState {
        return state
    }

    fun getSuit(): SuitKt {
        return suit
    }

    /**
     * Keeps the card back region's aspect ratio: for a 100x140 region, width 50 gives height 70.
     */
    fun setCardWidth(width: Float) {
        setSize(width, width / gameAssets.cardBack.regionWidth * gameAssets.cardBack.regionHeight)
    }

    fun setFaceValue(faceValue: Int) {
        this.faceValue = faceValue
        faceKey = faceName(faceValue)
    }

    fun setState(state: CardState) {
        // Clicks only on an actual change; setting the same state again is silent.
        if (this.state !== state) gameSounds.playButtonClick()
        this.state = state
    }

    fun setSuit(s: SuitKt) {
        suit = s
        // Any other SuitKt value throws, so a call that returns leaves both suitColor and suitKey
        // set for draw.
        when (this.suit) {
            SuitKt.Spade -> {
                suitColor = app.core.TableAssets.PATCH_FACTORY.argbToColor(-14342875)
                suitKey = "spades"
            }

            SuitKt.Heart -> {
                suitColor = app.core.TableAssets.PATCH_FACTORY.argbToColor(-435879)
                suitKey = "hearts"
            }

            SuitKt.Club -> {
                suitColor = app.core.TableAssets.PATCH_FACTORY.argbToColor(-14342875)
                suitKey = "clubs"
            }

            SuitKt.Diamond -> {
                suitColor = app.core.TableAssets.PATCH_FACTORY.argbToColor(-435879)
                suitKey = "diamonds"
            }

            else -> throw java.lang.RuntimeException("unknown card suit : " + this.suit)
        }
    }

    fun flip() {
        // Toggles the target side and clicks every time, while the visible turn happens later in
        // act.
        state = if (state == CardState.BACK) CardState.FRONT else CardState.BACK
        gameSounds.playButtonClick()
    }


    // Moves the flip animation time toward the frame of the current side.
    override fun act(delta: Float) {
        super.act(delta)
        // Counts down toward 0 while the card shows its back; the inequality checks skip the work
        // once an end is reached.
        if (state === CardState.BACK && stateTime != 0f) {
            stateTime -= delta
            if (stateTime < 0) {
                stateTime = 0f
            }
        } else if (state === CardState.FRONT && stateTime != gameAssets.cardFrameDuration) {
            // Example: with a duration of 0.3 and delta 0.1, a card set to FRONT at 0 reaches 0.3
            // after three frames, and overshoots are clamped to the end.
            stateTime += delta
            if (stateTime > gameAssets.cardFrameDuration) {
                stateTime = gameAssets.cardFrameDuration
            }
        }
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)

        // First pass draws the card frame with the batch's incoming color, its alpha scaled by
        // parentAlpha.
        if (showBack) {
            gameAssets.setBatchAlpha(batch, batch.color.a * parentAlpha)
            batch.draw(
                gameAssets.animations["card"]!!.getKeyFrame(stateTime),
                x,
                y,
                0f,
                0f,
                width,
                height,
                1f,
                1f,
                rotation
            )
        }
        if (showFace) {
            // Suit and face frames share suitColor, so the face value shows in the suit's color.
            batch.color = suitColor
            gameAssets.setBatchAlpha(batch, batch.color.a * parentAlpha)
            batch.draw(
                gameAssets.animations[suitKey]!!.getKeyFrame(stateTime),
                x,
                y,
                0f,
                0f,
                width,
                height,
                1f,
                1f,
                rotation
            )
            if (faceKey != "") {
                batch.draw(
                    gameAssets.animations[faceKey]!!.getKeyFrame(stateTime),
                    x,
                    y,
                    0f,
                    0f,
                    width,
                    height,
                    1f,
                    1f,
                    rotation
                )
            }
        }
        // Overlay pass redraws the card frame in the tint color: invisible at alpha 0,
        // half-strength after dim.
        batch.setColor(tint.r, tint.g, tint.b, tint.a * parentAlpha)
        batch.draw(
            gameAssets.animations["card"]!!.getKeyFrame(stateTime),
            x,
            y,
            0f,
            0f,
            width,
            height,
            1f,
            1f,
            rotation
        )
        // Restores white so actors drawn after this one are not left tinted.
        batch.setColor(1f, 1f, 1f, 1f)
    }


}
