/*
 * A scene2d result row for one player, built as a WidgetGroup that stacks a clipped background, a
 * fetched avatar masked to a rounded rectangle, the name, the points, an end-reason label,
 * confetti for winners, a shine for the current player and a points-rate label that starts hidden.
 * Callers take timed Action chains from the row (entry, slide, points-rate, count-up, delayed
 * decrease) and run them, and many of those chains are aimed at single children with withActor.
 * Every change to the points number goes through AmountCounterAction, which rewrites pointsLabel's
 * text and style on each frame. Layout2 holds fixed offsets and a confetti width ratio picked from
 * GameConfig.isRatioWide, Style loads the fonts, drawables and atlas animations, and layout()
 * places the children from those values on every layout pass.
 */
package app.result

import app.asset.AssetLoader
import app.config2.GameConfig
import app.images.ImageCache
import app.logging.alwaysRed
import app.logging.defaultLogger
import app.scene.support.FontStyleFactory
import app.scene.support.fromRgb888
import app.scene.support.position
import app.scene.support.roundToDecimals
import app.scene.support.setSize
import app.scene.support.withActor
import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.Scaling
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import com.pribenia.games.engine.utils.assets.toNinePatches
import fx.mask.MaskedTextureShader
import widgets.AnimatedImage
import widgets.ClipImage
import widgets.FetchedImage
import widgets.MegaLabel
import widgets.NinePatchAnimationActor

/**
 * pointsRate is used in two places: it becomes the "* rate" label text, and it is folded into
 * startAmount. imageFetcher is only handed to the avatar.
 */
internal class PlayerRow(
  private val playerData: PlayerResult,
  private val style: Style,
  private val layout: Layout2,
  imageFetcher: ImageCache,
  pointsRate: Float,
) : WidgetGroup() {
  private val timing = Timing()

  private val background: ClipImage
  private val playerName: MegaLabel
  private val avatar: FetchedImage
  private val pointsLabel: MegaLabel
  private val pointsRateLabel: MegaLabel

  private val reasonLabel: MegaLabel
  /**
   * Set in addRowActors from playerData.inRowWidget; when it is null, layout() puts the name at
   * pointsRateOffset instead of reasonPosition.
   */
  private var badge: Group? = null

  /**
   * The target of the count-up in pointsRateAction; for example, 120 points at a rate of 1.5 gives
   * 180.
   */
  private val startAmount = playerData.points.toFloat() * pointsRate

  private val shine: NinePatchAnimationActor<NinePatch>

  /**
   * All three are built for every row, but addRowActors only adds them to the group for winners.
   */
  private val confettiLeft = createConfetti()
  private val confettiCenter = createConfetti()
  private val confettiRight = createConfetti()

  init {
    background =
        ClipImage(style.backgroundFor(playerData)).apply {
          setFillParent(true)
          setOrigin(Align.center)
        }
    playerName =
        MegaLabel(playerData.displayName, style.labelStyleFor(playerData)).apply {
          setAlignment(Align.left)
          setWrap(true)
        }

    avatar =
        FetchedImage().apply {
          this.imageFetcher = imageFetcher
          setPath(playerData.playerId)
          painter =
              MaskedTextureShader(
                  DefaultAsset.ROUNDED_RECT_16PX.region(),
              )
          // layout() later overwrites this position with layout.nameOffset.
          position = layout.offsetFor(playerData)
        }

    pointsLabel =
        MegaLabel(playerData.points, style.textStyleFor(playerData)).apply {
          setAlignment(Align.center)
        }

    pointsRateLabel =
        MegaLabel("* $pointsRate", style.textStyleFor(playerData)).apply {
          setAlignment(Align.left)
          setSize(prefWidth, 19f)
          // Kept hidden until pointsRateAction switches it visible, and hidden again before the
          // count-up.
          isVisible = false
        }

    reasonLabel =
        MegaLabel(playerData.endReason, style.grayLabelStyle).apply {
          setAlignment(Align.left)
          setSize(prefWidth, 12f)
        }

    shine = NinePatchAnimationActor(style.shineAnimation).apply { setFillParent(true) }

    // The row starts white and fully transparent, and stays invisible until enterAction's
    // Actions.alpha(1f) runs on it.
    color = fromRgb888(0xFFFFFF, 0f)
    addRowActors()
    setOrigin(Align.center)
  }

  /**
   * Add order sets draw order: the background is drawn first, and pointsRateLabel, added last, is
   * drawn on top of everything.
   */
  private fun addRowActors() {
    badge = playerData.inRowWidget
    addActor(background)
    addActor(avatar)
    addActor(playerName)
    addActor(pointsLabel)
    // The also block runs for every row, so reasonLabel is always added.
    playerData.endReason.also { addActor(reasonLabel) }
    if (playerData.isWinner) {
      addActor(confettiLeft)
      addActor(confettiCenter)
      addActor(confettiRight)
      // Only a starting spot; layout() places confettiCenter again through placeActor.
      confettiCenter.setPosition(0f, -70f, Align.topLeft)
    }
    // The badge is added after the confetti and before the shine, so the shine covers it.
    badge?.let { addActor(it) }
    if (playerData.isCurrentPlayer) {
      addActor(shine)
    }
    addActor(pointsRateLabel)
  }

  private fun createConfetti(): AnimatedImage<TextureAtlas.AtlasRegion> {
    return AnimatedImage(style.confettiAnimation).apply { setScaling(Scaling.fillX) }
  }

  /**
   * The three confetti repeats run side by side, and the parallel finishes only when all of them
   * have finished.
   */
  private fun confettiPulseAction() =
      Actions.parallel(
          confettiLeft.createRepeatAction(2),
          confettiCenter.createRepeatAction(2),
          confettiRight.createRepeatAction(2),
      )

  /**
   * Four steps of scaleDuration / 4 = 0.25 s each (1.5, 1, 1.1, 1) give a 1.0 s bounce on the
   * avatar, played once.
   */
  private fun bounceAction(): Action {
    val action =
        Actions.repeat(
            1,
            Actions.sequence(
                Actions.scaleTo(1.5f, 1.5f, (timing.scaleDuration / 4), Interpolation.bounce),
                Actions.scaleTo(1f, 1f, (timing.scaleDuration / 4), Interpolation.sine),
                Actions.scaleTo(1.1f, 1.1f, (timing.scaleDuration / 4), Interpolation.bounce),
                Actions.scaleTo(1f, 1f, (timing.scaleDuration / 4), Interpolation.linear),
            ),
        )
    return action.withActor(avatar)
  }

  /**
   * The steps run in order. First the background is set to quarter scale. Then the avatar moves
   * for 0.5 s to (background.imageX + 8, 10); imageX is read when the action is built, not when it
   * runs. Then the row shows while the avatar bounces and the background grows. The shine loop
   * comes last.
   */
  fun enterAction(): Action {
    // Must come first: it sets the background to scale 0.25 and centers the avatar's origin, so
    // scaleUpAction grows from small and the bounce pivots around the avatar's center.
    val resetScale = Actions.run { this.resetScale() }

    // move the avatar into place next to the background's left edge
    val moveAction =
        Actions.moveTo(
                background.imageX + 8f,
                10f,
                timing.startDelay,
                Interpolation.linear,
            )
            .withActor(avatar)

    // scales the background with a bounce effect
    val scaleUpAction =
        Actions.sequence(
                Actions.scaleTo(
                    1.15f,
                    1.15f,
                    (timing.moveDuration / 2),
                    Interpolation.bounce,
                ),
                Actions.scaleTo(1.0f, 1.0f, (timing.moveDuration / 2), Interpolation.linear),
            )
            .withActor(background)

    // This step lasts as long as its longest part: the 1.0 s avatar bounce, against 0.6 s for the
    // background scale.
    val moveIn =
        Actions.parallel(
            bounceAction(),
            Actions.alpha(1f),
            scaleUpAction,
        )

    // Repeats forever, so the sequence returned by enterAction never completes, and nothing
    // chained after it in a sequence will start.
    val shineAfterDelay =
        Actions.repeat(
            RepeatAction.FOREVER,
            Actions.sequence(
                shine.repeatForever(1),
                Actions.run { shine.reset() },
                Actions.delay(1f),
            ),
        )

    return Actions.sequence(
        resetScale,
        moveAction,
        moveIn,
        shineAfterDelay,
    )
  }

  /**
   * Waits 0.75 s and drops to transparent over 0.1 s. Then it fades in over 2 s while shifting y
   * by -index * 71 over 1 s; index 2 gives -142, and index 0 gives no shift.
   */
  fun slideUpAction(index: Int): Action {
    val delay = Actions.delay(0.75f)

    val fadeOutAction = Actions.fadeOut(0.1f)

    val fadeIn = Actions.fadeIn(2f, Interpolation.fade)

    val moveUpAction =
        Actions.moveBy(
            0f,
            -index * 71f,
            1f,
            Interpolation.fade,
        )

    // fadeout - move up (using the offset index)
    return Actions.sequence(
            delay,
            fadeOutAction,
            Actions.parallel(fadeIn, moveUpAction),
        )
        .withActor(this)
  }

  /**
   * The timeline starts with a 5.5 s wait. The rate label then appears and glides next to the
   * points while the points label slides left. After 0.8 s the rate label hides, the points label
   * slides back right by the label width, and the count runs to startAmount over 0.4 s. The net
   * shift of pointsLabel is -10 px.
   */
  fun pointsRateAction(): Action {
    val moveInAction =
        createMoveIn(
                Interpolation.linear,
            )
            .withActor(pointsRateLabel)

    // shift the points label left to make room for the points-rate
    val moveRateOut =
        Actions.sequence(
                Actions.delay(0.3f),
                Actions.moveBy(
                    -pointsRateLabel.width - 10f,
                    0f,
                    0.3f,
                    Interpolation.linear,
                ),
            )
            .withActor(pointsLabel)

    // Dropping alpha to zero before making the label visible keeps it from flashing at full
    // opacity.
    val pointsRateFadeOut = Actions.fadeOut(0.1f).withActor(pointsRateLabel)
    val pointsRateFadeIn = Actions.fadeIn(0.15f).withActor(pointsRateLabel)
    // pointsRateLabel.width is read when the action is built, so it is the prefWidth set in the
    // constructor.
    val pointsMove =
        Actions.moveBy(
                pointsRateLabel.width,
                0f,
                0.1f,
                Interpolation.linear,
            )
            .withActor(pointsLabel)
    return Actions.sequence(
            Actions.delay(5.5f),
            pointsRateFadeOut,
            Actions.visible(true).withActor(pointsRateLabel),
            // fade in the points-rate and move it next to the points
            Actions.parallel(
                pointsRateFadeIn,
                moveInAction,
                moveRateOut,
            ),
            Actions.delay(0.8f),
            Actions.visible(false).withActor(pointsRateLabel),
            Actions.parallel(
                pointsMove,
                createIncrease(startAmount, 0.4f),
            ),
            Actions.delay(0.5f),
        )
        .withActor(this)
  }

  /**
   * Resets the origin and waits 8.7 s. It then counts from points to finalAmount over 0.33 s per
   * count, so a count of 3 takes 0.99 s. Last, the confetti pulse runs alongside ten 1.2 s scale
   * pulses of whichever actor runs this action. A count of 0 gives a zero-length counter, which
   * ends at once without writing the label.
   */
  fun animateCount(count: Int, finalAmount: Float): Action {
    return Actions.sequence(
        Actions.run { this.resetOrigin() },
        Actions.delay(8.7f),
        createIncrease(finalAmount, 0.33f * count),
        Actions.parallel(
            confettiPulseAction(),
            Actions.repeat(
                10,
                Actions.sequence(
                    Actions.scaleTo(1.05f, 1.05f, 0.6f, Interpolation.linear),
                    Actions.scaleTo(1.0f, 1.0f, 0.6f, Interpolation.linear),
                ),
            ),
        ),
    )
  }

  /**
   * Origins are re-centered every frame from the current size, so scale actions still pivot at the
   * center after the size changes.
   */
  override fun act(delta: Float) {
    background.setOrigin(Align.center)
    setOrigin(Align.center)
    super.act(delta)
  }

  override fun layout() {
    avatar.setSize(40f, 40f)
    avatar.position = layout.nameOffset

    // Confetti width is the row width times layout.pointsRate, centered at x = width * ratio. At
    // width 400 with the small layout (0.25), each piece is 100 wide, centered at x 80, 200 and
    // 320.
    fun placeActor(actor: Actor, xRatio: Float) {
      actor.width = width * this.layout.pointsRate
      actor.setPosition(width * xRatio, height / 2f, Align.center)
    }

    placeActor(confettiCenter, layout.centerRatio)
    placeActor(confettiLeft, layout.leftRatio)
    placeActor(confettiRight, layout.rightRatio)

    // The y depends on seat number; seat 2 gives 2 * 70 + 87 = 227.
    pointsRateLabel.setPosition(width - 51f, playerData.seatNum * 70f + 87f, Align.bottomRight)
    pointsLabel.setAlignment(Align.right)
    pointsLabel.setSize(24f, 19f)
    pointsLabel.setPosition(width - 16f, 22f, Align.bottomRight)
    playerName.setSize(layout.widePosition)
    playerName.position = if (badge == null) layout.pointsRateOffset else layout.reasonPosition
    // The reason label follows the name text: if the name sits at (60, 24) with a prefWidth of 90,
    // the reason goes to (158, 24) after reasonOffset.
    val reasonPosition = playerName.position.add(playerName.prefWidth, 0f).add(layout.reasonOffset)
    reasonLabel.position = reasonPosition

    badge?.let { it.position = layout.amountOffset }
  }

  /**
   * Every counter writes into this row's pointsLabel through AmountCounterAction.
   */
  private fun createCounter(
      initialAmount: Float,
      finalAmount: Float,
      animationTime: Float,
      showIncreasing: Boolean,
  ): Action {
    return AmountCounterAction(
        animationTime,
        initialAmount,
        finalAmount,
        this,
        showIncreasing,
    )
  }

  /**
   * Counts down to zero in 0.33 s using the largeLightLabel style.
   */
  private fun createDecrease(initialAmount: Float): Action {
    return createCounter(initialAmount, 0f, 0.33f, false)
  }

  /**
   * Always starts from playerData.points, whatever the label currently shows.
   */
  private fun createIncrease(finalAmount: Float, animTime: Float): Action {
    return createCounter(
        playerData.points.toFloat(),
        finalAmount,
        animTime,
        true,
    )
  }

  /**
   * The decrease starts only after delay seconds.
   */
  fun delayedDecrease(initialAmount: Float, delay: Float): Action {
    return Actions.delay(delay, createDecrease(initialAmount))
  }

  fun getPlayerData(): PlayerResult {
    return playerData
  }

  /**
   * The MoveToAction is created lazily on the first real act, so it reads the row size after
   * layout, not at build time. The target is (width - 16, height / 2 - 8) at bottom-right; a
   * height of 70 gives y = 27.
   */
  private fun createMoveIn(interpolation: Interpolation): Action {
    return object : Action() {
      private val move by lazy {
        MoveToAction().apply {
          setPosition(
              this@PlayerRow.width - 16f,
              this@PlayerRow.height / 2f - 8,
              Align.bottomRight,
          )
          this.duration = 0.6f
          setInterpolation(interpolation)
        }
      }

      // the first call only skips a frame before the move starts
      private var skipFirst: Boolean = true
      override fun act(delta: Float): Boolean {
        if (skipFirst) {
          skipFirst = false
          return false
        }

        // The inner move is tied to this wrapper's target the first time it runs, and keeps it
        // after that.
        if (move.target == null) {
          move.target = target
        }
        return move.act(delta)
      }
    }
  }

  /**
   * The private constructor leaves the factory as the only way to build one. All vectors are
   * fixed; only pointsRate differs, at 0.25 for the small layout and 0.5 for the wide one.
   */
  internal class Layout2 private constructor() {
    val nameOffset = Vector2(8f, 10f)
    var origin = Vector2(0f, 0f)
    val reasonOffset = Vector2(8f, 0f)
    val leftRatio = 0.2f
    val rightRatio = 0.8f
    val centerRatio = 0.5f
    val amountOffset = Vector2(60f, 12f)
    val widePosition = Vector2(140f, 12f)
    val pointsRateOffset = Vector2(60f, 24f)
    val reasonPosition = Vector2(60f, 40f)
    /**
     * layout() uses this as the confetti width ratio, despite the name.
     */
    var pointsRate = 0f

    companion object LayoutFactory {
      fun create(): Layout2 {
        return if (GameConfig.isRatioWide) createLarge() else createSmall()
      }

      private fun createSmall(): Layout2 {
        return Layout2().apply { pointsRate = 1f / 4f }
      }

      private fun createLarge(): Layout2 {
        return Layout2().apply { pointsRate = 1f / 2f }
      }
    }
  }

  internal class Style(loader: AssetLoader) {
    val smallWhiteLabel =
        FontStyleFactory.createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            fontSize = 10,
            color = fromRgb888(0xFFFFFF, 1f),
        )

    val smallBlackLabel =
        FontStyleFactory.createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            fontSize = 10,
            color = fromRgb888(0x000000, 1f),
        )

    private val smallGrayLabel =
        FontStyleFactory.createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            fontSize = 10,
            color = fromRgb888(0xDF3F57),
        )

    val largeWhiteLabel =
        FontStyleFactory.createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            fontSize = 16,
            color = fromRgb888(0xFFFFFF, 1f),
        )

    val largeBlackLabel =
        FontStyleFactory.createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            fontSize = 16,
            color = fromRgb888(0x000000, 1f),
        )

    val largeDarkLabel =
        FontStyleFactory.createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            fontSize = 16,
            color = fromRgb888(0x3CC5A2, 1f),
        )

    val largeLightLabel =
        FontStyleFactory.createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            fontSize = 16,
            color = fromRgb888(0xDF3F57, 1f),
        )

    /**
     * Exposes the private smallGrayLabel; the constructor uses it for reasonLabel.
     */
    val grayLabelStyle: MegaLabel.MegaLabelStyle
      get() = smallGrayLabel

    val backgroundDrawable =
        DefaultAsset.ROUNDED_RECT_16PX.tintedDrawable(
            color = fromRgb888(0x333333),
            leftWidth = 0.5f,
            topHeight = 0.5f,
        )
    val frameDrawable =
        DefaultAsset.ROUNDED_RECT_16PX.tintedDrawable(
            leftWidth = 0.5f,
            topHeight = 0.5f,
        )

    val avatarDrawable =
        DefaultAsset.ROUNDED_RECT_16PX.tintedDrawable(
            color = fromRgb888(0x222222),
            leftWidth = 0.5f,
            topHeight = 0.5f,
        )

    val shineAnimation: Animation<NinePatch>
    val confettiAnimation: Animation<TextureAtlas.AtlasRegion>

    init {
      // Atlas regions are turned into nine-patches so the shine can stretch over the whole row.
      val regions = DefaultAtlas.atlas.findRegions("ShowDown/Shine Animation/shineAnimation")
      val ninePatches = regions.toNinePatches()

      // 24 frames per second, one frame every 1/24s
      shineAnimation =
          Animation(
              1f / 24f,
              ninePatches,
          )
      // Logs the number of shine frames loaded.
      defaultLogger.infoLogger.alwaysRed(
          "ShowDownRow",
          "shiningAnimation created - " + shineAnimation.keyFrames.size,
      )

      // Plays at the same 1/24 s per frame as the shine.
      val confettiRegions =
          DefaultAtlas.atlas.findRegions("ShowDown/Confetti/confettiExplosion")
      confettiAnimation =
          Animation(
              1f / 24f,
              confettiRegions,
          )
    }
  }

  /**
   * Interpolates linearly from initialAmount to finalAmount over duration and writes the value to
   * two decimals. For example, 100 to 160 over 0.4 s shows 115.0 at 0.1 s. elapsed is clamped to
   * duration, so the last frame shows exactly finalAmount, and later calls return true at once
   * without touching the label.
   */
  private class AmountCounterAction(
      private val duration: Float,
      private val initialAmount: Float,
      private val finalAmount: Float,
      private val row: PlayerRow,
      private val showIncreasing: Boolean,
  ) : Action() {
    private var elapsed = 0.0f

    override fun act(delta: Float): Boolean {
      if (elapsed == duration) {
        return true
      }
      elapsed += delta
      if (elapsed >= duration) {
        elapsed = duration
      }
      val amount = Interpolation.linear.apply(initialAmount, finalAmount, elapsed / duration)
      row.pointsLabelOf().setText(amount.roundToDecimals(2).toString())
      // The style is reapplied every frame: largeDarkLabel when counting up, largeLightLabel when
      // counting down.
      row.pointsLabelOf().style =
              if (showIncreasing) {
                row.styleOf().largeDarkLabel
              } else {
                row.styleOf().largeLightLabel
              }


      return elapsed == duration
    }
  }

  /**
   * Durations in seconds shared by enterAction and bounceAction.
   */
  private class Timing {
    val startDelay = 0.5f
    val moveDuration = 0.6f
    val scaleDuration = 1.0f
  }

  /**
   * Extension accessors that AmountCounterAction and enterAction's run block use to reach the
   * row's private members.
   */
  companion object {

    /**
     * The quarter scale is the starting point that scaleUpAction grows from.
     */
    private fun PlayerRow.resetScale() {
      background.setScale(0.25f)
      avatar.setOrigin(Align.center)
    }

    private fun PlayerRow.resetOrigin() {
      setOrigin(Align.center)
    }

    private fun PlayerRow.pointsLabelOf(): MegaLabel {
      return pointsLabel
    }

    private fun PlayerRow.styleOf(): Style {
      return style
    }
  }
}
