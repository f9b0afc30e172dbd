/*
 * Signals a table status that differs from the required one, naming both in the message.
 */
package app.assets

import com.pribenia.games.rummyRF.core.network.backendDataRF.enums.TableStatus

class TableStatusInvalidException(current: TableStatus, required: String) : GameStateException("Table status is invalid: current=$current; required=$required")
