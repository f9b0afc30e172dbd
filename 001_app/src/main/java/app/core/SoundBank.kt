/*
 * Loads the table's sound effects and a looping background track through an AssetRepository in two
 * phases. The constructor queues every file by path and then registers a listener. When the
 * repository invokes that listener, loadSounds fetches each loaded asset by the same path into a
 * field. The Sound fields are lateinit, so reading one before that callback runs throws
 * UninitializedPropertyAccessException, while bgMusic stays null until then.
 */
package app.core

import app.asset.AssetRepository
import com.badlogic.gdx.audio.Music
import com.badlogic.gdx.audio.Sound

/** Shared audio bank. */
class SoundBank(
    private val manager: AssetRepository
) {

    /**
     * Only loadSounds fills these fields, each from the file of matching name, except drawerSound,
     * which reads drawer.mp3.
     */
    lateinit var cardSwitch: Sound
    lateinit var button: Sound
    lateinit var stackMove: Sound
    lateinit var allIn: Sound
    lateinit var check: Sound
    lateinit var fold: Sound
    lateinit var raise: Sound
    lateinit var drawerSound: Sound
    lateinit var win: Sound
    private var bgMusic: Music? = null

    init {
        queueSounds()
        // Fetch the sounds when the asset manager calls back
        manager.addListener { this.loadSounds() }
    }

    // ────────── callback from the asset manager ──────────
    private fun loadSounds() {
        allIn = manager.getAsset("sounds/allIn.mp3", Sound::class.java)
        button = manager.getAsset("sounds/button.mp3", Sound::class.java)
        cardSwitch = manager.getAsset("sounds/cardSwitch.mp3", Sound::class.java)
        check = manager.getAsset("sounds/check.mp3", Sound::class.java)
        stackMove = manager.getAsset("sounds/stackMove.mp3", Sound::class.java)
        drawerSound = manager.getAsset("sounds/drawer.mp3", Sound::class.java)
        fold = manager.getAsset("sounds/fold.mp3", Sound::class.java)
        raise = manager.getAsset("sounds/raise.mp3", Sound::class.java)
        win = manager.getAsset("sounds/win.mp3", Sound::class.java)

        bgMusic = manager.getAsset("sounds/bg.mp3", Music::class.java)
        // Volume is on the 0 to 1 scale, so .05f plays the music at 5% of full level.
        bgMusic?.volume = .05f
        bgMusic?.isLooping = true
    }

    // ────────── queue every sound file ──────────
    private fun queueSounds() {
        // Each path here must match the one loadSounds fetches. bg.mp3 is queued as Music, which
        // libGDX streams, while the others load fully as Sound.
        manager.loadAsset("sounds/allIn.mp3",       Sound::class.java)
        manager.loadAsset("sounds/bg.mp3",       Music::class.java)

        manager.loadAsset("sounds/button.mp3",      Sound::class.java)
        manager.loadAsset("sounds/cardSwitch.mp3",  Sound::class.java)
        manager.loadAsset("sounds/check.mp3",       Sound::class.java)
        manager.loadAsset("sounds/stackMove.mp3",   Sound::class.java)
        manager.loadAsset("sounds/drawer.mp3",      Sound::class.java)
        manager.loadAsset("sounds/fold.mp3",        Sound::class.java)
        manager.loadAsset("sounds/raise.mp3",       Sound::class.java)
        manager.loadAsset("sounds/win.mp3",         Sound::class.java)
    }
}
