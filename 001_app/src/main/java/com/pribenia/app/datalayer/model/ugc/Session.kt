/*
 * Pairs a mutable id, required by Identifiable, with a fixed playerId.
 */
package com.pribenia.app.datalayer.model.ugc

import app.game.Identifiable

class Session(override var id: String,
              val playerId: String,
) : Identifiable
