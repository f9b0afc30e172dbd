/*
 * Shows the part of a square texture that lies between two angles, as a triangle fan from the
 * centre out to the square's edge. setAngles normalises the angles and then rebuilds in order:
 * vertices in unit-square coordinates, then fan indices, then a PolygonRegion scaled to the
 * region's pixels. draw stops the stage batch and draws the region with its own
 * PolygonSpriteBatch. Until setAngles is called, polygon is null and nothing is drawn.
 */
package ui.arc

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.PolygonRegion
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.ui.Widget
import kotlin.math.abs
import kotlin.math.max

/**
 * Draws an arc of a square texture using a polygon sprite batch.
 */

class ArcPolygonWidget(texReg: TextureRegion, private val spriteBatch: PolygonSpriteBatch) :
    Widget() {
    private var startAngle = 0f
    private var endAngle = 0f
    private var polygon: PolygonRegion? = null
    private var vertices: ArrayList<Float>? = null
    private var indices: ArrayList<Short>? = null
    private var texture: TextureRegion? = null

    init {
        if (texReg.getRegionWidth() != texReg.getRegionHeight())
            throw RuntimeException("Texture should be square")
        vertices = ArrayList()
        indices = ArrayList()
        texture = texReg
    }

    /**
     * Scales the direction so its larger component is 0.5, which puts the point on the square's
     * edge and not on a circle. At 30°, (0.866, 0.5) becomes (0.5, 0.289), which gives the vertex
     * (1.0, 0.789).
     */
    private fun addVertexAt(angle: Float) {
        // project the direction onto the edge of the unit square centred at (0.5, 0.5)
        val v = Vector2(1f, 0f).rotate(angle % 360)
        v.scl(.5f / max(abs(v.x), abs(v.y)))
        vertices!!.add(v.x + 0.5f)
        vertices!!.add(v.y + 0.5f)
    }

    /**
     * Vertex 0 is the centre, and each pair of neighbouring edge vertices forms a triangle with
     * it. Four vertices give (0,1,2) and (0,2,3).
     */
    private fun buildIndices() {
        if (vertices!!.size % 2 != 0)
            throw RuntimeException("vertices are pairs hence length should be even, but it's not")
        val l = vertices!!.size / 2
        indices!!.clear()
        for (i in 1 until l - 1) {
            indices!!.add(0)
            indices!!.add(i.toShort())
            indices!!.add((i + 1).toShort())
        }
    }

    private fun buildVertices() {
        vertices!!.clear()
        vertices!!.add(.5f)
        vertices!!.add(.5f)
        addVertexAt(startAngle)
        // Corner vertices at 45, 135, 225, 315, 405 and so on are added strictly between the two
        // angles so the fan follows the square's corners. The loop goes past 360 because endAngle
        // can be above 360. From 300 to 420 it adds 315 and 405.
        var angle = 45
        while (angle < endAngle) {
            if (angle > startAngle) addVertexAt(angle.toFloat())
            angle += 90
        }
        addVertexAt(endAngle)
    }

    private fun rebuildPolygon() {
        buildVertices()
        buildIndices()
        val arr = FloatArray(vertices!!.size)
        // Turns unit coordinates into region pixels; one factor is enough because init requires
        // width to equal height.
        for (i in 0 until arr.size) arr[i] = vertices!![i] * texture!!.regionWidth
        val indicesShort = ShortArray(indices!!.size)
        for (i in 0 until indicesShort.size) indicesShort[i] = indices!![i]
        polygon = PolygonRegion(texture, arr, indicesShort)
    }

    /**
     * If end is not after start, 360 is added, so the arc always runs anticlockwise from start to
     * end. Equal angles give a full circle.
     */
    fun setAngles(start: Float, end: Float) {
        startAngle = start % 360
        endAngle = end % 360
        if (endAngle <= startAngle) endAngle += 360
        rebuildPolygon()
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        polygon ?: return
        // The stage batch must end before the polygon batch begins. Copying its transform,
        // projection and colour makes the arc line up with the widget and take its tint.
        batch.end()
        spriteBatch.begin()
        spriteBatch.setTransformMatrix(batch.transformMatrix)
        spriteBatch.projectionMatrix = batch.projectionMatrix
        spriteBatch.color = batch.color
        spriteBatch.draw(polygon, x, y, width, height)
        spriteBatch.setColor(1f, 1f, 1f, 1f)
        spriteBatch.end()
        batch.begin()
    }
}
