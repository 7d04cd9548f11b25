/*
 * Holds one static MediaPlayer that the media screen and ProgressUpdater share; switching tracks
 * replaces the instance, so readers fetch it afresh.
 */
package app.media.player;

import android.media.MediaPlayer;

/**
 * Holds the one player that every MediaActivity shares. It starts as an idle player, so the first
 * isPlaying() check in playTrack has an instance to ask.
 */
public final class PlayerHolder {
   public static MediaPlayer mediaPlayer = new MediaPlayer();
}
