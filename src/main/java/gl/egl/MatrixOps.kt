/*
 * Only copyOf returns a new array; multiply writes into result, and every other call changes m in
 * place.
 */
package gl.egl

import android.opengl.Matrix

/** 4x4 matrix operations in place, over android.opengl.Matrix at offset 0. */
object MatrixOps {
    fun scaleM(m: FloatArray, x: Float, y: Float, z: Float) = Matrix.scaleM(m, 0, x, y, z)
    fun rotateM(m: FloatArray, angle: Float, x: Float, y: Float, z: Float) = Matrix.rotateM(m, 0, angle, x, y, z)
    fun translateM(m: FloatArray, x: Float, y: Float, z: Float) = Matrix.translateM(m, 0, x, y, z)
    /**
     * Inverts from a copy so the input and output arrays differ; returns false when m has no
     * inverse.
     */
    fun invertM(m: FloatArray) = Matrix.invertM(m, 0, m.copyOf(), 0)
    fun copyOf(m: FloatArray): FloatArray = m.copyOf()
    fun multiply(result: FloatArray, lhs: FloatArray, rhs: FloatArray) = Matrix.multiplyMM(result, 0, lhs, 0, rhs, 0)
}
