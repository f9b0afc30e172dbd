/*
 * Defines what each table must supply: update and lateUpdate steps, batch rendering with a
 * separate overlay pass, and its nav bar tab.
 */
package app.tables

import com.badlogic.gdx.graphics.g2d.Batch
import com.pribenia.games.engine.mtg.models.JalraNixBarTab

interface TableView {
    fun render(batch: Batch)
    fun update(dt: Float)
    fun lateUpdate(dt: Float)
    fun getNavBarTab(): JalraNixBarTab
    fun renderOverlay(batch: Batch)
}
