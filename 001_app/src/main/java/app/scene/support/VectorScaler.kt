/*
 * Builds a vector that keeps the given direction, scaled so that its smaller component becomes 9
 * when both inputs are positive.
 */
package app.scene.support

import com.badlogic.gdx.math.Vector2

object VectorScaler {
    private fun normalizeAndScale(v: Vector2): Vector2 {
        // nor() runs before the divisor is read, so the divisor is the normalized component: (3,
        // 4) becomes (0.6, 0.8), and times 15 gives (9, 12).
        if (v.x > v.y)
            v.nor().scl(9f / v.y)
        else
            v.nor().scl(9f / v.x)
        return v
    }

    fun scaledVector(x: Float, y: Float): Vector2 {
        return normalizeAndScale(Vector2(x, y))
    }
}
