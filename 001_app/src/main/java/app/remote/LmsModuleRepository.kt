/*
 * Routes each LMS module request through ApiCall.execute, wrapping the matching lmsService call
 * that is looked up from ServiceLocator.instance on each call; the three methods share no state
 * and need no call order.
 */
package app.remote

import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.game.GameIdRequest
import app.game.LmsRef
import app.game.ModuleProgress

object LmsModuleRepository {

    suspend fun fetchModuleLayout(lmsModuleLayoutRequest: LmsRef) =
        ApiCall.execute { ServiceLocator.instance.lmsService.getModuleLayout(lmsModuleLayoutRequest) }

    suspend fun fetchModuleSummaryForGame(gameRequest: GameIdRequest) =
        ApiCall.execute { ServiceLocator.instance.lmsService.getModuleSummaryForGame(gameRequest) }

    suspend fun updateModuleProgress(updateModuleProgressRequest: ModuleProgress) =
        ApiCall.execute { ServiceLocator.instance.lmsService.updateModuleProgress(updateModuleProgressRequest) }
}
