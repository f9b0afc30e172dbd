/*
 * Provides the current LoginState that registration completion branches on.
 */
package com.pribenia.app.ui.onboard.usecase

interface LoginStateUseCase {
    suspend fun loadLoginState(): LoginState
}
