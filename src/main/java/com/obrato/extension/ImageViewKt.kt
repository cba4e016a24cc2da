package com.obrato.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import loading.LoadException
import loading.LoadRequest
import request.LoadListener
import source.DataOrigin
import target.EventSender
import transition.CrossFadeTransition
import transition.ImageTransition
import transition.PlainTransition

/**
 * [url] 图片地址
 * [placeholder]  placeholder资源ID
 * [error]  error资源ID
 * [crossFade]  true 使用淡入淡出的动画
 */
fun ImageView.loadImage(
    url: String?,
    @DrawableRes
    placeholder: Int? = defaultResId,
    @DrawableRes
    error: Int? = defaultResId,
    crossFade: Boolean? = false,
) {
    val request = (Glide.with(this).load(url)
        .withPlaceholderRes(placeholder)
        .withErrorRes(error)
        .丨iLILLL(LoadRequest.ALL) as RequestBuilder<Drawable>)
        .丨丨(createTransition(crossFade)) as RequestBuilder<Drawable>
    request
        .into(this)
}

@JvmField
val defaultResId: Int? = null

fun <T> RequestBuilder<T>.withPlaceholderRes(placeholder: Int?): RequestBuilder<T> {
    return if (placeholder != null) 丨丨1lL11(placeholder) as RequestBuilder<T> else this
}

fun <T> RequestBuilder<T>.withErrorRes(error: Int?): RequestBuilder<T> {
    return if (error != null) lilL(error) as RequestBuilder<T> else this
}

fun createTransition(crossFade: Boolean?): ImageTransition =
    when (crossFade) {
        true -> CrossFadeTransition()
        else -> PlainTransition()
    }

/**
 * 播放gif,结束后执行[onEnd]
 */
fun ImageView.playGif(resId: Int, loopCount:Int = -1,onEnd: (() -> Unit)? = null) {
    Glide.with(this)
        .lilL()
        .丨1Li丨丨(resId)
        .I丨I(object : LoadListener<GifDrawable>{
            override fun onResourceReady(
                resource: GifDrawable?,
                model: Any?,
                target: EventSender<GifDrawable>?,
                dataSource: DataOrigin?,
                isFirstResource: Boolean
            ): Boolean {
                resource?.setLoopCount(loopCount)
                resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback(){
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        onEnd?.invoke()
                    }
                })
                return false
            }

            override fun onLoadFailed(
                e: LoadException?,
                model: Any?,
                target: EventSender<GifDrawable>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(this)
}
