/*
 * Fills the colour buffer with clearColor, a shared mutable white that callers may change before
 * clearing.
 */
package app.scene.support

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.GL20

object ScreenClearer {

    val clearColor = Color(1f, 1f, 1f, 1f)

    fun clearScreen() {
        Gdx.gl.clearColor(clearColor)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)
    }
}
