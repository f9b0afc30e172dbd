/*
 * Combines report source, report type and target player ids with one report payload.
 */
package app.report

class ReportRequest(val reportSource: String, val reportType: String, val playerIds: List<String>, val reportPayload: ReportPayload)
