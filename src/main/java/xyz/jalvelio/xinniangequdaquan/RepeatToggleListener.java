package xyz.jalvelio.xinniangequdaquan;

import android.view.View;
import android.widget.ImageView;

import app.media.player.ViewIds;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 handles the "repeat on" icon (turns repeat off), kind 1 the "repeat off" icon (turns it on).
public final class RepeatToggleListener implements View.OnClickListener {
   public final int kind;
   public final Object activity;

   public RepeatToggleListener(int kind, Object activity) {
      this.kind = kind;
      this.activity = activity;
   }

   /**
    * Both kinds fetch the icons through findCachedView, so the layout must contain ivRepeatOn and
    * ivRepeatOff. Any other kind throws.
    */
   @Override
   public final void onClick(View v) {
      switch(this.kind) {
      case 0:
         MediaActivity target = (MediaActivity)this.activity;
         ImageView repeatOn = (ImageView)target.findCachedView(ViewIds.ivRepeatOn);
         Intrinsics.checkNotNullExpressionValue(repeatOn, "ivRepeatOn");
         ImageView repeatOff = (ImageView)((MediaActivity)this.activity).findCachedView(ViewIds.ivRepeatOff);
         Intrinsics.checkNotNullExpressionValue(repeatOff, "ivRepeatOff");
         // Tapping the visible on icon turns repeat off and swaps the icons, so the off icon
         // becomes the one to tap next.
         target.setRepeatOff(repeatOn, repeatOff);
         break;
      case 1:
         MediaActivity owner = (MediaActivity)this.activity;
         ImageView onIcon = (ImageView)owner.findCachedView(ViewIds.ivRepeatOn);
         Intrinsics.checkNotNullExpressionValue(onIcon, "ivRepeatOn");
         ImageView offIcon = (ImageView)((MediaActivity)this.activity).findCachedView(ViewIds.ivRepeatOff);
         Intrinsics.checkNotNullExpressionValue(offIcon, "ivRepeatOff");
         owner.setRepeatOn(onIcon, offIcon);
         break;
      default:
         throw null;
      }
   }
}
