/*
 * A segment tagged with the indices of its two endpoints, so intersects can decide by shared
 * indices before doing any geometry. The same index pair, in either order, counts as intersecting.
 * Exactly one shared index never does, and all other pairs fall back to the geometric test in
 * LineSegment.
 */
package app.geometry

internal class IndexedSegment(
    val indexA: Int,
    val indexB: Int,
    ix: Float,
    iy: Float,
    jx: Float,
    jy: Float,
) : LineSegment(ix, iy, jx, jy) {
    constructor(i: IndexedPoint, j: IndexedPoint) : this(i.index, j.index, i.x, i.y, j.x, j.y)

    override fun intersects(other: LineSegment): Boolean {
        if (other is IndexedSegment) {
            if (other.hasIndex(indexA) && other.hasIndex(indexB)) {
                return true
            }
            if (other.hasIndex(indexA) || other.hasIndex(indexB)) {
                return false
            }
        }
        return super.intersects(other)
    }

    fun hasIndex(index: Int): Boolean {
        return index == indexA || index == indexB
    }
}
