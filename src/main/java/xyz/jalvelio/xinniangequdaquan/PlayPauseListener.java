package xyz.jalvelio.xinniangequdaquan;

import android.view.View;
import android.widget.ImageView;

// Kind 0 handles the play button, kind 1 the pause button.
public final class PlayPauseListener implements View.OnClickListener {
   public final int kind;
   public final Object activity;
   public final Object button;
   public final Object button1;

   /**
    * button is the play icon and button1 the pause icon, in the order onCreate passes them.
    */
   public PlayPauseListener(int kind, Object activity, Object button, Object button1) {
      this.kind = kind;
      this.activity = activity;
      this.button = button;
      this.button1 = button1;
   }

   /**
    * Play starts the shared player and then shows the pause icon, and pause does the reverse. Any
    * other kind throws.
    */
   @Override
   public final void onClick(View v) {
      switch(this.kind) {
      case 0:
         MediaActivity.startPlaybackFor((MediaActivity)this.activity);
         ((MediaActivity)this.activity).showPauseButton((ImageView)this.button, (ImageView)this.button1);
         break;
      case 1:
         MediaActivity.pausePlaybackFor((MediaActivity)this.activity);
         ((MediaActivity)this.activity).showPlayButton((ImageView)this.button, (ImageView)this.button1);
         break;
      default:
         throw null;
      }
   }
}
