package app.logging

// The short forms that game code writes through: each goes to a channel's write or writeUntagged.

fun GameLogger.write(tag: String, message: String) = infoLogger.write(tag, message)

fun GameLogger.writeUntagged(message: String) = infoLogger.writeUntagged(message)

fun GameLogger.w(message: String) = warningLogger.writeUntagged(message)

fun LogChannel.d(message: String, forceRed: Boolean = false) = writeUntagged(message, forceRed)

fun LogChannel.debug(message: String) = writeUntagged(message)

fun LogChannel.log(message: String, forceRed: Boolean = false) = writeUntagged(message, forceRed)

fun LogChannel.logMessage(message: String) = writeUntagged(message)

fun LogChannel.logMessage(tag: String, message: String) = write(tag, message)

fun LogChannel.alwaysRed(tag: String, message: String) = write(tag, message, forceRed = true)
