/*
 * Calls dispose on each container instance that implements Disposable, in the order the map yields
 * its values.
 */
package app.scene.support

import app.di.DiContainer
import com.badlogic.gdx.utils.Disposable

fun DiContainer.disposeAll() {
    instances().values.forEach {
        if (it is Disposable) {
            it.dispose()
        }
    }
}
