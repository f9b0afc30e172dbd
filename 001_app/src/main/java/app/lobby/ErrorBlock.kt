package app.lobby

// Generic Error Structure
data class ErrorBlock(
    val errorType: String?,
    val title: String?,
    val message: String?,
    val updateTarget: String?,
    val blockType: String?
)
