package app.model

/** Names the signed-in player whose account takes the verified phone (`RecoverAccount/LinkPhoneInCurrentUser`). */
class ExchangeRequest(val uid: String)
