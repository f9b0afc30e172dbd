/*
 * Draws a pie slice of a texture region as a triangle fan through a separate PolygonBatch.
 * setAngles normalizes the arc and rebuilds the region. The outline is the centre of a unit
 * square, then points on the square's edge at the start angle, at each corner inside the arc and
 * at the end angle. These are scaled to region pixels. Nothing is drawn until setAngles has been
 * called.
 */
package app.scene.support

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.PolygonBatch
import com.badlogic.gdx.graphics.g2d.PolygonRegion
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import kotlin.math.abs
import kotlin.math.max

open class ArcPolygonWidget(
    private val textureRegion: TextureRegion,
    private val polygonBatch: PolygonBatch
) : WidgetGroup() {
    private var region: PolygonRegion? = null
    private var startAngle = 0f
    private var endAngle = 0f
    private val vertices: MutableList<Float> = ArrayList()
    private val triangles: MutableList<Short> = ArrayList()
    /**
     * The ray is scaled so that its larger component is 0.5, which puts it on the square's
     * perimeter. At 30° the ray is (0.866, 0.5), the scale is 0.577 and the point is (1.0, 0.789).
     */
    private fun addEdgePoint(angle: Float) {
        //this calculation will give a point on edge of the unit square
        val v = Vector2(1f, 0f).rotate(angle % 360)
        //scale to reach edge
        val scale = 0.5f / max(abs(v.x), abs(v.y))
        v.scl(scale)
        //add the vector to center of unit square
        vertices.add(0.5f + v.x)
        vertices.add(0.5f + v.y)
    }

    /**
     * Fan from vertex 0, so N vertices give N-2 triangles. With angles 0 and 90 the vertices are
     * the centre, 0°, the 45° corner and 90°, which gives triangles (0,1,2) and (0,2,3).
     */
    private fun buildTriangles() {
        if (vertices.size % 2 != 0) throw RuntimeException("vertices are pairs hence length should be even, but it's not")
        val totalVertices = vertices.size / 2
        triangles.clear()
        for (i in 1 until totalVertices - 1) {
            triangles.add(0)
            triangles.add(i.toShort())
            triangles.add((i + 1).toShort())
        }
    }

    private fun buildVertices() {
        vertices.clear()
        //starting from the center
        vertices.add(0.5f)
        vertices.add(0.5f)
        addEdgePoint(startAngle)
        // Corners sit at 45, 135, 225 and 315, and then 405 and beyond, because endAngle can
        // exceed 360. Without them the triangles would cut across the corners.
        var nextEdgeAngle = 45
        while (nextEdgeAngle < endAngle) {
            // A corner equal to startAngle is skipped here because it was already added. A corner
            // equal to endAngle fails the loop test and is added by the final call.
            if (nextEdgeAngle > startAngle) //to avoid getting added twice
                addEdgePoint(nextEdgeAngle.toFloat())
            nextEdgeAngle += 90
        }
        addEdgePoint(endAngle)
    }

    private fun rebuildRegion() {
        buildVertices()
        buildTriangles()
        val v = FloatArray(vertices.size)
        // Even indices are x and are scaled by width, and odd indices are y and are scaled by
        // height.
        for (i in vertices.indices) {
            if (i % 2 == 0) v[i] =
                vertices[i] * textureRegion.regionWidth else v[i] =
                vertices[i] * textureRegion.regionHeight
        }
        val t = ShortArray(triangles.size)
        for (i in triangles.indices) t[i] = triangles[i]
        //build the polygon region
        region = PolygonRegion(textureRegion, v, t)
    }

    fun setAngles(start: Float, end: Float) {
        startAngle = start % 360
        endAngle = end % 360
        // An end at or before the start wraps by 360, so equal angles draw a full turn. With start
        // 300 and end 30, the end becomes 390 and the vertices are the centre, 300, 315 and 390.
        if (endAngle <= startAngle) endAngle += 360
        rebuildRegion()
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        // Children are drawn first, and the slice is drawn over them.
        super.draw(batch, parentAlpha)
        val currentRegion = region ?: return
        // Ending the scene batch flushes its pending sprites before the polygon batch draws.
        // Beginning it again lets later actors draw normally.
        batch.end()

        //draw polygon region
        polygonBatch.begin()
        polygonBatch.setColor(batch.color)
        polygonBatch.transformMatrix = batch.transformMatrix
        polygonBatch.projectionMatrix = batch.projectionMatrix
        polygonBatch.setColor(batch.color)
        polygonBatch.draw(currentRegion, x, y, width, height)
        // Resets the tint so later users of this polygon batch do not inherit it.
        polygonBatch.setColor(1f, 1f, 1f, 1f)

        //switch back to original batch
        polygonBatch.end()
        batch.begin()
    }

}
