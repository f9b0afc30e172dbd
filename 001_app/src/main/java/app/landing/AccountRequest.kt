/*
 * Wraps an existing PayoutRequest under a data property, adding no other fields.
 */
package app.landing

import app.game.PayoutRequest

class AccountRequest(val data: PayoutRequest)
