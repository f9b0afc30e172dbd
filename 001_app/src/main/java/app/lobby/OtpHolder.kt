/*
 * Holds a one-time password value that may be absent (null).
 */
package app.lobby

class OtpHolder(val otp: String?)
