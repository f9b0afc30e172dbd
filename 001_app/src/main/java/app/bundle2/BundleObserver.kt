/*
 * Chains two resolutions: the game bundle first, then, once it is loaded, the optional engine
 * bundle, calling onSuccess with both paths. Failure of either goes to onError, and observers are
 * removed on reaching a final state.
 */
package app.bundle2

import androidx.lifecycle.LifecycleOwner
import app.extensions.observe as observeLiveData
import app.extensions.removeObservers as removeLiveDataObservers
import com.pribenia.app.datalayer.model.TelriRen
import com.pribenia.app.datalayer.model.GameEngineBundle

fun observeBundle(
    owner: LifecycleOwner,
    gameId: String, // use only for folder structure under filesDir
    telriRenResolver: BundleLoader,
    telriRen: TelriRen,
    dir: String?,
    engineBundle: GameEngineBundle?,
    onProgress: (progress: Int) -> Unit,
    onSuccess: (gameEnginePath: String, enginePath: String?, className: String?, numSamples: Int?) -> Unit,
    onError: (gameResolver: BundleLoader.BundleResolution) -> Unit
) {
    val resolution = telriRenResolver.resolve(gameId, telriRen, dir)

    // failed is tested before loaded, so a resolution with both flags set counts as an error.
    resolution.observeLiveData(owner) { gameResolver: BundleLoader.BundleResolution ->
        if (gameResolver.failed) {
            resolution.removeLiveDataObservers(owner)
            onError(gameResolver)
        } else if (gameResolver.loaded) {
            // The engine is resolved only after the game bundle has loaded, and the game observer
            // is removed only when the engine step succeeds.
            resolveEngineThenCallback(
                owner,
                telriRenResolver,
                engineBundle,
                onError,
            ) { enginePath ->
                resolution.removeLiveDataObservers(owner)
                onSuccess(gameResolver.path, enginePath, telriRen.className, telriRen.numSamples)
            }
        } else {
            // Game progress fills only 0–90, so progress 0.5 reports 45.
            onProgress((gameResolver.progress * 90).toInt())
        }
    }
}

private fun resolveEngineThenCallback(
    owner: LifecycleOwner,
    telriRenResolver: BundleLoader,
    engineBundle: GameEngineBundle?,
    onError: (gameResolver: BundleLoader.BundleResolution) -> Unit,
    onSuccess: (enginePath: String?) -> Unit
) {
    // Without an engine bundle, onSuccess(null) runs at once, and engine progress is never
    // reported.
    engineBundle?.let {
        val resolution = telriRenResolver.resolveEngine(it)
        resolution.observeLiveData(owner) { resolver: BundleLoader.BundleResolution ->
            if (resolver.failed) {
                resolution.removeLiveDataObservers(owner)
                onError(resolver)
            } else if (resolver.loaded) {
                resolution.removeLiveDataObservers(owner)
                onSuccess(resolver.path)
            }
        }
    } ?: onSuccess(null)
}
