/*
 * Wraps an optional list of joinable tables, defaulting to null.
 */
package app.lobby

import app.game.TableJoinInfo

class TableList(val tables: List<TableJoinInfo>? = null)
