package app.client.core.data.proto.request

/** The phone number of the player who referred the signed-in one (`pb.Referrer/ProcessReferralAttribution`). */
class ReferralAttributionRequest(val phoneNo: String)
