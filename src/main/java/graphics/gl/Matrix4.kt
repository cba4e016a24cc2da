/*
 * Extensions for a 4x4 matrix stored as a 16-float array, covering scale, rotation, translation
 * and inversion. Each operation first checks the size, throwing for any other length. It then
 * passes the array to MatrixOps and returns the same array, so calls can be chained.
 */
package graphics.gl

import gl.egl.MatrixOps

fun FloatArray.scale(x: Float = 1f, y: Float = 1f, z: Float = 1f) = checkMatrixSize().also {
    MatrixOps.scaleM(this, x, y, z)
}

fun FloatArray.rotate(angle: Float, axisX: Float, axisY: Float, axisZ: Float) = checkMatrixSize().also {
    MatrixOps.rotateM(this, angle, axisX, axisY, axisZ)
}

fun FloatArray.translate(x: Float = 0f, y: Float = 0f, z: Float = 0f) = checkMatrixSize().also {
    MatrixOps.translateM(this, x, y, z)
}

fun FloatArray.invertInPlace() = checkMatrixSize().also { MatrixOps.invertM(this) }

/**
 * The single-axis variants leave the other factors at their defaults, so scaleX(2f) passes y and z
 * as 1f.
 */
fun FloatArray.scaleX(x: Float): FloatArray = scale(x = x)

fun FloatArray.scaleY(y: Float): FloatArray = scale(y = y)

fun FloatArray.scaleZ(z: Float): FloatArray = scale(z = z)

/**
 * The rotate variants fix a unit axis, so rotateX(a) rotates about (1, 0, 0).
 */
fun FloatArray.rotateX(angle: Float): FloatArray = rotate(angle, 1f, 0f, 0f)

fun FloatArray.rotateY(angle: Float): FloatArray = rotate(angle, 0f, 1f, 0f)

fun FloatArray.rotateZ(angle: Float): FloatArray = rotate(angle, 0f, 0f, 1f)

fun FloatArray.translateX(x: Float): FloatArray = translate(x = x)

fun FloatArray.translateY(y: Float): FloatArray = translate(y = y)

fun FloatArray.translateZ(z: Float): FloatArray = translate(z = z)

fun FloatArray.invert(): FloatArray = invertInPlace()

private fun FloatArray.checkMatrixSize() = if (size != 16) {
    throw RuntimeException("Need a 16 values matrix.")
} else {
    this
}
