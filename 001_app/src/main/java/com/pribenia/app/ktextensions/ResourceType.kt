package com.pribenia.app.ktextensions

internal enum class ResourceType(val type: kotlin.String) {
    COLOR("color"), ATTR("attr")
}
