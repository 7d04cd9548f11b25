/*
 * Handles the previous and next buttons of MediaActivity. Each tap first lets
 * maybeShowInterstitial count or show an ad, then moves activity.currentTrack, plays that track,
 * shows the pause icon and puts the seek bar back to 0. The track number lives on the activity, so
 * this listener, the completion handler's click and onCreate all share it.
 */
package xyz.jalvelio.xinniangequdaquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

// Kind 0 steps to the previous track, kind 1 to the next one, wrapping around at both ends.
public final class TrackStepListener implements View.OnClickListener {
   public final int kind;
   public final MediaActivity activity;
   public final SeekBar seekBar;
   public final TextView countdownView;
   public final TextView playingView;
   public final TextView lyricsView;
   public final ImageView playButton;
   public final ImageView pauseButton;

   public TrackStepListener(int kind, MediaActivity activity, SeekBar seekBar, TextView countdownView, TextView playingView, TextView lyricsView, ImageView playButton, ImageView pauseButton) {
      this.kind = kind;
      this.activity = activity;
      this.seekBar = seekBar;
      this.countdownView = countdownView;
      this.playingView = playingView;
      this.lyricsView = lyricsView;
      this.playButton = playButton;
      this.pauseButton = pauseButton;
   }

   @Override
   public final void onClick(View v) {
      switch(this.kind) {
      case 0:
         this.activity.maybeShowInterstitial();
         // Wraps from the first track to the last: with currentTrack 1 and trackCount 36, the
         // previous track is 36.
         if(this.activity.currentTrack > 1) {
            --this.activity.currentTrack;
         } else {
            this.activity.currentTrack = this.activity.trackCount;
         }

         this.activity.playTrack(this.seekBar, this.countdownView, this.playingView, this.lyricsView, this.activity.currentTrack);
         // Pause is shown because playTrack has already started playback; the seek bar is reset
         // only after playTrack has set its new maximum.
         this.activity.showPauseButton(this.playButton, this.pauseButton);
         this.activity.resetProgress(this.seekBar);
         break;
      case 1:
         this.activity.maybeShowInterstitial();
         // Wraps from the last track to the first: with trackCount 36, track 36 steps to 1.
         if(this.activity.currentTrack < this.activity.trackCount) {
            ++this.activity.currentTrack;
         } else {
            this.activity.currentTrack = 1;
         }

         this.activity.playTrack(this.seekBar, this.countdownView, this.playingView, this.lyricsView, this.activity.currentTrack);
         this.activity.showPauseButton(this.playButton, this.pauseButton);
         this.activity.resetProgress(this.seekBar);
         break;
      default:
         throw null;
      }
   }
}
