package app.notification

// A missing flavour list counts as valid.
fun List<String>?.isValid(): Boolean {
    // A present list counts only if it contains "website"; an empty list fails.
    return this?.contains("website") ?: true
}
