/*
 * A straight segment between two float endpoints, with a lazily computed length and an exact
 * intersection test. intersects first rejects by bounding boxes. It then uses sideOf on each
 * segment to check that neither segment has both ends strictly on one side of the other. Collinear
 * and shared-endpoint cases are settled by exact float comparisons.
 */
package app.geometry

import android.graphics.PointF
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sqrt

open class LineSegment(
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float,
) {
    constructor(i: PointF, j: PointF) : this(i.x, i.y, j.x, j.y)

    /**
     * Computed once, on the first read of length; the coordinates never change.
     */
    private val lengthLazy = lazy { sqrt((startX - endX).pow(2) + (startY - endY).pow(2)) }

    val length: Float by lengthLazy

    open fun intersects(other: LineSegment): Boolean {
        val minX1 = min(startX, endX)
        val maxX1 = max(startX, endX)
        val minX2 = min(other.startX, other.endX)
        val maxX2 = max(other.startX, other.endX)
        if (minX1 > maxX2 || maxX1 < minX2) return false
        val minY1 = min(startY, endY)
        val maxY1 = max(startY, endY)
        val minY2 = min(other.startY, other.endY)
        val maxY2 = max(other.startY, other.endY)
        if (minY1 > maxY2 || maxY1 < minY2) return false
        val sideSelf1 = sideOf(other.startX, other.startY)
        val sideSelf2 = sideOf(other.endX, other.endY)
        // If both ends of other lie strictly on the same side of this line, there is no crossing;
        // a zero means that end lies on the line.
        if ((sideSelf1 > 0 && sideSelf2 > 0) || (sideSelf1 < 0 && sideSelf2 < 0)) return false
        val sideOther1 = other.sideOf(startX, startY)
        val sideOther2 = other.sideOf(endX, endY)
        if ((sideOther1 > 0 && sideOther2 > 0) || (sideOther1 < 0 && sideOther2 < 0)) return false
        // When all four ends are collinear, overlap counts, but boxes that only touch at a corner
        // do not: (0,0)-(1,0) and (1,0)-(2,0) give false.
        if (sideSelf1 == 0 && sideSelf2 == 0 && sideOther1 == 0 && sideOther2 == 0) {
            if (
                (minX1 == maxX2 && minY1 == maxY2) ||
                (minX1 == maxX2 && maxY1 == minY2) ||
                (maxX1 == minX2 && minY1 == maxY2) ||
                (maxX1 == minX2 && maxY1 == minY2)
            ) return false
            return true
        }
        // A proper crossing counts, but sharing an exactly equal endpoint does not.
        return !(
            (startX == other.startX && startY == other.startY) ||
            (endX == other.endX && endY == other.endY) ||
            (startX == other.endX && startY == other.endY) ||
            (endX == other.startX && endY == other.startY)
        )
    }

    /**
     * Returns the sign of the cross product of the direction with the vector from the end to (x,
     * y). For (0,0)-(1,0), point (0,1) gives 1, (0,-1) gives -1, and points on the line give 0.
     */
    fun sideOf(x: Float, y: Float): Int {
        val dx = endX - startX
        val dy = endY - startY
        return sign(dx * (y - endY) - dy * (x - endX)).toInt()
    }
}
