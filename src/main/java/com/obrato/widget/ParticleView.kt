/*
 * Animates waves of bitmap sprites that fall down the view and lets the user tap them. A
 * self-rescheduling Handler chain adds each wave's sprites to a shared list, and onDraw advances,
 * prunes and draws that list every frame. Taps remove the hit sprite, count it, fire the callback,
 * and may play a sound. configure must run before start; with no bitmap, spawning stops at once
 * and schedules no further waves.
 */
package com.obrato.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import codec.StringDecoder
import app.text2.dpToPx
import kotlin.random.Random

class ParticleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {

	private val paint: Paint by lazy {
		Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
			style = Paint.Style.FILL
			textSize = dpToPx(22).toFloat()
		}
	}

	private val handler = Handler(Looper.getMainLooper())
	private val sprites = mutableListOf<Sprite>()
	private var running = false
	private var bitmap: Bitmap? = null
	private var onSpriteTapped: (() -> Unit)? = null

	private var playSoundOnTap = false
	private var tapCount = 0

	/**
	 * The paint colour is used both for the bitmaps and for the tap text, so its alpha also
	 * affects the bitmaps.
	 */
	fun configure(bitmap: Bitmap, color: Int = 0xfffbeeda.toInt(), playSoundOnTap: Boolean = true, onTap: (() -> Unit)? = null) {
		paint.color = color
		this.bitmap = bitmap
		this.onSpriteTapped = onTap
		this.playSoundOnTap = playSoundOnTap
	}

	fun playSound(context: Context) {
		// Any exception from creating or starting the player is printed instead of being thrown,
		// so a failed sound never interrupts the tap.
		kotlin.runCatching {
			// create() hands back a player that is already prepared; it is released once the sound ends
			MediaPlayer.create(context, R.raw.tap_sound).apply { setOnCompletionListener { it.release() } }.start()
		}.getOrElse { it.printStackTrace() }
	}

	/**
	 * Calls stop first so that an earlier wave chain cannot keep running alongside the new one.
	 */
	fun start() {
		stop()
		running = true
		tapCount = 0
		spawnSprites()
		invalidate()
	}

	fun stop() {
		running = false
		// Dropping every pending callback also cancels sprites that were scheduled but not yet
		// added.
		handler.removeCallbacksAndMessages(null)
		sprites.clear()
	}

	fun tapCount(): Int = tapCount

	/**
	 * Spreads 3 to 5 sprites (the upper bound of nextInt is exclusive) into evenly spaced columns.
	 * For example, with a width of 600 and 5 sprites the spacing is 100, and each sprite gets the
	 * same random offset below 100. Each sprite appears after 0 to 499 ms.
	 */
	private fun spawnSprites() {
		val bitmap = bitmap ?: return
		val count = Random.nextInt(3, 6)

		val r = Random.nextFloat()

		val startX = r / (count + 1) * width

		(0 until count).map { index ->
			BitmapSprite(bitmap, width / (count + 1f) * index + startX, 1.0f, Random.nextFloat() * 4 + 10)
		}.shuffled().forEach { sprite ->
			val delay = Random.nextLong(0, 500)
			handler.postDelayed({
				sprites += sprite
			}, delay)
		}

		// The next wave follows 500 to 999 ms later, and this repeats until stop is called.
		val delay = Random.nextLong(500, 1000)

		handler.postDelayed({
			spawnSprites()
		}, delay)
	}

	override fun onDraw(canvas: Canvas) {
		// The iterator allows finished sprites to be removed safely during the pass.
		val iterator = sprites.iterator()
		while (iterator.hasNext()) {
			val sprite = iterator.next()
			sprite.update(canvas)
			if (sprite.isGone()) {
				iterator.remove()
			} else {
				sprite.draw(canvas, paint)
			}
		}
		// Requesting another frame keeps the loop going. Movement is measured per frame, not per
		// unit of time.
		invalidate()
	}

	override fun onTouchEvent(event: MotionEvent?): Boolean {
		event ?: return false
		// Only the first matching sprite in list order is taken, so overlapping sprites are
		// removed one per tap.
		val hit = sprites.find { it.hitTest(event) }
		if (hit != null) {
			sprites.remove(hit)
			tapCount++
			this@ParticleView.onSpriteTapped?.invoke()
			sprites.add(TextSprite(event.x, event.y))
			if (playSoundOnTap) { playSound(context) }
			return true
		}
		return super.onTouchEvent(event)
	}

	interface Sprite {
		fun update(canvas: Canvas)
		fun draw(canvas: Canvas, paint: Paint)
		fun isGone(): Boolean
		fun hitTest(event: MotionEvent): Boolean
	}

	/**
	 * Moves by a fixed step on every update. It leaves the screen, or wraps around when wrap is
	 * set, once it passes an edge.
	 */
	class BitmapSprite(val bitmap: Bitmap, val startX: Float = 0f, val speedX: Float = 0.5f, val speedY: Float = 8f, val wrap: Boolean = false) : Sprite {

		private var posX = startX
		private var posY = 0f
		private var velocityX = speedX
		private var velocityY = speedY
		private var gone = false
		private val width = bitmap.width
		private val height = bitmap.height
		private var right = 0f
		private var bottom = 0f

		override fun update(canvas: Canvas) {
			posX += velocityX
			if (velocityX > 0 && posX > canvas.width) { if (wrap) posX = 0f else gone = true }
			if (velocityX < 0 && right < 0) { if (wrap) posX = canvas.width.toFloat() else gone = true }

			posY += velocityY
			if (velocityY > 0 && posY > canvas.height) { if (wrap) posY = 0f else gone = true }
			if (velocityY < 0 && bottom < 0) { if (wrap) posY = canvas.height.toFloat() else gone = true }

			// right and bottom are only updated after the move. Until the first update they are 0,
			// so hitTest cannot match before then.
			right = posX + width
			bottom = posY + height
		}

		override fun draw(canvas: Canvas, paint: Paint) {
			if (gone) return
			canvas.drawBitmap(bitmap, posX, posY, paint)
		}

		override fun isGone(): Boolean = gone

		override fun hitTest(event: MotionEvent): Boolean {
			if (gone) return false
			if (event.action != MotionEvent.ACTION_DOWN) return false
			val x = event.x
			val y = event.y
			if (x in posX..right && y in posY..bottom) return true
			return false
		}
	}

	/**
	 * Shows the decoded text at the tap point. It rises 2 px per frame and disappears after
	 * dpToPx(28): 84 px would take 42 frames.
	 */
	class TextSprite(x: Float, y: Float) : Sprite {
		private var posX = x
		private var posY = y
		private var gone = false
		private val riseSpeed = -2f
		private val fadeLimitY = y - dpToPx(28)

		override fun update(canvas: Canvas) {
			posY += riseSpeed
			if (posY <= fadeLimitY) { gone = true }
		}

		override fun draw(canvas: Canvas, paint: Paint) {
			if (gone) return
			canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), posX, posY, paint)
		}

		override fun isGone(): Boolean = gone
		override fun hitTest(event: MotionEvent): Boolean = false
	}
}
