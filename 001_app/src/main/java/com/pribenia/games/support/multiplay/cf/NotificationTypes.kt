/*
 * Singleton object with an empty body; unlike its neighbours it is not Serializable.
 */
package com.pribenia.games.support.multiplay.cf

object NotificationTypes {
}
