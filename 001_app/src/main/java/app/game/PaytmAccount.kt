/*
 * Wraps a single Paytm phone number, one of PayoutRequest's optional account kinds.
 */
package app.game

class PaytmAccount(val paytmPhoneNumber: String)
