package ui.widgets.odometer

import app.scene.support.getAlignmentPoint
import app.scene.support.stageToLocalCoords
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import widgets.BounceActor

class OdometerWidget(
  /** Number of decimal digits to display  */
  private val digits: Int,
  /** Width of each column  */
  private val stripW: Float,
  /** Texture region with 0-9 digits repeating vertically  */
  private val reg: TextureRegion,
  /** The region where the odometer is visible */
  private val bounds: Rectangle,
) : WidgetGroup() {
  /** Distance between each digit in the same column  */
  private var rowGap = 0f

  /** Current value  */
  private var currentValue = 0

  val value: Int
    get() = currentValue

  private var startX = 0f
  private var startY = 0f

  /** Scroll duration per digit, in tenths of a second  */
  private val scrollStep = 4f

  /** Distance between columns  */
  private var columnGap = 0.5f

  private var slotGap = 65f // scaled by the region-to-strip ratio

  /**
   * Each column contains 3 digit strips: top, middle, bottom; used for the scrolling mechanic
   */
  private val slots = mutableListOf<MutableList<BounceActor>>()

  /** Stores if the i-th digit may start scrolling  */
  private val slotReplaced = mutableListOf<Boolean>()

  /** Whether digits may start scrolling  */
  private var scrolling = false

  init {
    createSlots()
    positionColumns()
    // The width spans from the left edge of the first middle strip to the right edge of the last
    // one.
    setSize(getMiddleStrip(slots.size - 1).getX(Align.right) - getMiddleStrip(0).x, bounds.height)
  }

  /**
   * Creates a new scrolling action for one digit
   *
   * @param digitsNum number of digits to scroll
   * @return the action created
   */
  private fun createScrollAction(digitsNum: Int): MoveByAction {
    val action = Actions.moveBy(
      0f,
      (rowGap + slotGap) * digitsNum.toFloat(),
      digitsNum.toFloat() * scrollStep / 10,
      Interpolation.linear
    )
    return action
  }

  /**
   * Creates the processing structures used for the scrolling mechanic
   */
  private fun createSlots() {
    val regionToBoundsScale = stripW / reg.regionWidth
    val dimensions = Vector2(reg.regionWidth.toFloat() * regionToBoundsScale, reg.regionHeight.toFloat() * regionToBoundsScale)
    // The gap is given in region pixels. For example, stripW 50 over regionWidth 100 scales 65
    // down to 32.5.
    slotGap *= regionToBoundsScale

    // The strip is 10 digit rows plus 9 gaps. For example, height 500 and slotGap 32.5 give rowGap
    // (500 - 292.5) / 10 = 20.75.
    rowGap = (dimensions.y - 9 * slotGap) / 10
    for (i in 0 until digits) {
      val col = mutableListOf<BounceActor>()
      val top = BounceActor(reg, bounds)
      val mid = BounceActor(reg, bounds)
      val bot = BounceActor(reg, bounds)
      top.setSize(dimensions.x, dimensions.y)
      mid.setSize(dimensions.x, dimensions.y)
      bot.setSize(dimensions.x, dimensions.y)
      col.add(top)
      col.add(mid)
      col.add(bot)
      slots.add(col)
      slotReplaced.add(true)
    }
  }

  /**
   * Starts scrolling a column once the column to its right passes the middle of the bounds
   */
  private fun startScrollingDigits() {
    if (!scrolling) return
    for (scrollingIdx in 0 until slots.size - 1) {
      val curr = scrollingIdx + 1
      // do not scroll if digit is not visible yet
      val mid = getMiddleStrip(curr)
      val y = getAlignmentPoint().y + mid.y
      // The +1 tolerance keeps a strip resting exactly on the centre line from counting as past
      // it.
      if (y > bounds.y + bounds.height / 2 - rowGap / 2 + 1) {
        // do not scroll digit if it was already started
        if (slotReplaced[curr]) {
          val next = getMiddleStrip(scrollingIdx)
          if (!next.hasActions()) {
            next.addAction(createScrollAction(1))
          }

          slotReplaced[curr] = false
        }
      }
    }
  }


  /**
   * Adds each decimal digit to the widget group
   */
  private fun positionColumns() {
    for (i in slots.indices) {
      val top = getTopStrip(i)
      val mid = getMiddleStrip(i)
      val bot = getBottomStrip(i)
      mid.setPosition(startX + i * (columnGap + stripW), startY)
      // Repositions every column on each pass; each column's neighbours are correct once its
      // middle strip is placed.
      positionNeighbours()
      addActor(top)
      addActor(mid)
      addActor(bot)
    }
  }

  /**
   * Moves middle strips that left the visible area back to the bottom strip's position
   */
  private fun updateRows() {
    for (i in slots.indices) {
      val mid = getMiddleStrip(i)

      if (mid.isOffscreen) {
        // The bottom strip sits one full strip below and the texture repeats 0-9, so the jump
        // shows no visible change.
        mid.y = getBottomStrip(i).y
        slotReplaced[i] = true // can start scrolling
      }
    }
  }

  /**
   * Stops scrolling all digits and disallows new digits to scroll
   */
  private fun stopScrolling() {
    clearActions()
    for (row in slots) {
      for (digit in row) {
        digit.clearActions()
      }
    }
    scrolling = false
  }

  /**
   * Places above and below each digit the next ones, with a slotGap between each
   */
  private fun positionNeighbours() {
    for (i in slots.indices) {
      val top = getTopStrip(i)
      val mid = getMiddleStrip(i)
      val bot = getBottomStrip(i)
      top.setPosition(mid.x, mid.getY(Align.top) + slotGap)
      bot.setPosition(mid.x, mid.y - bot.height - slotGap)
    }
  }

  /**
   * Changes the value to newNum.
   * This is achieved by placing each slot window exactly for displaying that digit
   */
  fun setValue(newNum: Int) {
    if (newNum < 0) {
      Gdx.app.error("Odometer", "cannot set negative number")
      return
    }
    // Rejects values with more digits than there are columns, instead of silently dropping the
    // high digits.
    if (newNum.toString().length > slots.size) {
      Gdx.app.error("Odometer", "number is greater than max value")
      return
    }

    // Running scrolls would keep moving strips after they are placed, so they are cleared first.
    stopScrolling()
    currentValue = newNum
    var bottom = stageToLocalCoords(bounds.x, bounds.y).y
    bottom += bounds.height / 2
    var currValue = newNum
    // Works from the rightmost column leftwards. Once currValue reaches 0, leading columns show 0,
    // so 42 on three columns reads 042.
    var i = slots.size - 1
    while (i >= 0) {
      val middleStrip = getMiddleStrip(i)
      val place = currValue % 10
      // Shifts the strip down by whole row pitches so that the row for this place is centred on
      // the middle of the bounds.
      middleStrip.y = bottom - rowGap / 2 - place * (rowGap + slotGap)
      i--
      currValue /= 10
    }
  }

  override fun act(delta: Float) {
    // Actions move the strips first; then neighbours follow the moved middle strips, and only then
    // are offscreen strips wrapped.
    super.act(delta)
    startScrollingDigits()
    positionNeighbours()
    updateRows()
  }

  /**
   * Draws the actor's debug lines if debug is enabled.
   * Also draws the odometer's bounds with a red line in the middle
   */
  override fun drawDebugBounds(shapes: ShapeRenderer) {
    if (!debug) return
    val offset = getAlignmentPoint().sub(x, y)
    super.drawDebugBounds(shapes)
    val oldColor = shapes.color.cpy()
    shapes.set(ShapeType.Filled)
    shapes.rect(bounds.x - offset.x, bounds.y - offset.y, bounds.width, bounds.height)
    shapes.setColor(1f, 0f, 0f, 0.4f)
    shapes.line(
      -offset.x + bounds.x,
      -offset.y + bounds.y + bounds.height / 2,
      -offset.x + bounds.x + bounds.width,
      -offset.y + bounds.y + bounds.height / 2
    )
    shapes.setColor(oldColor)
    // Restores the colour and line mode so later debug outlines draw as before.
    shapes.set(ShapeType.Line)
  }

  override fun invalidate() {
    super.invalidate()
    for (widget in children) {
      widget.setColor(color)
    }
  }

  /**
   * Children are tinted directly so that the digit strips follow the group colour.
   */
  override fun setColor(color: Color) {
    super.setColor(color)
    for (widget in children) {
      widget.setColor(color)
    }
  }

  /**
   * Returns the bottom texture strip for columnIdx
   */
  private fun getBottomStrip(columnIdx: Int): BounceActor {
    return slots[columnIdx][2]
  }

  /**
   * Returns the middle texture strip for columnIdx
   */
  private fun getMiddleStrip(columnIdx: Int): BounceActor {
    return slots[columnIdx][1]
  }

  /**
   * Returns the top texture strip for columnIdx
   */
  private fun getTopStrip(columnIdx: Int): BounceActor {
    return slots[columnIdx][0]
  }
}
