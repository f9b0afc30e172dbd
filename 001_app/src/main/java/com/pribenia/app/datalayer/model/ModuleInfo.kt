/*
 * Parcelable bundle of one module's layout, its index, following modules, loading and finish
 * dialogs, and game data, passed together as one object.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ModuleInfo(
    val lmsId: String,
    val module: GetModuleLayoutResponse.Module,
    val moduleIndex: Int,
    val nextModules: List<GetModuleLayoutResponse.Module>,
    val loadingInfo: GetModuleLayoutResponse.LoadingDialog,
    val finishInfo: GetModuleLayoutResponse.FinishDialog,
    val game: Game,
    val telriRen: TelriRen,
    val engineBundle: GameEngineBundle
) : Parcelable
