/*
 * Wraps a single PhonePe phone number, one of PayoutRequest's optional account kinds.
 */
package app.game

class PhonePeAccount(val phonePePhoneNumber: String)
