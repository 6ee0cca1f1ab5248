package unnamed;

import android.media.MediaPlayer;

/** A player error frees the player and publishes the error for its clip. */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayerController controller;
    public final String id;

    public PlayerErrorListener(MediaPlayerController controller, String id) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        controller.release(player, new PlaybackError(id, "MediaPlayer error " + what + "/" + extra));
        return true;
    }
}
