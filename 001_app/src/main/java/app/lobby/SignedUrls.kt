package app.lobby

// KYC Upload Data Models
data class SignedUrls(
    val front: String?,
    val back: String?
)
