/*
 * Handles taps on the play and pause icons of MediaActivity: the kind fixed at construction picks
 * whether the shared player is started or paused, and then the icons swap so the visible one
 * offers the other action.
 */
package xyz.jalvelio.xinniangequdaquan;

import android.view.View;
import android.widget.ImageView;

// Kind 0 handles the play button, kind 1 the pause button.
public final class PlayPauseListener implements View.OnClickListener {
   public final int kind;
   public final MediaActivity activity;
   public final ImageView playButton;
   public final ImageView pauseButton;

   public PlayPauseListener(int kind, MediaActivity activity, ImageView playButton, ImageView pauseButton) {
      this.kind = kind;
      this.activity = activity;
      this.playButton = playButton;
      this.pauseButton = pauseButton;
   }

   @Override
   public final void onClick(View v) {
      switch(this.kind) {
      // Play calls start on the same player instance, so it resumes where it paused and schedules
      // progress updates again.
      case 0:
         MediaActivity.startPlaybackFor(this.activity);
         this.activity.showPauseButton(this.playButton, this.pauseButton);
         break;
      case 1:
         MediaActivity.pausePlaybackFor(this.activity);
         this.activity.showPlayButton(this.playButton, this.pauseButton);
         break;
      default:
         throw null;
      }
   }
}
