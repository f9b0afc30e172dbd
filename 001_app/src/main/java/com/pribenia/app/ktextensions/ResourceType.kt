package com.pribenia.app.ktextensions

private enum class ResourceType(val type: kotlin.String) {
    COLOR("color"), ATTR("attr")
}
