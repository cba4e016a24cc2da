/*
 * Converts Kotlin primitive arrays into NIO buffers that are ready for reading, the form OpenGL
 * calls take. Each conversion allocates a buffer of the array's length through the opengl types
 * helpers, copies the values in, then flips it. After the flip, the position is 0 and the limit
 * equals the length, so a 3-element array gives limit 3.
 */
package graphics.gl

import com.otaliastudios.opengl.types.byteBuffer
import com.otaliastudios.opengl.types.floatBuffer
import com.otaliastudios.opengl.types.intBuffer
import com.otaliastudios.opengl.types.shortBuffer
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.ShortBuffer

fun IntArray.toIntBuffer(): IntBuffer = intBuffer(size).apply {
    put(this@toIntBuffer)
    (this as Buffer).flip()
}

fun FloatArray.toFloatBuffer(): FloatBuffer = floatBuffer(size).apply {
    put(this@toFloatBuffer)
    (this as Buffer).flip()
}

fun ShortArray.toShortBuffer(): ShortBuffer = shortBuffer(size).apply {
    put(this@toShortBuffer)
    (this as Buffer).flip()
}

fun ByteArray.toByteBuffer(): ByteBuffer = byteBuffer(size).apply {
    put(this@toByteBuffer)
    (this as Buffer).flip()
}

/**
 * The vararg values are copied into a new array before the buffer is filled, so the buffer holds
 * exactly the arguments in order.
 */
fun intBufferOf(vararg elements: Int) = elements.copyOf().toIntBuffer()

fun byteBufferOf(vararg elements: Byte) = elements.copyOf().toByteBuffer()

fun shortBufferOf(vararg elements: Short) = elements.copyOf().toShortBuffer()

fun floatBufferOf(vararg elements: Float) = elements.copyOf().toFloatBuffer()

@Deprecated(
    message = "Do not use this.",
    replaceWith = ReplaceWith("ByteBuffer(size)")
)
fun newByteBuffer(size: Int): ByteBuffer = byteBuffer(size)

@Deprecated(
    message = "Do not use this.",
    replaceWith = ReplaceWith("FloatBuffer(size)")
)
fun newFloatBuffer(size: Int): FloatBuffer = floatBuffer(size)
