/*
 * Extends PointF with a fixed integer index, which IndexedSegment copies into its two endpoint
 * indices.
 */
package app.geometry

import android.graphics.PointF

internal class IndexedPoint(
    val index: Int, x: Float, y: Float
) : PointF(x, y)
