package app.scene.support

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch

object BatchColorUtils {
    // Runs the drawing block and restores the batch color afterwards
    fun drawPreservingColor(batch: Batch, toDraw: () -> Unit) {
        // Copied before the block runs, so changes to the batch colour inside it can't alter the saved
        // value.
        with(Color(batch.color)) {
            toDraw()
            batch.color = this
        }
    }
}

fun Batch.drawPreservingColor(toDraw: () -> Unit) = BatchColorUtils.drawPreservingColor(this, toDraw)
