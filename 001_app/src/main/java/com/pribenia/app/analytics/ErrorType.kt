/*
 * Each error category carries a fixed label string, exposed through type, for reports.
 */
package com.pribenia.app.analytics

/**
 * Error types for analytics reporting
 */
enum class ErrorType constructor(val type: String) { CLIENT_ERROR("Client_Error"), API_ERROR("API_Error"), FIRESTORE_ERROR(
    "Firestore_Error"
),
    FIREBASE_ERROR("Firebase_Error"), GRPC_ERROR("GRPC_Error"), NAKAMA_ERROR("NAKAMA_Error");
}
