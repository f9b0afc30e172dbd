/*
 * Sets the GL clear color from the red, green, blue and alpha parts of a libGDX Color.
 */
package app.scene.support

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.GL20

fun GL20.clearColor(color: Color) {
    glClearColor(color.r, color.g, color.b, color.a)
}
