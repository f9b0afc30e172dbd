/*
 * updateActor calls validateName, validateActor and checkBounds in that order. checkBounds reads
 * the screen size from Gdx.graphics and builds rectangles for the actor and the screen.
 */
package rummy.ui.util

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.scenes.scene2d.Actor

fun validateName(name: String, parentAlpha: Float) {}

fun Actor.validateActor(name: String) {}

fun Actor.checkBounds(name: String) {
    // Builds the actor and screen rectangles without comparing them.
    val width = Gdx.graphics.width
    val height = Gdx.graphics.height
    val actorRect = Rectangle(x, y, getWidth(), getHeight())
    val stageRect = Rectangle(0f, 0f, width.toFloat(), height.toFloat())
}

fun Actor.updateActor(name: String, parentAlpha: Float) {
    validateName(name, parentAlpha)
    validateActor(name)
    checkBounds(name)
}
