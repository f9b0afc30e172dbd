/*
 * Wraps the view model's drawer-layout flow as a function, calling it afresh on each invocation.
 */
package app.epoxy.models

import home.nav.HomeNav
import app.main.MainViewModel
import kotlinx.coroutines.flow.Flow
import resource.Resource

class DrawerLayoutFlowRef(private val receiver: MainViewModel) : () -> Flow<Resource<HomeNav>> {
    override fun invoke(): Flow<Resource<HomeNav>> {
        return receiver.getDrawerLayout()
    }
}
