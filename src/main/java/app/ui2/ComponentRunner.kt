package app.ui2

import android.view.ViewGroup
import androidx.activity.ComponentActivity

class ComponentRunner(
    val activity: ComponentActivity,
    val placement: String,
    val container: ViewGroup,
    val onShow: () -> Unit,
    val onDismiss: () -> Unit
) {

    fun runActions() {
        onShow()

        onDismiss()
    }
}
