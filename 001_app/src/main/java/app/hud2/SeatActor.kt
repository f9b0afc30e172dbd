/*
 * Shows a pill-shaped seat badge with an arrow and an amount label for a player's last poker move.
 * showTurn picks the arrow rotation, palette colour and visible parts from the move name, then
 * rebuilds the table cells. While animate is set, act runs a one-second sequence: targetWidth
 * shrinks from its start value, the badge grows from arrow-only width to its preferred width, and
 * the label fades in at the end. Colours requested through tintTo ease in over later act calls.
 * After a FOLD, colour and layout stay fixed until resetFlags.
 */
package app.hud2

import app.core.GameDiModule
import app.di.DiContainer
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import app.ui5.TintedTable
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.utils.Align
import widgets.MegaLabel

class SeatActor(di : DiContainer) : TintedTable(GameDiModule.getGameAssets2(di).pillOutlineRegion) {
	private val textures = GameDiModule.getGameAssets2(di)
	/**
	 * These timings are fractions of animProgress, which runs from 0 to 1 over animDuration
	 * seconds; expandDistance is the starting targetWidth.
	 */
	private var  animDuration = 1f
	private var  expandThreshold = 0.4f
	private var  fadeStart = 0.70f
	private var  alphaStart = 0.90f
	private var  expandDistance = 200f

	private var folded = false
	private var targetColor2: Color? = null
	private var animProgress = 0f
	private var  amount = 0
	private var   allIn = false
	private var   animate = false
	private var  targetWidth = 0f
	private val arrow: ScalableImage
	private var nextColor: Color = Color()
	private val label: CompactLabel
	private val expandedWidth: Float
	private var colorPending = false

	init {
		arrow = ScalableImage(textures.arrowRegion)
		arrow.setOrigin(Align.center)

		val textStyle: MegaLabel.MegaLabelStyle = textures.createLabelStyle(true, arrow.height)
		label = CompactLabel("0", textStyle)

		val pad: Float = arrow.height / 4f
		add(arrow).size(arrow.width, arrow.height).pad(pad)
		add(label).align(Align.left).pad(pad, pad, pad, 2 * pad)
		// Width of the arrow cell alone with its side padding. Example: a 40 by 40 arrow gives pad
		// 10 and expandedWidth 60.
		expandedWidth = 2 * pad + arrow.width
	}

	private fun animateTint() {
		// Each call moves the arrow and label 70% of the way to nextColor. The pending flag is
		// cleared once they match, and one last step is still applied after that.
		if (!colorPending) return
		if (arrow.color == nextColor) colorPending = false // reached target
		val newColor = Color(arrow.color).lerp(nextColor, 0.7f)
		applyColor(newColor)
	}

	private fun applyColor(newColor: Color) {
		arrow.color = newColor
		label.color = newColor
	}

	private fun setAmount(newAmount: Int, isValue: Boolean) {
		amount = newAmount
		if(isValue) {
			label.setValue(newAmount)
		}
	}

	/**
	 * clear() drops every cell, so the arrow and label are re-added in order, and all-in uses 1.2
	 * times the vertical padding. Size is recomputed at the end because the preferred size depends
	 * on the cells.
	 */
	private fun relayout(showArrow: Boolean, showLabel: Boolean) {
		clear()
		val pad: Float = arrow.height / 4f
		if (showArrow) {
			add(arrow).size(arrow.width, arrow.height).pad(pad)
		}
		if (showLabel) {
			if (allIn) {
				add(label).align(Align.left).pad(1.2f * pad, 2 * pad, 1.2f * pad, 2 * pad)
			} else {
				add(label).align(Align.left).pad(pad, pad, pad, 2 * pad)
			}
		}

		resize()
	}

	/**
	 * With animate on, the badge starts at arrow-only width with a transparent label and
	 * targetWidth set to expandDistance, and act then animates from there. Otherwise the badge
	 * snaps to its preferred size and targetWidth is 0. Both sizes are multiplied by the scale.
	 */
	private fun resize() {
		if (this.animate) {
			setSize(getScaleX() * expandedWidth, getScaleY() * getPrefHeight())
			label.setColor(
				label.color.r, label.color.g, label.color.b,
				0f
			)
			targetWidth = expandDistance
		} else {
			setSize(getScaleX() * getPrefWidth(), getScaleY() * getPrefHeight())
			targetWidth = 0f
		}
	}

	override fun tintTo(next: Color) {
		// Only records the target; animateTint applies the colour gradually from act.
		nextColor = next
		colorPending = true
	}

	fun resetFlags() {
		folded = false
		allIn = false
	}

	fun setAlpha(alpha: Float) {
		// Has no effect until showTurn has set a palette colour.
		if (targetColor2 != null) {
			targetColor2!!.a = alpha
			setSeatColor(targetColor2!!)
		}
	}

	fun setAnimate(shouldAnimate: Boolean) {
		this.animate = shouldAnimate
		this.animProgress = 0f
		resize()
	}

	fun setSeatColor(col: Color) {
		color = Color(col)
		applyColor(getColor())
		super.setTintColor(getColor())
	}

	/**
	 * Clamps at zero. Example: with amount 100, subtracting 30 stores 70 and returns true, while
	 * subtracting 120 stores 0 and returns false, as does subtracting exactly 100.
	 */
	fun decreaseAmount(amountDec: Int): Boolean {
		var aboveZero = false
		val remaining = amount - amountDec
		System.err.println("Updated amount is :" + amount + " - " + amountDec + " = " + (amount - amountDec))
		if (remaining > 0) {
			aboveZero = true
			setAmount(remaining, true)
		} else {
			setAmount(0, true)
		}
		return aboveZero
	}

	override fun act(delta: Float) {
		super.act(delta)
		if (animate) {
			animProgress += delta / animDuration
			if (animProgress > 1f) animProgress = 1f

			// Falls from 1 at progress 0 to 0 at progress 0.4 and then stays at 0, so targetWidth
			// shrinks from 200 to 0 in the first 40% of the run.
			val expandAmount = Interpolation.exp10In.apply(
				Math.max(
					0f,
					(expandThreshold - animProgress) / expandThreshold
				)
			)
			targetWidth = expandDistance * expandAmount

			// Stays 0 until progress 0.7, then rises to 1 at 1.0. Example: at 0.85 the input is
			// 0.5 and circleOut gives about 0.87, so the width is about 87% preferred width and
			// 13% arrow-only width.
			val collapseAmount = Interpolation.circleOut.apply(
				Math.max(
					0f, (animProgress - fadeStart) / (1f - fadeStart)
				)
			)
			val newWidth = collapseAmount * getPrefWidth() + (1 - collapseAmount) * expandedWidth
			setWidth(getScaleX() * newWidth)

			// The label stays transparent until collapseAmount passes 0.9 and reaches full alpha
			// at 1, so at progress 0.85 it is still invisible.
			val alpha = Math.max(0f, collapseAmount - alphaStart) / (1f - alphaStart)
			label.setColor(
				label.color.r,
				label.color.g,
				label.color.b,
				alpha
			)
		}

		animateTint()
	}

	fun showTurn(move: String, amt: Int) {
		setAmount(amt, true )

		var arrowVisible = true
		var labelVisible = false

		setVisible(true)
		allIn = false

		when (move) {
			"" -> {
				// An empty move hides the seat unless it has folded. The colour step below runs
				// only when not folded, so targetColor2 is never read for this case.
				arrowVisible = true
				labelVisible = true
				if (this.folded == false) {
					setVisible(false)
				}
			}
			"FOLD" -> {
				arrowVisible = true
				labelVisible = false
				arrow.setRotation(0f)
				targetColor2 = textures.paletteK
			}
			"CHECK" -> {
				arrowVisible = true
				labelVisible = true
				arrow.setRotation(90f)
				targetColor2 = textures.paletteL
			}

			"CALL" -> {
				arrowVisible = true
				labelVisible = true
				arrow.setRotation(90f)
				targetColor2 = textures.paletteL
			}

			"BLIND" -> {
				arrowVisible = true
				labelVisible = true
				arrow.setRotation(180f)
				targetColor2 = textures.paletteM
			}

			"RAISE" -> {
				arrowVisible = true
				labelVisible = true
				arrow.setRotation(180f)
				targetColor2 = textures.paletteM
			}

			"BET" -> {
				arrowVisible = true
				labelVisible = true
				arrow.setRotation(180f)
				targetColor2 = textures.paletteM
			}
			"ALL_IN" -> {
				arrowVisible = false
				labelVisible = true
				allIn = true
				// Replaces the number that setAmount set above with fixed text.
				label.setPlainText("All-In")
				arrow.setRotation(180f)
				targetColor2 = textures.paletteM
			}

			else -> throw RuntimeException("Unknown turn in turnChoice: $move")
		}

		// Once folded, later calls still update the amount, rotation and visibility, but they skip
		// the colour and cell rebuild.
		if (!folded) {
			if (isVisible()) {
				setSeatColor(Color(targetColor2))
			}

			animProgress = 0f

			relayout(arrowVisible, labelVisible)
		}

		if (move == "FOLD") {
			// Set after the layout step, so the FOLD call itself still builds the arrow-only
			// layout.
			folded = true
		}
	}

	override fun setScale(scaleXY: Float) {
		super.setScale(scaleXY)
		resize()
	}

	fun finishAnimation() {
		// A 10-second step pushes animProgress to 1, which gives the final width and full label
		// alpha; it also runs one tint step and advances any actions.
		act(10f)
	}

	fun getTargetWidth(): Float {
		return targetWidth
	}

	fun getSeatColor(): Color {
		return getColor()
	}

	}
