package app.health

import android.widget.ImageView
import com.obrato.extension.loadImage

/**
 * Loads whatever UserManager.avatar returns into this view.
 */
fun ImageView.loadAvatar() {
    this.loadImage(UserManager.avatar)
}
