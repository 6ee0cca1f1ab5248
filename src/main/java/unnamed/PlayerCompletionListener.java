package unnamed;

import android.media.MediaPlayer;

/** A clip that played to its end frees its player and leaves the controller idle. */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayerController controller;

    public PlayerCompletionListener(MediaPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        controller.release(player, IdleState.INSTANCE);
    }
}
