/*
 * Builds a left-aligned table that fills its parent, holds four red labels and keeps the FPS label
 * current. update receives each frame's delta and rewrites the FPS text after each window of more
 * than 0.2 s, using the mean of the per-frame rates. The other three labels are only exposed
 * through getters, so outside code sets their text.
 */
package app.hud2

import app.core.GameDiModule
import app.di.DiContainer
import app.ui5.CompactLabel
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.utils.Align
import java.util.Locale

class FpsOverlay(di: DiContainer)  {
	private val settings = GameDiModule.getGameData2(di)
	private val labelFactory = GameDiModule.getGameAssets2(di)
	/**
	 * Font size is 4% of the virtual width, for example 20 at a width of 500.
	 */
	private val fontSize = settings.virtualWidth * 0.04f
	private val red = Color(Color.RED)
	private val table = Table()
	private val fpsLabel: CompactLabel
	private val moveSentLabel: CompactLabel
	private val  receivedLabel: CompactLabel
	private val  processingLabel: CompactLabel

	private var frameSum = 0f
	private var frameCount = 0f
	private var elapsed = 0f


	init {
		table.align(Align.left)
		table.setFillParent(true)
		fpsLabel = CompactLabel("FPS : 0", labelFactory.createLabelStyleWithColor(true, fontSize, red))
		moveSentLabel = CompactLabel("Move Sent :", labelFactory.createLabelStyleWithColor(true, fontSize, red))
		receivedLabel = CompactLabel("Received :", labelFactory.createLabelStyleWithColor(true, fontSize, red))
		processingLabel = CompactLabel("Processing :", labelFactory.createLabelStyleWithColor(true, fontSize, red))

		table.add(fpsLabel).align(Align.left)
		table.row()
		table.add(moveSentLabel).align(Align.left)
		table.row()
		// Rows come out in the order FPS, move sent, processing, received.
		table.add(processingLabel).align(Align.left)
		table.row()
		table.add(receivedLabel).align(Align.left)
	}

	fun update(dt: Float) {
		// Sums per-frame rates rather than times. Example: 13 frames with dt = 1/60 push elapsed
		// to about 0.217, which passes 0.2, so the label shows FPS : 60 and all three accumulators
		// reset.
		frameSum += 1f / dt
		frameCount++
		elapsed += dt

		if (elapsed > 0.2) {
			var fpsValue = (frameSum / frameCount).toInt()
			fpsLabel.setPlainText(String.format(Locale.US, "FPS : %d", fpsValue))
			frameSum = 0f
			frameCount = 0f
			elapsed = 0f
		}
	}

	fun getTable(): Table {
		return table
	}

	fun getMoveSentLabel(): CompactLabel {
		return moveSentLabel
	}
	fun getProcessingLabel(): CompactLabel {
		return processingLabel
	}
	fun getReceivedLabel(): CompactLabel {
		return receivedLabel
	}

}
