package app.lobby

/**
 * The server's display block for an applied offer, carried by OfferValidation; no screen reads its
 * fields.
 */
class AppliedUiStruct
