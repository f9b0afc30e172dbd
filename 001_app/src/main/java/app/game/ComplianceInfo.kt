/*
 * Holds three optional text fields for connectivity, responsible gaming and certifications.
 */
package app.game

class ComplianceInfo(
    val connectivity: String?,
    val responsibleGaming: String?,
    val certifications: String?,
)
