package app.health

import android.widget.ImageView
import com.obrato.extension.loadImage

/**
 * Loads whatever UserManager.getAvatar2() returns into this view.
 */
fun ImageView.loadAvatar() {
    this.loadImage(UserManager.getAvatar2())
}
