/*
 * Wraps a single VPA ID, one of PayoutRequest's optional account kinds.
 */
package app.game

class VpaInfo(val vpaId: String)
