package unnamed;

import android.content.Context;
import android.content.Intent;

import dev.pelrivio.announcement.AnnouncementTtsForegroundService;

// Starts the announcement service in the foreground (a start with no action turns it on).
public final class AnnouncementLauncher {
    private AnnouncementLauncher() {
    }

    public static void start(Context context) {
        context.startForegroundService(new Intent(context, AnnouncementTtsForegroundService.class));
    }
}
