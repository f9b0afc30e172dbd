/*
 * Starts a bundle resolution for a game once load supplies its id and TelriRen, and exposes the
 * outcome through result.
 */
package app.telriren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.bundle2.BundleLoader
import com.pribenia.app.MegaApplication
import com.pribenia.app.datalayer.model.TelriRen

class GameViewModel : ViewModel() {

    lateinit var gameId: String

    lateinit var telriRen: TelriRen

    private val reload = MutableLiveData(false)

    /**
     * Until reload turns true, an empty LiveData is used, so result stays silent. The lambda reads
     * the lateinit fields, so load must assign them before setting reload.
     */
    val result: LiveData<BundleLoader.BundleResolution> = reload.switchMap {
        if (it) {
            BundleLoader(MegaApplication.instance).resolve(gameId , telriRen)
        } else MutableLiveData<BundleLoader.BundleResolution>()
    }

    fun load(gameId: String , telriRen: TelriRen) {
        this.gameId = gameId
        this.telriRen = telriRen
        reload.value = true
    }
}
