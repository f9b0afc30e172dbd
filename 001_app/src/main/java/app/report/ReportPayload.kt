/*
 * Groups game, house, room, tournament, table and match ids with free-form string metadata.
 */
package app.report

class ReportPayload(val gameId:String, val houseId: String, val roomId:String, val tournamentId: String, val tableId: String, val matchId:String, val metadata: Map<String,String>)
