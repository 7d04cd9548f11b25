/*
 * A Runnable that copies the shared player's position into the media screen's seek bar, then posts
 * itself again on the activity's handler. Posting it once starts a loop that lasts until active
 * turns false.
 */
package app.media.player;

import android.widget.SeekBar;

import xyz.jalvelio.xinniangequdaquan.MediaActivity;

/**
 * Moves the media screen's seek bar to the player's position, whose listener then updates the
 * countdown, and runs again a second later while the activity is active.
 */
public final class ProgressUpdater implements Runnable {
   public final MediaActivity activity;

   public ProgressUpdater(MediaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      ((SeekBar)this.activity.findCachedView(ViewIds.seekBar)).setProgress(PlayerHolder.mediaPlayer.getCurrentPosition());
      // Because active is checked after the update, one last tick still runs once the screen goes
      // inactive, but no further tick is posted.
      if(this.activity.active) {
         this.activity.mHandler.postDelayed(this, 1000L);
      }
   }
}
