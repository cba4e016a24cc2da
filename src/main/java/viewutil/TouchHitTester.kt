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
        return event.x >= left && event.x <= left + view.width
                && event.y >= top && event.y <= top + view.height
    }

}
