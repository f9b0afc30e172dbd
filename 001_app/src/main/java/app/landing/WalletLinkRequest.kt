/*
 * Pairs a wallet type with a mobile number; either may be null.
 */
package app.landing

class WalletLinkRequest(val walletType: String?, val mobileNumber: String?)
