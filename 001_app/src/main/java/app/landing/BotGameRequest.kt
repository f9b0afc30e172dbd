/*
 * Carries a single required bot game id string as its only field.
 */
package app.landing

class BotGameRequest(val botGameId: String)
