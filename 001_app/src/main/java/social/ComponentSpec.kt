/*
 * Holds the touchable mode and layout parameter for one kind of player-widget component, and
 * builds layout child entries from them.
 */
package social

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.pribenia.games.engine.social.components.PlayerStatusComponent
import layout.LayoutGroup
import layout.LayoutParam

class ComponentSpec<T>(
    val touchable: Touchable,
    val layoutParam: LayoutParam,
    val componentCreator: (String) -> T
) where T : Actor, T : PlayerStatusComponent {

    /**
     * The creator runs once for each create call, so each entry gets a fresh actor but shares this
     * spec's touchable and layout parameter.
     */
    fun create(pid: String): LayoutGroup.ChildEntry<T> {
        return object : LayoutGroup.ChildEntry<T> {
            override val actor: T = componentCreator(pid)
            override val touchable: Touchable = this@ComponentSpec.touchable
            override val layoutParam: LayoutParam = this@ComponentSpec.layoutParam
        }
    }
}
