package com.pribenia.app.datalayer.model.ugc

/** The answer to a broadcast: how many contacts the invite went to. */
class BroadcastReferralResponse(val invitedCount: Int)
