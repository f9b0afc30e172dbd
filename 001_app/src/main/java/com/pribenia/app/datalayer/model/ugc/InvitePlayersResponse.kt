/*
 * Wraps the one nullable result string returned after inviting players.
 */
package com.pribenia.app.datalayer.model.ugc

class InvitePlayersResponse(val result: String?)
