package ad

import android.view.View

/** What the ad SDK asks of the app: its ad key, the splash view and whether ads may show. */
interface AdConfigProvider {
    fun appKey(): String
    fun splashView(): View?
    fun adEnabled(): Boolean
}
