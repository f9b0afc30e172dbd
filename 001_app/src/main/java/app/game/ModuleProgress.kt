/*
 * Records one module's progress percentage, keyed by its lmsId and moduleId.
 */
package app.game

class ModuleProgress(
    val lmsId: String,
    val moduleId: String,
    val progressPercentage: Double,
)
