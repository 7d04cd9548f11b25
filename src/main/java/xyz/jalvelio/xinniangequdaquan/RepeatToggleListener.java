/*
 * Handles taps on the two repeat icons: the icon shown while repeat is on turns it off, and the
 * other turns it on. Both go through MediaActivity setters that swap the icons' visibility and set
 * the repeating flag read when a track ends.
 */
package xyz.jalvelio.xinniangequdaquan;

import android.view.View;
import android.widget.ImageView;

import app.media.player.ViewIds;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 handles the "repeat on" icon (turns repeat off), kind 1 the "repeat off" icon (turns it on).
public final class RepeatToggleListener implements View.OnClickListener {
   public final int kind;
   public final MediaActivity activity;

   public RepeatToggleListener(int kind, MediaActivity activity) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      switch(this.kind) {
      case 0:
         // Both icons are looked up through findCachedView on each tap, which returns the stored
         // view after the first lookup; a null result throws before either setter runs.
         ImageView repeatOn = (ImageView)this.activity.findCachedView(ViewIds.ivRepeatOn);
         Intrinsics.checkNotNullExpressionValue(repeatOn, "ivRepeatOn");
         ImageView repeatOff = (ImageView)this.activity.findCachedView(ViewIds.ivRepeatOff);
         Intrinsics.checkNotNullExpressionValue(repeatOff, "ivRepeatOff");
         this.activity.setRepeatOff(repeatOn, repeatOff);
         break;
      case 1:
         ImageView onIcon = (ImageView)this.activity.findCachedView(ViewIds.ivRepeatOn);
         Intrinsics.checkNotNullExpressionValue(onIcon, "ivRepeatOn");
         ImageView offIcon = (ImageView)this.activity.findCachedView(ViewIds.ivRepeatOff);
         Intrinsics.checkNotNullExpressionValue(offIcon, "ivRepeatOff");
         this.activity.setRepeatOn(onIcon, offIcon);
         break;
      default:
         throw null;
      }
   }
}
