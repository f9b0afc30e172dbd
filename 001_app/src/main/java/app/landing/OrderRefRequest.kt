/*
 * Carries one required order reference string and nothing else.
 */
package app.landing

class OrderRefRequest(val orderRef: String)
