/*
 * Provides a settings row that inflates its own layout into itself and exposes the icon, title,
 * right-hand text and switch as properties. Initial values come from XML attributes read once in
 * init. After that, callers change them through the properties, which write straight to the bound
 * views.
 */
package com.obrato.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import com.obrato.widget.databinding.HbViewSettingItemBinding

class SettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = HbViewSettingItemBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The third argument is the right slot of rightText. Hiding clears all four compound
     * drawables.
     */
    fun setArrowVisible(visible: Boolean) {
        if (visible) {
            binding.rightText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.丨1,
                0
            )
        } else {
            binding.rightText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    val icon: Drawable?
        get() = binding.icon.drawable

    fun setIcon(resId: Drawable?) {
        binding.icon.setImageDrawable(resId)
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.icon.setImageResource(resId)
    }

    var iconVisible: Boolean
        get() = binding.icon.isVisible
        set(value) {
            binding.icon.isVisible = value
        }

    /**
     * Starts as binding.rightSwitch. Assigning another switch here does not change which view
     * showSwitch toggles.
     */
    var switch: SwitchCompat = binding.rightSwitch

    var showSwitch: Boolean
        get() = binding.rightSwitch.isVisible
        set(value) {
            // The switch and the right text are mutually exclusive, so showing one hides the
            // other.
            binding.rightSwitch.isVisible = value
            binding.rightText.isVisible = !value
        }

    var rightText: CharSequence
        get() = binding.rightText.text
        set(value) {
            binding.rightText.text = value
        }


    /**
     * Kotlin runs initializers in declaration order, so binding already exists here. Moving this
     * block above binding would touch an uninitialized property.
     */
    init {

        val theme = context.theme
        // When an attribute is unset, the title is empty, the switch is hidden, and the icon and
        // arrow are shown.
        val a = theme.obtainStyledAttributes(attrs, R.styleable.丨i, defStyleAttr, 0)
        setIcon(a.getDrawable(R.styleable.丨i_丨Il丨i1l1))
        title = a.getString(R.styleable.丨i_ii1l) ?: ""
        showSwitch = a.getBoolean(R.styleable.丨i_Iil1l, false)
        iconVisible = a.getBoolean(R.styleable.丨i_丨1L, true)
        setArrowVisible(a.getBoolean(R.styleable.丨i_丨i1LII丨, true))

        // Recycle only after every read, because the array must not be used afterwards.
        a.recycle()

        binding.rightSwitch.highlightColor = 0xFF01D2A5.toInt()
    }
}
