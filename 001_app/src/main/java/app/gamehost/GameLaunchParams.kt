/*
 * Holds the values for launching one game; createInstance copies them into fragment arguments, and
 * module is kept private.
 */
package app.gamehost

import com.pribenia.app.datalayer.model.GetModuleLayoutResponse

class GameLaunchParams(
  val gameId: String,
  private val module: GetModuleLayoutResponse.Module,
  val path: String,
  val className: String,
  val numSamples: Int?,
  val entryPoint : String?,
  val enginePath : String?,
  val gameFormat : String?,
  val subType : String?
)
