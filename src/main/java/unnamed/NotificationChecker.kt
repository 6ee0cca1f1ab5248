/*
 * Answers whether the user currently allows this app's notifications, through the platform
 * NotificationManager fetched once from the given context.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context

// Reads notification settings of the app.
class NotificationChecker(context: Context) {
    @JvmField
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()
}
