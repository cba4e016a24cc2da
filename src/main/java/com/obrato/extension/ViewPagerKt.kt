/*
 * Adds a page change listener to a ViewPager that forwards only the newly selected page index to a
 * lambda and ignores scroll events.
 */
package com.obrato.extension

import androidx.viewpager.widget.ViewPager

fun ViewPager.addPageSelectedListener(listener: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            listener.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    })
}
