// Stand-in for the ad SDK's load listener: the splash ad is never loaded here, so it only carries the activity.
package app.ad.core.listener

import android.app.Activity

class AdLoadListener(val activity: Activity)
