/*
 * Paints a dark, translucent nine-patch panel behind the attached actor, stretched to the actor's
 * current bounds on every frame.
 */
package effects

import app.di.resolve
import app.assets.GameAssets
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class NinePatchBackground(obj: LayoutActor) : SceneComponent() {

    private val target = obj
    private var tint = Color(0f, 0f, 0f, 0.6f)
    private val assets : GameAssets = obj.getDependency().resolve()
    private var background = NinePatchDrawable(assets.ninePatchToast)

    override fun draw(batch: Batch?, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        // Multiplies the 0.6 alpha by parentAlpha, so a half-faded parent gives 0.3. The reset to
        // opaque white afterwards keeps later draws from being tinted.
        batch!!.setColor(tint.r, tint.g, tint.b, tint.a * parentAlpha)
        background.draw(batch, target.x, target.y, target.width, target.height)
        batch.setColor(1f, 1f, 1f, 1f)
    }
}
