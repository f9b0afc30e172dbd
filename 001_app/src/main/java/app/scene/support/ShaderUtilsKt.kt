/*
 * Swaps a shader into the batch for the duration of the draw callback, then restores the shader
 * the batch had before. A null shader, or one already set, simply draws.
 */
package app.scene.support

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.glutils.ShaderProgram

fun withShader(
    shader: ShaderProgram?,
    batch: Batch,
    toDraw: () -> Unit,
) {
    if (shader == null || shader == batch.shader) {
        toDraw()
        return
    }
    val shaderBefore = batch.shader
    batch.shader = shader
    toDraw()
    batch.shader = shaderBefore
}
