package com.pribenia.app.datalayer.model.ugc

/** Asks the server to send the referral invite to every synced contact when broadcastToContacts is true. */
class BroadcastReferralRequest(val broadcastToContacts: Boolean)
