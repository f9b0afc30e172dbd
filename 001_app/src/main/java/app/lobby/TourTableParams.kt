/*
 * Bundles tour and table paths with optional pass and loader details. Each duration defaults to 2
 * seconds when omitted.
 */
package app.lobby

import com.pribenia.app.datalayer.model.response.FtuePassDetails
import com.pribenia.app.datalayer.model.response.LoaderContent

class TourTableParams(
    val tourPath: String,
    val tablePath: String,
    val passDetails: FtuePassDetails?,
    val loaderContent: LoaderContent?,
    val spectateDurationInSec: Int = 2,
    val buyInDurationInSec: Int = 2
)
