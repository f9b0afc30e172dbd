package app.lobby

/**
 * The UI block that [OfferValidation] carries for an applied offer; the screens read none of it.
 */
class AppliedUiStruct
