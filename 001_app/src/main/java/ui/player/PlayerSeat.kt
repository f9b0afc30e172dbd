package ui.player

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.scenes.scene2d.Touchable
import app.assets.RummyGameState
import app.di.DiContainer
import app.events2.GameEvent2
import app.players2.LegacyAvatarActor
import app.players2.PlaceholderActor
import app.players2.PlayerAvatarActor
import app.players2.PlayerInfoActor
import app.players2.TimerRingActor
import app.scene.support.playerDb
import fx.mask.MaskedTextureShader
import kotlin.math.min
import ui.actor.LayoutActor

/**
 * Builds one player's 40×40, non-touchable seat from placeholder, timer ring, avatar and info
 * children, and all four share one TimerValues object. The seat writes timeLeft and the
 * timer-driven children read it. setTimerRunning sets the countdown from the table state and
 * toggles every timer visual. act counts down and stops the timer once the time runs out. Opponent
 * seats also own a panel that act advances outside the children list.
 */
class PlayerSeat(private val di: DiContainer, pid: String, val playerName: String, maskShader: MaskedTextureShader,polyBatch: PolygonSpriteBatch) :
  LayoutActor(di) {
  private val session = di.playerDb
  private val tableState = di.resolve(RummyGameState::class.java)

  /**
   * Equality compares the floats with compareTo, so NaN equals NaN and 0f differs from -0f.
   */
  class TimerValues(var timeLeft: Float, val timePerMove: Float) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TimerValues) return false

      if (timeLeft.compareTo(other.timeLeft) != 0) return false
      if (timePerMove.compareTo(other.timePerMove) != 0) return false

      return true
    }

    override fun hashCode(): Int {
      var result = timeLeft.hashCode()
      result = 31 * result + timePerMove.hashCode()
      return result
    }

    override fun toString(): String {
      return "TimerValues(timeLeft=$timeLeft, timePerMove=$timePerMove)"
    }
  }

  var playerId: String = pid
    private set
  private var timerRunning = false
  /**
   * timePerMove is fixed at construction, while timeLeft changes every frame through
   * setTimerRunning and act.
   */
  private val timer: TimerValues = TimerValues(0f, tableState.getTurnTimeLimit())
  private var opponentPanel: LegacyAvatarActor? = null
  private val avatar:PlayerAvatarActor
  private val nameLabel:PlayerInfoActor
  private var progressRing:TimerRingActor
  init {
    setSize(40f, 40f)
    centerAt(0f, 100f)
    touchable = Touchable.disabled
    // Only players other than the local one get this panel.
    if (playerId != session.getSelfPid()) {

      opponentPanel = LegacyAvatarActor(this,playerId)
    }

    avatar = PlayerAvatarActor(this,timer,maskShader)
    nameLabel = PlayerInfoActor(this,playerName,timer)
    progressRing = TimerRingActor(this,timer,polyBatch)
    children.add(PlaceholderActor())
    children.add(progressRing)
    children.add(avatar)
    children.add(nameLabel)
    setPlayerId(playerId)
  }

  private fun setPlayerId(pid: String) {
    playerId = pid
    avatar.setPlayerId(pid)
  }

  fun setTimerRunning(value: Boolean,declared:Boolean = false) {
    timerRunning = value
    // A declared start gets the full limit. Otherwise a running timer is capped at the limit, so a
    // limit of 30 with 42 left gives 30, and a stopped timer gets 0.
    timer.timeLeft = if(!declared) {
      if(value) min(tableState.turnTimeLeft,tableState.getTurnTimeLimit()) else 0f
    }
    else tableState.getTurnTimeLimit()
    avatar.setTimerVisible(timerRunning)
    nameLabel.setTimerVisible(timerRunning)
    progressRing.setRingVisible(timerRunning)
  }

  override fun act(delta: Float) {
    super.act(delta)
    // The panel is not in children, so it must be advanced here.
    opponentPanel?.act(delta)
    if (timerRunning) {
      // timeLeft can end one frame below zero, such as 0.01 − 0.016 = −0.006, before the next act
      // calls setTimerRunning(false) to reset it to 0 and hide the visuals.
      if (timer.timeLeft > 0) {
        timer.timeLeft -= delta
      } else {
        setTimerRunning(false)
      }
    }
  }

  // Forwards the event to every child component.
  override fun onEvent(event: GameEvent2) {
    for (component in children) {
      component.onEvent(event)
    }
  }
}
