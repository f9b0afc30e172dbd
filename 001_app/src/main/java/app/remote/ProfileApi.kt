/*
 * Fetches profile media assets from the profile service found through ServiceLocator, and
 * ApiCall.execute wraps the result in a Resource.
 */
package app.remote

import app.common.Resource
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.game.MediaAssets

object ProfileApi {

    private val tag by lazy { ProfileApi::class.java.canonicalName }

    suspend fun fetchProfile(): Resource<MediaAssets> {
        return ApiCall.execute { ServiceLocator.instance.profileService.fetch() }
    }
}
