/*
 * Five priority levels, with ordinals rising from IDLE to HIGHEST.
 */
package com.pribenia.app.datalayer.mapi

enum class Priority
{
    IDLE, LOWEST, LOW, MEDIUM,
    HIGHEST
}
