/*
 * Draws a game-over overlay with libGDX scene2d over the running game. showGameOverScreen only
 * stores the score and requests a screen. The next render builds the stage, moves the request into
 * previousScreen, and then acts and draws the stage every frame. While the overlay shows, the
 * stage takes input and the earlier processor is kept; restart or quit resets state, restores that
 * processor and then runs the registered callback. create must run before any other method,
 * because the stage, fonts and styles are lateinit.
 */
package com.pribenia.games.support.ui

import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputProcessor
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.ui.Container
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.ui.TextButton
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.viewport.ScreenViewport
import com.pribenia.games.support.MegaServices

open class LibGdxGameUI(
    private val services: MegaServices
): ApplicationAdapter(), GameUIManager {
    /**
     * Screen requested but not built yet; render builds it and sets this back to NONE.
     */
    private var currentScreen: Screen = Screen.NONE
    /**
     * Screen on display now; NONE means render draws nothing, and reset sets it back to NONE.
     */
    private var previousScreen: Screen = Screen.NONE
    private var score = 0L
    /**
     * Input processor that was active before the stage took input, put back by reset; it stays
     * null if there was none.
     */
    private var previousInputProcessor: InputProcessor? = null
    private var playAgainListener: (() -> Unit)? = null
    private var quitListener: (() -> Unit)? = null
    private lateinit var stage: Stage
    private lateinit var titleFont: BitmapFont
    private lateinit var regularFont: BitmapFont
    private lateinit var titleLabelStyle: Label.LabelStyle
    private lateinit var regularLabelStyle: Label.LabelStyle
    private lateinit var buttonStyle: TextButton.TextButtonStyle
    /**
     * 1x1 background texture, made again on each scene build and freed on reset or dispose.
     */
    private var backgroundTexture: Texture? = null
    private var loadedButtonTexture: Texture? = null

    enum class Screen {
        NONE,
        GAME_OVER
    }

    /**
     * Resets before the callback, so the overlay is gone and input restored even when no quit
     * listener is set.
     */
    protected fun quit() {
        reset()
        quitListener?.invoke()
    }

    protected fun restart() {
        // With no play-again listener, Restart does nothing and the overlay stays up.
        if(playAgainListener != null) {
            reset()
            playAgainListener?.invoke()
        }
    }

    // Wrapped labels have no width of their own, so each fills the row (else one letter a line).
    private fun buildGameOverStage() {
        Gdx.app.debug("libgdxGameUIManager", "building game over scene")
        showScene { table ->
            val title = Label("Game Over", titleLabelStyle).apply {
                setWrap(true)
                setAlignment(Align.top)
            }
            table.add(Container(title).fillX().padBottom(100f)).growX().row()
            val scoreText = Label("Score: $score", regularLabelStyle).apply {
                setWrap(true)
                setAlignment(Align.top)
            }
            table.add(Container(scoreText).fillX().padBottom(50f)).growX().row()
            // The high score is read from services when the scene is built, which is the next
            // render after showGameOverScreen, not the call itself.
            val highScoreText = Label("High Score: ${services.getHighScore()}", regularLabelStyle).apply {
                setWrap(true)
                setAlignment(Align.top)
            }
            table.add(Container(highScoreText).fillX().padBottom(200f)).growX().row()
            val restartButton = TextButton("Restart", buttonStyle).apply {
                padLeft(32f)
                padRight(32f)
                padTop(24f)
                padBottom(24f)
                addListener(object: ClickListener() {
                    override fun clicked(event: InputEvent?, x: Float, y: Float) {
                        restart()
                    }
                })
            }
            // Restart sits in a Container so padBottom spaces it from Quit; Quit is added directly
            // as the last row.
            table.add(Container(restartButton).padBottom(50f)).row()
            val quitButton = TextButton("Quit", buttonStyle).apply {
                padLeft(64f)
                padRight(64f)
                padTop(24f)
                padBottom(24f)
                addListener(object: ClickListener() {
                    override fun clicked(event: InputEvent?, x: Float, y: Float) {
                        quit()
                    }
                })
            }
            table.add(quitButton).row()
        }
    }

    private fun showScene(sceneMaker: (Table) -> Unit) {
        // Works only because render calls this before setting currentScreen back to NONE; called
        // at any other time, it returns without building.
        if (currentScreen == Screen.NONE) return
        // Removes the earlier scene's actors, so repeated game-overs don't stack tables.
        stage.clear()
        // semi-transparent black background behind the scene
        val table = Table().apply { setFillParent(true)
            val pixmap = Pixmap(1, 1, Pixmap.Format.RGBA8888)
            // The int is RGBA8888: black with alpha 0xCC, which is 204/255, about 80% opacity.
            pixmap.setColor(Color(0x000000CC.toInt()))
            pixmap.fill()
            // Frees the texture from an earlier build before replacing it, so GPU memory isn't
            // leaked.
            backgroundTexture?.dispose()
            // The Texture uploads the pixmap's pixels, so the pixmap can be disposed right away.
            backgroundTexture = Texture(pixmap).also { pixmap.dispose() }
            background(TextureRegionDrawable(TextureRegion(backgroundTexture!!)))
        }
        sceneMaker(table)
        stage.addActor(table)
        enableStageInput()
    }

    private fun enableStageInput() {
        // Saves the current processor only when it isn't already the stage, so a rebuild doesn't
        // overwrite the saved game processor with the stage.
        if (Gdx.input.inputProcessor !== stage) previousInputProcessor = Gdx.input.inputProcessor
        Gdx.input.inputProcessor = stage
    }

    private fun reset() {
        restoreInputProcessor()
        stage.clear()
        // With previousScreen at NONE, isSceneShowing is false and render stops drawing the stage.
        previousScreen = Screen.NONE
        backgroundTexture?.dispose()
        backgroundTexture = null
        score = 0L
    }

    override fun create() {
        stage = Stage(ScreenViewport())

        /* Resolve the font file */
        val fontHandle = services.fileResolver().resolve("mega.games/fonts/Roboto-Regular.ttf")
        val generator = FreeTypeFontGenerator(fontHandle)
        val titleParams = FreeTypeFontGenerator.FreeTypeFontParameter()
        titleParams.size = 96
        titleFont = generator.generateFont(titleParams) // Title font
        val fontParams = FreeTypeFontGenerator.FreeTypeFontParameter()
        fontParams.size = 48
        regularFont = generator.generateFont(fontParams) // Regular font
        // The fonts keep their own glyph textures, so the generator can go once both sizes are
        // made.
        generator.dispose() // Clean up generator

        titleLabelStyle = Label.LabelStyle(titleFont, Color.WHITE)
        regularLabelStyle = Label.LabelStyle(regularFont, Color.WHITE)

        val buttonTexture = Texture(services.fileResolver().resolve("mega.games/button.9.png"))
        loadedButtonTexture = buttonTexture
        // One-pixel borders on each side mean only the centre of the nine-patch image stretches
        // with the button.
        val buttonPatch = NinePatch(buttonTexture, 1, 1, 1, 1)
        val buttonDrawable = NinePatchDrawable(buttonPatch)

        // The same drawable serves the up, down and checked states, so a press doesn't change the
        // look.
        buttonStyle = TextButton.TextButtonStyle(
            buttonDrawable, buttonDrawable, buttonDrawable, regularFont
        )
    }

    override fun dispose() {
        // Needs create to have run first; the lateinit fields throw if they were never set.
        stage.dispose()
        titleFont.dispose()
        regularFont.dispose()
        backgroundTexture?.dispose()
        loadedButtonTexture?.dispose()
    }

    override fun render() {
        if (currentScreen != Screen.NONE) {
            when (currentScreen) {
                Screen.GAME_OVER -> buildGameOverStage() // build on the fly
                else -> {}
            }
            // Moving the request into previousScreen keeps the scene on screen and builds it once
            // for each request.
            previousScreen = currentScreen
            currentScreen = Screen.NONE
        }

        if (isSceneShowing()) {
            stage.act(Gdx.graphics.deltaTime)
            stage.draw()
        }
    }

    override fun showGameOverScreen(score: Long) {
        // Logs and records the request only. A second call before the next render just overwrites
        // the score, and the stage is built once.
        services.analytics().logEvent("game_over", mapOf("score" to score))
        this.score = score
        currentScreen = Screen.GAME_OVER
    }

    private fun restoreInputProcessor() {
        // Sets the saved processor even when it is null, which leaves no input processor.
        Gdx.input.inputProcessor = previousInputProcessor
    }

    private fun isSceneShowing(): Boolean {
        return previousScreen != Screen.NONE
    }

    override fun resize(width: Int, height: Int) {
        // Passing true centres the camera, so the overlay stays aligned when the size changes.
        stage.viewport.update(width, height, true)
    }

    override fun setOnPlayAgainListener(listener: () -> Unit) {
        this.playAgainListener = listener
    }

    override fun setOnQuitListener(listener: () -> Unit) {
        this.quitListener = listener
    }
}
