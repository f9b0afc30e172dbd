package app.format

/** Marks the text as an amount for MoneyTagHandler, which styles what stands inside <money>. */
fun String.wrapMoneyTag(): String = "<money>$this</money>"
