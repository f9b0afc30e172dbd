/*
 * Group base for one ContentType page. Cards and labels are added as children and also kept in
 * lists for later lookup, while images are only added as children. A separate offset vector is
 * moved by shift, nudgeRight and resetOffset for subclasses to read.
 */
package ui.galderia

import app.assets.GameAssets
import app.cards2.CardActor
import app.di.DiContainer
import app.gamelayout.LayerGroup
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.pribenia.games.rummyRF.core.gameObjects.galdeRia.bottomBar.ContentType
import widgets.MegaLabel

abstract class ContentGroup(
    di: DiContainer,
    private val contentType: ContentType,
) : Group() {
    private var offset: Vector2 = Vector2()
    private val cards = arrayListOf<CardActor>()
    private val labels = arrayListOf<MegaLabel>()
    private val bottomBar = di.resolve(GameAssets::class.java)

    fun addCards(vararg cards: CardActor) {
        cards.forEach {
            addActor(it)
            this.cards.add(it)
        }
    }

    fun addLabels(vararg labels: MegaLabel) {
        labels.forEach {
            addActor(it)
            this.labels.add(it)
        }
    }

    fun shift(
        x: Float,
        y: Float,
    ) {
        offset.x += x
        // The y argument is subtracted, so shift(5f, 10f) from (0, 0) gives (5, -10).
        offset.y -= y
    }

    fun addImages(vararg images: Image) {
        images.forEach {
            addActor(it)
        }
    }

    fun addTo(stage: LayerGroup) {
        stage.addActor(this)
    }

    fun getBottomBar(): GameAssets = bottomBar

    fun getCards(): ArrayList<CardActor> = cards

    fun getOffset(): Vector2 = offset

    fun getLabels(): ArrayList<MegaLabel> = labels

    fun resetOffset() {
        // x returns to 0 and y drops by 25; e.g. (40, -10) becomes (0, -35).
        offset.set(0f, offset.y - 25)
    }

    fun nudgeRight() {
        offset.x += 20f
    }
}
