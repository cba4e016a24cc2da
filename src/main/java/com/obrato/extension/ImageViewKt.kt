/*
 * Glide helpers for ImageView. loadImage chains an optional placeholder and error resource, caches
 * all disk data and picks a cross-fade or plain transition before loading into the view. playGif
 * loads a GIF resource, sets its loop count and calls back when the animation ends.
 */
package com.obrato.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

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
    // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk.
    val request = (Glide.with(this).load(url)
        .withPlaceholderRes(placeholder)
        .withErrorRes(error)
        .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<Drawable>)
        .transition(createTransition(crossFade)) as RequestBuilder<Drawable>
    request
        .into(this)
}

/**
 * With this null default, loadImage sets no placeholder or error image unless a resource ID is
 * passed.
 */
@JvmField
val defaultResId: Int? = null

/**
 * A null ID leaves the builder unchanged, so callers can skip the option without branching.
 */
fun <T> RequestBuilder<T>.withPlaceholderRes(placeholder: Int?): RequestBuilder<T> {
    return if (placeholder != null) placeholder(placeholder) as RequestBuilder<T> else this
}

fun <T> RequestBuilder<T>.withErrorRes(error: Int?): RequestBuilder<T> {
    return if (error != null) error(error) as RequestBuilder<T> else this
}

/**
 * Only an explicit true cross-fades; false and null both give default options with no animation.
 */
fun createTransition(crossFade: Boolean?): DrawableTransitionOptions =
    when (crossFade) {
        true -> DrawableTransitionOptions.withCrossFade()
        else -> DrawableTransitionOptions()
    }

/**
 * 播放gif,结束后执行[onEnd]
 */
fun ImageView.playGif(resId: Int, loopCount:Int = -1,onEnd: (() -> Unit)? = null) {
    Glide.with(this)
        .asGif()
        .load(resId)
        .listener(object : RequestListener<GifDrawable>{
            override fun onResourceReady(
                resource: GifDrawable?,
                model: Any?,
                target: Target<GifDrawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // The default -1 matches GifDrawable.LOOP_FOREVER, so the animation keeps looping
                // and onEnd does not fire unless a finite count is passed.
                resource?.setLoopCount(loopCount)
                resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback(){
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        onEnd?.invoke()
                    }
                })
                // Returning false in both listener methods lets Glide still put the resource, or
                // the error, on the view.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(this)
}
