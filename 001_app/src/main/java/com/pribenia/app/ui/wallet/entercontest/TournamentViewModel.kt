/*
 * Holds a FirestoreDataSource2 given at construction, and its nested factory lets
 * ViewModelProvider build it with that dependency.
 */
package com.pribenia.app.ui.wallet.entercontest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.remote.FirestoreDataSource2

class TournamentViewModel(private val tournamentRepo: FirestoreDataSource2) :
    ViewModel() {
    class TournamentViewModelFactory(
        private val tournamentRepo: FirestoreDataSource2
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a TournamentViewModel whatever class is requested, through an unchecked
            // cast.
            return TournamentViewModel(tournamentRepo) as T
        }
    }

    companion object {
        private val CANONICAL_NAME by lazy { TournamentViewModel::class.java.canonicalName }
    }
}
