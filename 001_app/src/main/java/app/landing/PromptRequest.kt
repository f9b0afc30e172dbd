/*
 * Carries one required prompt id string as its only property.
 */
package app.landing

class PromptRequest(
    val promptId: String
)
