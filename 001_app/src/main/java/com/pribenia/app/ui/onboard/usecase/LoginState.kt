/*
 * Lists five named login states, ordered from Nil to Complete.
 */
package com.pribenia.app.ui.onboard.usecase

enum class LoginState {
    Nil,
    ForceLoggedOut,
    PhoneLinked,
    PhoneAndSocialLinked,
    Complete
}
