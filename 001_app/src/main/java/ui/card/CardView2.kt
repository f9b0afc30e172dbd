/*
 * Draws one playing card as stacked atlas animation frames placed at the owning actor's position,
 * size, scale and rotation. The stack is the face-up frame, the face-down frame, the rank and suit
 * tinted by a color chosen from the suit, an optional wild overlay, and a selection highlight
 * while the chosen state is set. act moves a single animTime toward maxTime or back toward zero
 * depending on the face state, and draw takes every layer's keyframe from that same time. setCard
 * or setCardFace swaps the rank and suit animations and recomputes the suit color, while setFaceUp
 * only changes direction unless forced.
 */
package ui.card

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.math.MathUtils
import com.pribenia.games.rummyRF.core.gameObjects.card.CardState
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import app.assets.GameAssets
import app.assets.RummyGameState
import app.cards2.PlayerCardGroup
import rummy.ui.util.GdxUtils
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class CardView2(private val obj: LayoutActor, private val chosen: PlayerCardGroup.ChosenState) : SceneComponent() {
  private val assets = obj.getDependency().resolve(GameAssets::class.java)
  /**
   * Starts as King of Hearts; setCard changes this object's rank and suit in place instead of
   * assigning a new CardName.
   */
  var card = PlayerCardGroup.CardName(rank = Rank.King, suit = Suit.Heart)
    private set
  /**
   * Resolved on every read, so a change to configTopCard changes wild status without calling
   * setCard.
   */
  private val wildRank: Int get() = obj.getDependency().resolve(RummyGameState::class.java).configTopCard.rank.getValue()

  private var rankAnim: Animation<TextureAtlas.AtlasRegion>? = assets.cardAnimations[card.rank]
  private var suitAnim: Animation<TextureAtlas.AtlasRegion>? = assets.cardAnimations[card.suit]
  private var faceUpAnim: Animation<TextureAtlas.AtlasRegion>? = assets.cardAnimations[CardState.FaceUp]
  private var faceDownAnim: Animation<TextureAtlas.AtlasRegion>? = assets.cardAnimations[CardState.FaceDown]
  private var wildAnim: Animation<TextureAtlas.AtlasRegion>? = assets.cardAnimations[CardState.WildCard]
  private var animTime = 0f
  /**
   * Read once at construction; it is the end point of the flip timeline that animTime moves along.
   */
  private val maxTime = assets.turnDuration
  /**
   * Assigned by setSuitColor in init, so it is set before any draw.
   */
  private lateinit var suitColor: Color
  private val tint = GdxUtils.copyColor(Color.WHITE)
  private var state = CardState.FaceDown
  private var showWild = true

  val isWildCard: Boolean
    get() = card.rank.getValue() == wildRank

  init {
    setSuitColor(card.suit)
  }

  /**
   * Face-up cards run animTime forward while below maxTime; face-down cards run it back toward 0.
   */
  private fun advance(delta: Float) {
    when {
      state == CardState.FaceUp && animTime < maxTime -> animTime += delta
      state != CardState.FaceUp && animTime > 0f      -> animTime -= delta
    }
  }

  /**
   * Keeps the batch's current RGB, which is the suit color or tint set by draw, and replaces only
   * alpha with parentAlpha.
   */
  private fun drawFrame(batch: Batch?, anim: Animation<TextureAtlas.AtlasRegion>?, parentAlpha: Float) {
    batch!!.setColor(batch.color.r, batch.color.g, batch.color.b, parentAlpha)
    batch.draw(
      anim!!.getKeyFrame(animTime),
      obj.x,
      obj.y,
      obj.originX,
      obj.originY,
      obj.width,
      obj.height,
      obj.scaleX,
      obj.scaleY,
      obj.rotation
    )
  }

  private fun setSuitColor(suit: Suit) {
    suitColor = when (suit) {
      Suit.Spade   -> GdxUtils.colorFromHex(0xFF252525.toInt())
      Suit.Heart   -> GdxUtils.colorFromHex(0xFFF95959.toInt())
      Suit.Club    -> GdxUtils.colorFromHex(0xFF252525.toInt())
      Suit.Diamond -> GdxUtils.colorFromHex(0xFFF95959.toInt())
      else         -> Color.YELLOW
    }
  }

  override fun draw(batch: Batch?, parentAlpha: Float) {
    // advance can overshoot; for example maxTime 0.5, animTime 0.49 and delta 0.016 give 0.506,
    // which is clamped back to 0.5 here.
    animTime = MathUtils.clamp(animTime, 0f, maxTime)
    batch!!.setColor(Color(1f, 1f, 1f, 1f))
    drawFrame(batch, faceUpAnim, parentAlpha)
    // Drawn after the face-up frame, so it lies on top of it.
    drawFrame(batch, faceDownAnim, parentAlpha)
    when {
      // A Joker gets only its rank frame, untinted, with no suit layer and no wild overlay.
      card.rank == Rank.Joker -> drawFrame(batch, rankAnim, parentAlpha)
      else                    -> {
        // Spade and Club share one color, and Heart and Diamond share another.
        batch.setColor(suitColor)
        drawFrame(batch, rankAnim, parentAlpha)
        drawFrame(batch, suitAnim, parentAlpha)
        // Resets to white so the wild overlay does not take the suit color.
        batch.setColor(tint)
        // Uses the same rank test as isWildCard, and setShowWild(false) can hide the overlay.
        if (showWild && card.rank.getValue() == wildRank) drawFrame(batch, wildAnim, parentAlpha)
      }
    }
    if (chosen.getState()) {
      // The highlight is inset by 2 units top and bottom, through y + 2 and height - 4.
      batch.draw(
        assets.cardSelected,
        obj.x,
        obj.y + 2,
        obj.originX,
        obj.originY,
        obj.width,
        obj.height - 4,
        obj.scaleX,
        obj.scaleY,
        obj.rotation
      )
    }
    // Leaves the batch opaque white for whatever draws next.
    batch.setColor(Color(1f, 1f, 1f, 1f))
  }

  fun setCard(r: Rank, s: Suit) {
    card.rank = r
    card.suit = s
    rankAnim = assets.cardAnimations[card.rank]
    suitAnim = assets.cardAnimations[card.suit]
    setSuitColor(card.suit)
  }

  fun setFaceUp(up: Boolean, forced: Boolean) {
    state = if (up) CardState.FaceUp else CardState.FaceDown
    // A forced call jumps straight to the end, so setFaceUp(true, true) sets animTime to maxTime
    // and the next draw shows the final face-up frame without animating.
    if (forced) animTime = if (up) maxTime else 0f
  }

  fun setShowWild(value: Boolean) {
    showWild = value
  }

  override fun act(delta: Float) {
    advance(delta)
  }

  fun setCardFace(cName: PlayerCardGroup.CardName) {
    setCard(cName.rank, cName.suit)
  }
}
