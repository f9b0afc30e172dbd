/*
 * Turns the profile view model's observeProfile into a two-argument function. It registers the
 * given observer for PlayerMigration resources under the given, possibly null, owner.
 */
package app.epoxy.models

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.main.ProfileViewModel
import app.wallet.PlayerMigration
import resource.Resource

class MigrationStatusObserver(private val receiver: ProfileViewModel) : (LifecycleOwner?, Observer<Resource<PlayerMigration>>) -> Unit {

    override fun invoke(owner: LifecycleOwner?, observer: Observer<Resource<PlayerMigration>>) {
        receiver.observeProfile(owner, observer)
    }
}
