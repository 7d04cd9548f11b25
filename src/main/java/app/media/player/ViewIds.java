/*
 * Gathers four R.id values in one class; ProgressUpdater reads seekBar from here when it looks up
 * the bar.
 */
package app.media.player;

import xyz.jalvelio.xinniangequ.R;

/**
 * The view ids that MediaActivity.findCachedView looks up, as R.id gives them.
 */
public final class ViewIds {
   public static final int ivRepeatOn = R.id.ivRepeatOn;
   public static final int ivRepeatOff = R.id.ivRepeatOff;
   public static final int ivNext = R.id.ivNext;
   public static final int seekBar = R.id.seekBar;
}
