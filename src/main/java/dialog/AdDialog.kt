package dialog

import android.app.Activity
import android.app.Dialog

/**
 * The home page's ad dialog for the ad slot [adId]. Ad services are not rebuilt here: it shows
 * as a plain dialog with no ad content.
 */
class AdDialog(activity: Activity, val adId: String) : Dialog(activity)
