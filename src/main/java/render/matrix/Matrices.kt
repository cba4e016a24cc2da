package render.matrix

import com.otaliastudios.opengl.core.Egloo
import com.otaliastudios.opengl.core.GlViewportAware
import com.otaliastudios.opengl.draw.GlDrawable
import com.otaliastudios.opengl.program.GlProgram
import gl.egl.MatrixOps

/**
 * 变换矩阵管理类。
 *
 * 继承自 [AppLogger]，持有视图、投影、中间结果和 MVP 四个 4x4 矩阵，
 * 负责在提交渲染前计算 MVP 矩阵。
 *
 * 矩阵说明：
 * - viewMatrix：视图矩阵，初始值拷贝自 [GlErrorChecker.initialMatrix]
 * - projectionMatrix：投影矩阵，初始值拷贝自 [GlErrorChecker.initialMatrix]
 * - modelMatrix：中间结果矩阵，由 [updateMatrices] 计算
 * - mvpMatrix：最终提交给渲染器的 MVP 矩阵
 */
open class Matrices : GlViewportAware() {

    /** 视图矩阵，4x4 = 16 元素，初始值拷贝自 [GlErrorChecker.initialMatrix] */
    val viewMatrix: FloatArray = MatrixOps.copyOf(Egloo.IDENTITY_MATRIX)

    /** 投影矩阵，4x4 = 16 元素，初始值拷贝自 [GlErrorChecker.initialMatrix] */
    val projectionMatrix: FloatArray = MatrixOps.copyOf(Egloo.IDENTITY_MATRIX)

    /** 中间结果矩阵，4x4 = 16 元素，初始全为 0 */
    val modelMatrix = FloatArray(16)

    /** MVP（Model-View-Projection）矩阵，最终提交给渲染器用于顶点变换 */
    val mvpMatrix = FloatArray(16)

    /**
     * 使用指定的可绘制对象和渲染器渲染此实体。
     *
     * 流程：准备 → 把场景矩阵交给可绘制对象 → 更新矩阵 → 提交给渲染器。
     *
     * @param renderer 执行渲染的具体渲染器
     * @param drawable 可绘制对象，提供自身的变换矩阵
     */
    fun draw(renderer: GlProgram, drawable: GlDrawable) {
        ensureViewportSize()
        drawable.setViewportSize(viewportWidth, viewportHeight)
        updateMatrices(drawable)
        renderer.draw(drawable, mvpMatrix)
    }

    /**
     * 计算 MVP 矩阵。
     *
     * - 第一步：viewMatrix 与 drawable 的矩阵相乘，结果写入 modelMatrix
     * - 第二步：projectionMatrix 与 modelMatrix 相乘，结果写入 mvpMatrix
     *
     * @param drawable 可绘制对象，提供自身的变换矩阵
     */
    fun updateMatrices(drawable: GlDrawable) {
        MatrixOps.multiply(modelMatrix, viewMatrix, drawable.modelMatrix)
        MatrixOps.multiply(mvpMatrix, projectionMatrix, modelMatrix)
    }

    companion object {
        /** 空实现。 */
        @JvmStatic
        fun resetState() {}

        /** 空实现。 */
        @JvmStatic
        fun releaseState() {}
    }
}
