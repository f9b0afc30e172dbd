/*
 * Sends music and sound requests to a MusicManager and a SoundManager, which share one
 * AssetLoader. Each public method wraps its manager call in a coroutine on a one-thread dispatcher
 * and returns at once. Calls therefore run one at a time, in the order they were submitted, off
 * the caller's thread. The keyed and object overloads mirror each other.
 */
package app.audio

import app.asset.AssetLoader
import com.badlogic.gdx.audio.Music
import com.badlogic.gdx.audio.Sound
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class AudioFacade(
    assetLoader: AssetLoader
) {

    private val scope = CoroutineScope(EmptyCoroutineContext)
    /**
     * The single-thread executor is what keeps audio work in order; with a pool, a play and a stop
     * on the same Music could run out of order.
     */
    private val dispatcher = Executors.newSingleThreadExecutor { runnable -> newAudioThread(runnable) }.asCoroutineDispatcher()


    private val sound = SoundManager(assetLoader)
    private val music = MusicManager(assetLoader)

    /**
     * Nothing is returned, so the instance id from SoundManager.play never reaches the caller.
     */
    private fun runOnAudioThread(toCall: () -> Unit) {
        scope.launch(dispatcher) { toCall() }
    }

    private fun newAudioThread(runnable: Runnable): Thread {
        return Thread(runnable, "game-sound-thread")
    }

    fun pauseMusic(music: Music) {
        runOnAudioThread { this.music.pause(music) }
    }

    fun pauseMusic(key: String) {
        runOnAudioThread { this.music.pause(key) }
    }

    fun playMusic(music: Music, volume: Float?, pan: Float?, loop: Boolean?) {
        runOnAudioThread { this.music.play(music, volume, pan, loop) }
    }

    fun playMusic(key: String, volume: Float?, pan: Float?, loop: Boolean?) {
        runOnAudioThread { this.music.play(key, volume, pan, loop) }
    }

    fun playSound(sound: Sound, volume: Float?, pan: Float?, pitch: Float?, loop: Boolean?) {
        runOnAudioThread { this.sound.play(sound, volume, pan, pitch, loop) }
    }

    fun playSound(key: String, volume: Float?, pan: Float?, pitch: Float?, loop: Boolean?) {
        runOnAudioThread { this.sound.play(key, volume, pan, pitch, loop) }
    }

    fun stopMusic(music: Music) {
        runOnAudioThread { this.music.stop(music) }
    }

    fun stopMusic(key: String) {
        runOnAudioThread { this.music.stop(key) }
    }
    
}
