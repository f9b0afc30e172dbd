/*
 * Pairs a numeric document type with the CardDetails that accompany it.
 */
package app.landing

class DocumentRequest(val documentType: Int, val userCardDetails: CardDetails)
