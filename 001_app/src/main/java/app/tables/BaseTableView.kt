/*
 * Gives every TableView hook except getNavBarTab an empty body, so subclasses override only what
 * they need.
 */
package app.tables

import com.badlogic.gdx.graphics.g2d.Batch

abstract class BaseTableView : TableView {
    override fun render(batch: Batch) {
    }

    override fun update(dt: Float) {
    }

    override fun lateUpdate(dt: Float) {
    }

    override fun renderOverlay(batch: Batch) {

    }
}
