/*
 * Extension helpers for scene2d actors: they read and set position and size as Vector2 values,
 * convert between local and stage coordinates, and build looping blink actions. Each getter
 * allocates a new Vector2, so changing the returned vector does not move or resize the actor.
 * addBlink only forwards its arguments to blinkAction and attaches the result to the actor.
 */
package app.scene.support

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction
import com.badlogic.gdx.utils.Align

fun Action.withActor(actor: Actor): Action {
   setActor(actor)
   return this
}

/**
 * Right wins over left and top wins over bottom; an axis with neither flag uses the middle. For
 * example, Align.topRight on a 100x50 actor gives local (100, 50), and Align.center gives (50,
 * 25), before conversion to stage coordinates.
 */
fun Actor.getAlignmentPoint(alignment: Int = Align.bottomLeft): Vector2 {
    val alignedPoint = Vector2()
    when {
        alignment and Align.right != 0 -> alignedPoint.x = (width)
        alignment and Align.left != 0 -> alignedPoint.x = (0f)
        else -> alignedPoint.x = (width / 2)
    }
    when {
        alignment and Align.top != 0 -> alignedPoint.y = (height)
        alignment and Align.bottom != 0 -> alignedPoint.y = (0f)
        else -> alignedPoint.y = (height / 2)
    }
    return localToStageCoords(alignedPoint.x, alignedPoint.y)
}

fun Actor.getPosition(): Vector2 {
    return Vector2(this.x, this.y)
}

fun Actor.getAlignedPosition(align: Int): Vector2 {
    return Vector2(this.getX(align), this.getY(align))
}

fun Actor.getSize(): Vector2 {
    return Vector2(this.width, this.height)
}

fun Actor.localToStageCoords(x: Float, y: Float): Vector2 {
    return this.localToStageCoordinates(Vector2(x, y))
}

fun Actor.setPosition(v: Vector2) {
    this.setPosition(v.x, v.y)
}

fun Actor.setAlignedPosition(v: Vector2, alignment: Int) {
    this.setPosition(v.x, v.y, alignment)
}

fun Actor.setSize(v: Vector2) {
    this.setSize(v.x, v.y)
}

/** Width and height as one vector; setting it resizes the actor. */
var Actor.size: Vector2
    @JvmName("sizeOf") get() = getSize()
    @JvmName("resize") set(v) = setSize(v)

/** x and y as one vector; setting it moves the actor. */
var Actor.position: Vector2
    @JvmName("positionOf") get() = getPosition()
    @JvmName("moveTo") set(v) = setPosition(v)

fun Actor.stageToLocalCoords(x: Float, y: Float): Vector2 {
    return this.stageToLocalCoordinates(Vector2(x, y))
}

/**
 * The size is the region's pixel size times regSc; for example, a 64x32 region at 0.5 gives 32x16.
 */
fun Actor.setSizeFromRegion(
    reg: TextureAtlas.AtlasRegion,
    regSc: Float,
) {
    this.setSize(reg.regionWidth * regSc, reg.regionHeight * regSc)
}
/**
 * Compares with ==, so this finds an equal action, not only the same instance.
 */
fun Actor.hasAction(actionToCheck: Action): Boolean {
    var found = false
    for (action in this.actions) {
        if (action == actionToCheck) {
            found = true
            break
        }
    }
    return found
}
fun Actor.addBlink(
    minAlpha: Float = 0.0f,
    maxAlpha: Float = 1.0f,
    fadeOutTime: Float = 0.5f,
    fadeInTime: Float = 0.5f,
    interpolationFadeIn: Interpolation = Interpolation.fade,
    interpolationFadeOut: Interpolation = Interpolation.fade,
    fadeOutAtTheStart: Boolean = true,
    changeColor: Boolean = false,
    colorTo: Color = Color.BLACK,
    colorFrom: Color = Color.BLACK,
    blinkCount: Int = RepeatAction.FOREVER
) {
    // The last four arguments are named because blinkAction puts blinkCount before changeColor,
    // which is the reverse of this function's order.
    this.addAction(
        blinkAction(
            minAlpha,
            maxAlpha,
            fadeOutTime,
            fadeInTime,
            interpolationFadeIn,
            interpolationFadeOut,
            fadeOutAtTheStart,
            changeColor = changeColor,
            colorTo = colorTo,
            colorFrom = colorFrom,
            blinkCount = blinkCount,
        ),
    )
}

/**
 * One cycle is a fade out to minAlpha and a fade in to maxAlpha, or the reverse when
 * fadeOutAtTheStart is false. With the defaults, each cycle lasts 1 second and
 * RepeatAction.FOREVER keeps it running until the action is removed.
 */
fun blinkAction(
    minAlpha: Float = 0.0f,
    maxAlpha: Float = 1.0f,
    fadeOutTime: Float = 0.5f,
    fadeInTime: Float = 0.5f,
    interpolationFadeIn: Interpolation = Interpolation.fade,
    interpolationFadeOut: Interpolation = Interpolation.fade,
    fadeOutAtTheStart: Boolean = true,
    blinkCount: Int = RepeatAction.FOREVER,
    changeColor: Boolean = false,
    colorTo: Color = Color.BLACK,
    colorFrom: Color = Color.BLACK
): Action {
    val alphaActionIn = Actions.alpha(maxAlpha, fadeInTime, interpolationFadeIn)
    val alphaActionOut = Actions.alpha(minAlpha, fadeOutTime, interpolationFadeOut)
    val colorInAction = Actions.color(colorTo, fadeInTime, interpolationFadeIn)
    val colorOutAction = Actions.color(colorFrom, fadeOutTime, interpolationFadeOut)
    // When changeColor is set, only the color actions are used and alpha is left untouched;
    // colorFrom plays on the out step and colorTo on the in step.
    return if (changeColor) {
        Actions.repeat(
            blinkCount,
            if (fadeOutAtTheStart) {
                Actions.sequence(colorOutAction, colorInAction)
            } else {
                Actions.sequence(colorInAction, colorOutAction)
            },
        )
    } else {
        Actions.repeat(
            blinkCount,
            if (fadeOutAtTheStart) {
                Actions.sequence(alphaActionOut, alphaActionIn)
            } else {
                Actions.sequence(alphaActionIn, alphaActionOut)
            },
        )
    }
}
