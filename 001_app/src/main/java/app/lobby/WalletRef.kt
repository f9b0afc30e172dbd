/*
 * Holds a wallet identifier that may be null when absent.
 */
package app.lobby

class WalletRef(val walletId: String?)
