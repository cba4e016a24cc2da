package viewutil

import android.view.MotionEvent
import android.view.View

object TouchHitTester {

    fun isTouchInside(view: View?, event: MotionEvent): Boolean {
        if (view == null) {
            return false
        }
        // left, top
        val locations = IntArray(2)
        view.getLocationOnScreen(locations)
        val left = locations[0]
        val top = locations[1]
        // the view's place is on the screen, so the touch is taken there too (rawX, rawY)
        return event.rawX >= left && event.rawX <= left + view.width
                && event.rawY >= top && event.rawY <= top + view.height
    }

}
