/*
 * Shows a player's remaining points in a rounded box. It is driven by two TurnIndicatorListener
 * callbacks: onDataChanged supplies the points, and onStatusChanged supplies the player and table
 * state. Both callbacks call refreshScore, which shows the number only while the player is playing
 * in an ongoing round and otherwise shows a dash. layout sizes the two labels as fractions of the
 * widget's own size.
 */
package app.scoreboard

import app.asset.AssetLoader
import app.scene.support.ColorUtils
import app.scene.support.FontStyleFactory
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.support.multiplay.cf.TableStatus
import zennolor.PointsTurnIndicator
import zennolor.TurnIndicator
import zennolor.TurnIndicatorListener
import widgets.ClipImage
import widgets.MegaLabel

class PlayerScoreWidget(style: Styles) : WidgetGroup(), TurnIndicatorListener {

   /**
    * Fractions on a 36-unit grid. On a 72x72 widget, the unit label is 48x20 at (12, 12), and the
    * score label is 48x24 at (12, 36).
    */
   class LayoutMetrics {
      val unitSize = Vector2(24f, 10f).scl(1f / 36f)
      val unitPosition = Vector2(6f, 6f).scl(1f / 36f)
      val scorePosition = Vector2(6f, 18f).scl(1f / 36f)
      val scoreSize = Vector2(24f, 12f).scl(1f / 36f)
   }

   private val layoutMetrics = LayoutMetrics()
   private var scoreData: PointsTurnIndicator? = null
   private val background =
      ClipImage(style.background).apply {
         setFillParent(true)
      }
   private val scoreLabel: MegaLabel =
      MegaLabel("-", style.valueFont).apply { setAlignment(Align.center) }
   private val unitLabel = MegaLabel("pts", style.labelFont).apply { setAlignment(Align.center) }

   init {
      addActor(background)
      addActor(scoreLabel)
      addActor(unitLabel)
   }

   private fun refreshScore() {
      // Before the first onDataChanged, the labels keep their initial "-" and "pts".
      val scoreData = scoreData ?: return
      if (playerStatus == PlayerStatus.PLAYING && tableStatus == TableStatus.ONGOING_ROUND) {
         unitLabel.setText("pts")
         scoreLabel.setText(scoreData.pointsLeft)
      } else {
         scoreLabel.setText("-")
         unitLabel.setText("")
      }
   }

   override fun onDataChanged(data: TurnIndicator) {
      // Any other indicator type throws IllegalArgumentException.
      require(data is PointsTurnIndicator)
      scoreData = data

      refreshScore()
   }

   /** Sizes and places the actor relative to this widget's size. */
   private fun Actor.setSizeAndPosition(size: Vector2, position: Vector2) {
      setSize(size.x * this@PlayerScoreWidget.width, size.y * this@PlayerScoreWidget.height)
      setPosition(position.x * this@PlayerScoreWidget.width, position.y * this@PlayerScoreWidget.height)
   }

   override fun layout() {
      // The background needs no sizing here, because setFillParent makes it follow the widget.
      super.layout()
      unitLabel.setSizeAndPosition(layoutMetrics.unitSize, layoutMetrics.unitPosition)
      scoreLabel.setSizeAndPosition(layoutMetrics.scoreSize, layoutMetrics.scorePosition)
   }

   /**
    * These are initialized after the init block runs, in declaration order, so refreshScore must
    * not be called from init. Until a status with ONGOING_ROUND arrives, the score shows "-".
    */
   private var playerStatus = PlayerStatus.PLAYING
   private var tableStatus = TableStatus.NEW_ROUND_INITIALIZATION

   override fun onStatusChanged(playerStatus: PlayerStatus, tableStatus: TableStatus) {
      this.playerStatus = playerStatus
      this.tableStatus = tableStatus
      refreshScore()
   }

   class Styles(loader: AssetLoader) {
      val background: Drawable = DefaultAsset.ROUNDED_RECT_8PX.tintedDrawable(ColorUtils.rgb888(0x000000, .1f))
      val valueFont = FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_MEDIUM, 12)
      val labelFont = FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOOK, 10)
   }
}
