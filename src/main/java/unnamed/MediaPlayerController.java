/*
 * A singleton that owns at most one MediaPlayer at a time, kept with its id in static fields, and
 * publishes playback state to a shared LongStore. play stops any current player, makes a new one
 * current and prepares it asynchronously, with listeners for prepare, completion and error.
 * release(player, state) tears down a player only if it is still current. stop tears down whatever
 * is current and publishes IdleState. These three methods are synchronized on the instance, so
 * their state changes do not interleave.
 */
package unnamed;

import kotlin.Unit;

import android.media.MediaPlayer;

public final class MediaPlayerController {
    public static MediaPlayer currentPlayer;
    public static String currentId;
    public static final MediaPlayerController INSTANCE;
    public static final LongStore store;

    static {
        StringDecoder.decodeString(-3337045022235394798L);
        INSTANCE = new MediaPlayerController();
        // The store starts in IdleState, so observers see idle before any play call.
        store = AbstractMember.create(IdleState.INSTANCE);
    }

    /** play under the name the book list uses. */
    public final Object lookup(String dataSource, String id) {
        return play(dataSource, id);
    }

    public final synchronized Object play(String dataSource, String id) {
        Object result;
        StringDecoder.decodeString(-3337044674343043822L);
        // getClass() on dataSource and id throws NullPointerException for a null argument before
        // any player is touched.
        dataSource.getClass();
        StringDecoder.decodeString(-3337044695817880302L);
        id.getClass();
        // Stopping first releases the previous player and publishes idle before the new player
        // becomes current.
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        currentPlayer = mediaPlayer;
        currentId = id;
        LongStore stateHolder = store;
        stateHolder.getClass();
        ReusableDialog reusableDialog = new ReusableDialog(id);
        // The ReusableDialog state for the new id is published before setDataSource, so it is
        // visible even if setup then fails.
        stateHolder.updateState(null, reusableDialog);
        try {
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this, id));
            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
            mediaPlayer.setOnErrorListener(new PlayerErrorListener(this, id));
            mediaPlayer.prepareAsync();
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = new Failure(error);
        }
        if (ResultBox.exceptionOrNull(result) != null) {
            // On failure, the new player is released and a PlaybackError for this id replaces the
            // state, but only if that player is still current.
            INSTANCE.release(mediaPlayer, new PlaybackError(id, StringDecoder.decodeString(-3337044743062520558L)));
        }
        return result;
    }


    public final synchronized void release(MediaPlayer mediaPlayer, NamedValue2 namedValue2) {
        // The identity check makes a late call for a player that a newer play has replaced do
        // nothing.
        if (currentPlayer == mediaPlayer) {
            // Errors from release are swallowed so the fields and published state are still reset.
            try {
                mediaPlayer.release();
            } catch (Throwable ignored) {
            }
            currentPlayer = null;
            currentId = null;
            LongStore longStore = store;
            longStore.getClass();
            longStore.updateState(null, namedValue2);
        }
    }

    /** stop under the name ServiceCloser calls (ResourceRegistry there). */
    public final void release() {
        stop();
    }

    public final synchronized void stop() {
        MediaPlayer mediaPlayer = currentPlayer;
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (Throwable ignored) {
            }
        }
        // The fields are cleared and IdleState is published even when no player existed, so
        // repeated stop calls leave the same result.
        currentPlayer = null;
        currentId = null;
        LongStore longStore = store;
        IdleState idleState = IdleState.INSTANCE;
        longStore.getClass();
        longStore.updateState(null, idleState);
    }
}
