package span

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/** Paints the characters from start to end with a horizontal gradient from startColor to endColor. */
class GradientTextSpan(
    private val start: Int,
    private val end: Int,
    private val startColor: Int,
    private val endColor: Int,
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        val width = tp.textSize * (end - start)
        tp.shader = LinearGradient(0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP)
    }
}
