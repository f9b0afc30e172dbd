/*
 * Carries only a numeric document type, without any card details attached.
 */
package app.landing

class DocumentTypeRequest(val documentType: Int)
