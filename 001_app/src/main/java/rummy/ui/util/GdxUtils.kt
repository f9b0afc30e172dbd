/*
 * libGDX helpers for copying and building colours, sizing atlas regions by aspect ratio, lerping
 * actor positions, building nine-patches and ordering PlayerCardGroup entries. The GdxUtils object
 * forwards to the top-level functions.
 */
package rummy.ui.util

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.scenes.scene2d.Actor
import java.util.Comparator
import app.cards2.PlayerCardGroup

/**
 * Returns a new Color with the same four components, so changing the copy leaves the original
 * untouched.
 */
fun copyColor(original: Color): Color {
    return Color(original.r, original.g, original.b, original.a)
}

/** The same copy, called on the colour: `assets.getColorGrey().copyColor()`. */
@JvmName("copyOfColor")
fun Color.copyColor(): Color = copyColor(this)

/**
 * Keeps the region's aspect ratio: a 100×150 region at targetWidth 50 gives 75.
 */
fun computeHeightForWidth(tex: TextureAtlas.AtlasRegion, targetWidth: Float): Float {
    return targetWidth * (tex.regionHeight.toFloat() / tex.regionWidth)
}

/**
 * The inverse: the same region at targetHeight 75 gives 50.
 */
fun computeWidthForHeight(tex: TextureAtlas.AtlasRegion, targetHeight: Float): Float {
    return targetHeight * (tex.regionWidth.toFloat() / tex.regionHeight)
}

/**
 * Reads hexCode as ARGB with alpha in the top byte: 0x7F0000FF gives blue at about half alpha.
 */
fun colorFromHex(hexCode: Int): Color {
    val color = Color()
    Color.argb8888ToColor(color, hexCode)
    return color
}

/**
 * Scales 0–255 channels to libGDX's 0–1 range with alpha 1: (255, 51, 0) gives (1, 0.2, 0).
 */
fun rgbToColor(r: Float, g: Float, b: Float): Color {
    return Color(r / 255f, g / 255f, b / 255f, 1f)
}

/**
 * No scaling here, unlike rgbToColor: the values go to Color as given.
 */
fun rgbaToColor(r: Float, g: Float, b: Float, a: Float): Color {
    return Color(r, g, b, a)
}

/**
 * Moves a fraction of the remaining distance: x 0, toX 100, progress 0.25 gives 25.
 */
fun lerpActorX(obj: Actor, toX: Float, progress: Float) {
    obj.x = MathUtils.lerp(obj.x, toX, progress)
}

fun lerpActorY(obj: Actor, toY: Float, progress: Float) {
    obj.y = MathUtils.lerp(obj.y, toY, progress)
}

/**
 * The four insets are fractions of the region size, truncated to whole pixels: a 40-pixel-wide
 * region with lp 0.25 gets a 10-pixel left border.
 */
fun createNinePatch(reg: TextureAtlas.AtlasRegion, lp: Float, rp: Float, tp: Float, bp: Float): NinePatch {
    val width = reg.regionWidth.toFloat()
    val height = reg.regionHeight.toFloat()
    return NinePatch(reg, (width * lp).toInt(), (width * rp).toInt(), (height * tp).toInt(), (height * bp).toInt())
}

fun getComparator(): Comparator<PlayerCardGroup?> {
    return comparator
}

/**
 * Nulls sort first; other groups order by rank value, then by suit value when ranks are equal.
 */
private val comparator: Comparator<PlayerCardGroup?> = Comparator { b1: PlayerCardGroup?, b2: PlayerCardGroup? ->
    if (b1 == null && b2 == null) {
        return@Comparator 0
    }
    if (b1 == null) {
        return@Comparator -1
    }
    if (b2 == null) {
        return@Comparator 1
    }
    val compare: Int = b1.cardName.rank.getValue().compareTo(b2.cardName.rank.getValue())
    if (compare != 0) return@Comparator compare

    return@Comparator b1.cardName.suit.getValue().compareTo(b2.cardName.suit.getValue())
}

/** The callers' name for the helpers above. */
object GdxUtils {
    val comparator: Comparator<PlayerCardGroup?> get() = getComparator()
    fun copyColor(original: Color) = rummy.ui.util.copyColor(original)
    fun computeHeightForWidth(tex: TextureAtlas.AtlasRegion, targetWidth: Float) = rummy.ui.util.computeHeightForWidth(tex, targetWidth)
    fun computeWidthForHeight(tex: TextureAtlas.AtlasRegion, targetHeight: Float) = rummy.ui.util.computeWidthForHeight(tex, targetHeight)
    fun colorFromHex(hexCode: Int) = rummy.ui.util.colorFromHex(hexCode)
    fun rgbToColor(r: Float, g: Float, b: Float) = rummy.ui.util.rgbToColor(r, g, b)
    fun rgbaToColor(r: Float, g: Float, b: Float, a: Float) = rummy.ui.util.rgbaToColor(r, g, b, a)
    fun lerpActorX(obj: Actor, toX: Float, progress: Float) = rummy.ui.util.lerpActorX(obj, toX, progress)
    fun lerpActorY(obj: Actor, toY: Float, progress: Float) = rummy.ui.util.lerpActorY(obj, toY, progress)
    fun createNinePatch(reg: TextureAtlas.AtlasRegion, lp: Float, rp: Float, tp: Float, bp: Float) =
        rummy.ui.util.createNinePatch(reg, lp, rp, tp, bp)
}
