package app.lobby

// KYC Data Models
data class KycDocument(
    val documentType: String?,
    var documentStatus: String?
)
