/*
 * Player statuses, with a parser that turns a string into the constant of exactly that name.
 */
package com.pribenia.games.engine.app_constants

enum class PlayerStatus {
    SPECTATING, RESERVED, WAITING, PLAYING, SIT_OUT, LEFT_MATCH, UNKNOWN;

    companion object{
        fun parse(value: String):PlayerStatus{
            return try {
                valueOf(value)
            }catch (e:Exception){
                // Any name valueOf rejects, including a differently cased one, ends up as UNKNOWN.
                UNKNOWN
            }
        }
    }
}
