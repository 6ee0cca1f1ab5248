package unnamed;

import android.media.MediaPlayer;

/** Starts a prepared player and publishes that its clip plays (only while it is still the current one). */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerController controller;
    public final String id;

    public PlayerPreparedListener(MediaPlayerController controller, String id) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        synchronized (controller) {
            if (MediaPlayerController.currentPlayer != player) {
                return;
            }
            player.start();
            MediaPlayerController.store.updateState(null, new PlayingState(id));
        }
    }
}
