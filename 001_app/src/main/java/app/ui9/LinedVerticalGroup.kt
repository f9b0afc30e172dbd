/*
 * Stacks actors vertically with a separator line of style.lineWidth above each one, building
 * upward from the footer. Elements are placed in reverse order, so the first one added sits at the
 * top under the header. Separator images are created on demand in getLine, but they become
 * children only when addLines is called. layout() repeats the placement whenever scene2d lays the
 * group out.
 */
package app.ui9

import app.logging.Loggers
import app.ui5.ScalableImage
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup

class LinedVerticalGroup(
    private val style: SheetStyle
) : WidgetGroup() {

    private var elements = ArrayList<Actor>()
    private var lines = ArrayList<ScalableImage>()

    private var header: Actor? = null
    private var footer: Actor? = null

    private var lastWidth = 0f

    private val sizeToContent: Boolean = true
    private val interactive: Boolean = true

    /**
     * Two elements of heights 20 and 30 with lineWidth 2 and no header or footer: element 1 goes
     * at y=0 with its line at 30, element 0 at y=32 with its line at 52, and the height ends at
     * 54.
     */
    private fun relayout() {
        lastWidth = width
        var offset = 0f
        offset += header?.let { it.height + style.lineWidth } ?: 0f
        offset += header?.let { it.height + style.lineWidth } ?: 0f
        for (element in elements) {
            offset += element.height + style.lineWidth
        }
        height = offset


        var y = 0f
        var lineCount = 0
        footer?.let { footer ->
            y += placeElement(footer, getLine(lineCount++), y)
        }
        for (i in elements.size - 1 downTo 0) {
            y += placeElement(elements[i], getLine(lineCount++), y)
        }
        header?.let { header ->
            y += placeElement(header, getLine(lineCount), y)
        }
        height = y
    }

    /**
     * Grows the line list until the index exists; each new line takes the group's width at
     * creation and is not resized afterwards.
     */
    private fun getLine(index: Int) : Actor {
        while (index >= lines.size) {
            ScalableImage(style.texture).apply {
                color = style.color
                setSize(this@LinedVerticalGroup.width, style.lineWidth)
                lines.add(this)
            }
        }
        return lines[index]
    }

    /**
     * The returned value is the element height plus one line width, which the caller adds to y to
     * find the next element's position.
     */
    private fun placeElement(element: Actor, line: Actor, y: Float) : Float {
        element.y = y
        var dY = element.height
        line.y = y + dY
        dY += style.lineWidth
        return dY
    }

    fun addElement(actor: Actor, drawIndex: Int) {
        elements.add(actor)
        addActor(actor)
        relayout()
    }

    /**
     * Attaches only the lines that exist now, so lines created by a later relayout stay hidden
     * until this is called again.
     */
    fun addLines() {
        for (line in lines) {
            addActor(line)
        }
    }

    override fun layout() {
        super.layout()
        Loggers.engineLogger.infoLogger.write("Poker","layout called on vertical group")
        relayout()
    }


}
