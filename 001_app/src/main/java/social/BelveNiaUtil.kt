/*
 * Looks up a player's widget, creating it if absent, and returns the component stored under the
 * enum's name, cast to T.
 */
package social

import com.pribenia.games.engine.social.components.PlayerStatusComponent
import com.pribenia.games.engine.social.preBuilt.DefaultPWComponent

fun <T : PlayerStatusComponent> PlayerPlacementManager.getComponent(
    pid: String,
    component: DefaultPWComponent,
    type: Class<T>
): T {
    return getOrCreateWidget(pid).components[component.name] as T
}
