/*
 * Builds and owns the rendering setup for one screen: a y-up orthographic camera sized from
 * GameConfig, an ExtendViewport driving it, a distance-field font shader, a sprite batch using
 * that shader with alpha blending, and a Stage that draws through the same batch and viewport. The
 * batch publishes its shader to the companion so other code can fetch it with getSharedShader().
 * resize() only updates the viewport, and dispose() tears down the batch, the stage and the shader
 * together.
 */
package app.screen

import app.config2.GameConfig
import app.scene.support.DisposalTracker
import app.scene.support.Resizable
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.CpuSpriteBatch
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.glutils.ShaderProgram
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.utils.Disposable
import com.badlogic.gdx.utils.viewport.ExtendViewport

/**
 * Owns the camera, viewport, distance-field shader, sprite batch and stage for one screen;
 * dispose() releases the batch, the stage and this screen's shader.
 */
class GameScreen : Resizable, Disposable {
    private val camera = OrthographicCamera(
        GameConfig.screenWidth,
        GameConfig.screenHeight,
    ).apply {
        setToOrtho(
            false,
            GameConfig.screenWidth,
            GameConfig.screenHeight,
        )
    }
    private val viewport = ExtendViewport(
        GameConfig.screenWidth,
        GameConfig.screenHeight,
        camera,
    )
    /**
     * Passed to the batch below and disposed in dispose(), because a libGDX batch built with a
     * caller-supplied shader does not dispose that shader itself.
     */
    private val shader: ShaderProgram = DistanceFieldFont.createDistanceFieldShader()
    private val batch: Batch =
        (
            if (useCpuBatch) {
                // 1000 is the batch's sprite capacity, and the private useCpuBatch flag picks the
                // CPU variant.
                CpuSpriteBatch(1000, shader)
            } else {
                SpriteBatch(1000, shader)
            }
        ).apply {
            // Each new GameScreen replaces the companion's shader, so getSharedShader() returns
            // the most recently built one, or null before the first build or after that one's dispose().
            sharedShader = shader
            enableBlending()
            setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA)
        }
    /**
     * The stage is handed the batch instead of creating its own, so Stage.dispose() does not
     * release it and dispose() below frees it separately.
     */
    private val stage = ScreenStage(viewport, batch).apply {
        batch.enableBlending()
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA)
    }

    init {
        // Centers the camera on the world, which before the first resize equals the configured
        // screen size.
        camera.position.set(
            viewport.worldWidth / 2f,
            viewport.worldHeight / 2f,
            0f,
        )
    }

    companion object ShaderAccess {
        private var sharedShader: ShaderProgram? = null
        private var useCpuBatch = false

        fun getSharedShader(): ShaderProgram? = sharedShader
    }

    override fun dispose() {
        batch.dispose()
        stage.dispose()
        shader.dispose()
        // The shared reference is cleared only if no newer GameScreen has replaced it, so
        // disposing an older screen leaves the newer shader reachable.
        if (sharedShader === shader) {
            sharedShader = null
        }
    }

    fun getCamera(): OrthographicCamera = camera

    fun getStage(): Stage = stage

    override fun resize(
        width: Int,
        height: Int,
    ) {
        // Called without centering the camera, so the position set in init is kept.
        viewport.update(width, height)
    }

    class ScreenStage(
        viewport: ExtendViewport,
        batch: Batch,
    ) : Stage(viewport, batch) {
        override fun dispose() {
            super.dispose()
            DisposalTracker.stageDisposed = true
            DisposalTracker.batchDisposed = true
        }
    }
}
