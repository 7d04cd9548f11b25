package xyz.jalvelio.xinniangequdaquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

// Kind 0 steps to the previous track, kind 1 to the next one, wrapping around at both ends.
public final class TrackStepListener implements View.OnClickListener {
   public final int kind;
   public final Object activity;
   public final Object button;
   public final Object text;
   public final Object text1;
   public final Object text2;
   public final Object text3;
   public final Object button1;

   /**
    * The field names differ from their roles: button holds the seek bar, text the countdown, text1
    * the title, text2 the lyrics, text3 the play icon and button1 the pause icon.
    */
   public TrackStepListener(int kind, Object activity, Object seekBar, Object countdownView, Object playingView, Object lyricsView, Object playButton, Object pauseButton) {
      this.kind = kind;
      this.activity = activity;
      this.button = seekBar;
      this.text = countdownView;
      this.text1 = playingView;
      this.text2 = lyricsView;
      this.text3 = playButton;
      this.button1 = pauseButton;
   }

   @Override
   public final void onClick(View v) {
      switch(this.kind) {
      case 0:
         ((MediaActivity)this.activity).maybeShowInterstitial();
         MediaActivity previous = (MediaActivity)this.activity;
         if(previous.currentTrack > 1) {
            --previous.currentTrack;
         } else {
            // Wraps from the first track to the last, so track 1 goes to 36.
            previous.currentTrack = previous.trackCount;
         }

         previous = (MediaActivity)this.activity;
         previous.playTrack((SeekBar)this.button, (TextView)this.text, (TextView)this.text1, (TextView)this.text2, previous.currentTrack);
         ((MediaActivity)this.activity).showPauseButton((ImageView)this.text3, (ImageView)this.button1);
         ((MediaActivity)this.activity).resetProgress((SeekBar)this.button);
         break;
      case 1:
         ((MediaActivity)this.activity).maybeShowInterstitial();
         MediaActivity next = (MediaActivity)this.activity;
         if(next.currentTrack < next.trackCount) {
            ++next.currentTrack;
         } else {
            // Wraps from trackCount back to 1. When the last track finishes with repeat off, the
            // completion listener's click also lands here.
            next.currentTrack = 1;
         }

         next = (MediaActivity)this.activity;
         next.playTrack((SeekBar)this.button, (TextView)this.text, (TextView)this.text1, (TextView)this.text2, next.currentTrack);
         ((MediaActivity)this.activity).showPauseButton((ImageView)this.text3, (ImageView)this.button1);
         ((MediaActivity)this.activity).resetProgress((SeekBar)this.button);
         break;
      default:
         throw null;
      }
   }
}
