/*
 * Robolectric tests of the playing screen. Each test opens MediaActivity with the intent that
 * MainActivity.openMedia starts, then drives its buttons, seek bar and main looper.
 * ShadowMediaPlayer plays the decoder's part and gives every source a 125.5 s length.
 * PlayerHolder.mediaPlayer is replaced before each test because the static player outlives
 * activities and tests. Time passes only when idle advances the main looper, which runs both the
 * player's completion and the once-a-second progress updates.
 */
package xyz.jalvelio.xinniangequdaquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.media.player.PlayerHolder;

import b.b.b.a.a.h;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import xyz.jalvelio.xinniangequ.R;

@RunWith(RobolectricTestRunner.class)
public class MediaScreenTest {

    /** Every placeholder track is 2:05.5 long, so its countdown starts at "02:05". */
    private static final int DURATION = 125_500;

    /**
     * Kept so the back/up test can check that the list itself is not finishing when the media
     * screen closes.
     */
    private MainActivity home;

    @Before
    public void setUp() {
        // The device's part: its decoder tells each track's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        // A fresh player for every test; otherwise the static one would carry the previous test's
        // source, state and position.
        PlayerHolder.mediaPlayer = new MediaPlayer();
        home = Robolectric.setupActivity(MainActivity.class);
    }

    /** Opens the media screen with the intent that the song list sends for this song. */
    private ActivityController<MediaActivity> open(int song) {
        home.openMedia(song);
        // getNextStartedActivity removes the intent it returns, so each open uses exactly the one
        // openMedia just queued. setup() also runs create, start and resume, so playback has begun
        // by the time it returns.
        return Robolectric.buildActivity(MediaActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis, running in order every runnable that
        // falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(MediaActivity media, int id) {
        return ((TextView) media.findViewById(id)).getText().toString();
    }

    private static SeekBar seekBar(MediaActivity media) {
        return media.findViewById(R.id.seekBar);
    }

    private static boolean shown(MediaActivity media, int id) {
        return media.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void assertPlaying(MediaActivity media, int song) {
        String pkg = media.getPackageName();
        assertEquals(media.getString(media.getResources().getIdentifier("song_name_" + song, "string", pkg)), text(media, R.id.tvPlaying));
        assertEquals(media.getString(media.getResources().getIdentifier("song_lyrics_" + song, "string", pkg)), text(media, R.id.tvLyrics));
        // The source must be the raw resource sNN, the song number padded to two digits; for
        // example, song 7 gives s07.
        assertEquals(media.getResources().getIdentifier(String.format("s%02d", song), "raw", pkg), shadowOf(PlayerHolder.mediaPlayer).getSourceResId());
        assertTrue(PlayerHolder.mediaPlayer.isPlaying());
        assertEquals(song, media.currentTrack);
    }

    @Test
    public void openingASongPlaysItWithItsTextsAndLength() {
        MediaActivity media = open(7).get();
        assertPlaying(media, 7);
        // The bar's max equals the player's duration, so progress is counted in milliseconds.
        assertEquals(DURATION, seekBar(media).getMax());
        assertEquals("02:05", text(media, R.id.tvCountdown));
        // While playing, the pause icon is shown and play is hidden; the two always swap together.
        assertTrue(shown(media, R.id.ivPause));
        assertFalse(shown(media, R.id.ivPlay));
    }

    @Test
    public void missingExtraPlaysSongOneAndAnUnknownSongShowsTheError() {
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class);
        // Without the extra, MediaActivity falls back to song 1.
        assertPlaying(Robolectric.buildActivity(MediaActivity.class, plain).setup().get(), 1);

        // Renewed between the two opens so the second check sees no playback left over from the
        // first.
        PlayerHolder.mediaPlayer = new MediaPlayer();
        // Song 99 has no resources, so the error goes to a toast and to the lyrics view and
        // nothing plays. Next then plays song 2, so the screen stays usable after the failed open.
        MediaActivity media = open(99).get();
        String error = media.getString(R.string.error);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(error, text(media, R.id.tvLyrics));
        assertFalse(PlayerHolder.mediaPlayer.isPlaying());
        media.findViewById(R.id.ivNext).performClick();
        assertPlaying(media, 2);
    }

    @Test
    public void pauseAndPlaySwapTheIcons() {
        MediaActivity media = open(3).get();
        media.findViewById(R.id.ivPause).performClick();
        assertFalse(PlayerHolder.mediaPlayer.isPlaying());
        assertTrue(shown(media, R.id.ivPlay));
        assertFalse(shown(media, R.id.ivPause));
        media.findViewById(R.id.ivPlay).performClick();
        assertTrue(PlayerHolder.mediaPlayer.isPlaying());
        assertTrue(shown(media, R.id.ivPause));
        assertFalse(shown(media, R.id.ivPlay));
    }

    @Test
    public void previousAndNextWrapAtBothEndsAndReleaseTheOldPlayer() {
        MediaActivity media = open(36).get();
        // Pausing and moving the bar to 40 s first shows that Next resets both: the new track
        // plays from 0 with a full countdown and the pause icon back.
        media.findViewById(R.id.ivPause).performClick();
        seekBar(media).setProgress(40_000);
        MediaPlayer paused = PlayerHolder.mediaPlayer;
        // Next past song 36 wraps to song 1.
        media.findViewById(R.id.ivNext).performClick();
        assertPlaying(media, 1);
        // The old player is released (state END), and PlayerHolder now holds a new instance.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
        assertEquals(0, seekBar(media).getProgress());
        assertEquals("02:05", text(media, R.id.tvCountdown));
        assertTrue(shown(media, R.id.ivPause));
        assertFalse(shown(media, R.id.ivPlay));

        MediaPlayer playing = PlayerHolder.mediaPlayer;
        // Previous from song 1 wraps to 36, and a second Previous steps down normally to 35.
        media.findViewById(R.id.ivPrevious).performClick();
        assertPlaying(media, 36);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        media.findViewById(R.id.ivPrevious).performClick();
        assertPlaying(media, 35);
    }

    @Test
    public void thirdStepShowsTheInterstitialAndTheCounterStopsAtItsLimit() {
        MediaActivity media = open(10).get();
        // Previous and Next share one counter. From song 10, two Next taps count 2, and the third
        // step, a Previous, shows the loaded interstitial and resets the count to 0.
        media.findViewById(R.id.ivNext).performClick();
        media.findViewById(R.id.ivNext).performClick();
        assertEquals(2, media.adCounter);
        media.findViewById(R.id.ivPrevious).performClick();
        assertEquals(0, media.adCounter);
        assertTrue(media.mInterstitialAd.a());

        // An ad that was never loaded cannot show, so four more steps pin the counter at
        // adInterval. Songs still advance: 10, 11, 12, 11, then four Next taps give 15.
        media.mInterstitialAd = new h(media);
        for (int step = 0; step < 4; step++) {
            media.findViewById(R.id.ivNext).performClick();
        }
        assertEquals(media.adInterval, media.adCounter);
        assertPlaying(media, 15);
    }

    @Test
    public void repeatTogglesItsIconsAndState() {
        MediaActivity media = open(4).get();
        assertFalse(shown(media, R.id.ivRepeatOn));
        // Tapping the off icon turns repeat on, and the on icon turns it off; only the icon for
        // the current state is visible.
        media.findViewById(R.id.ivRepeatOff).performClick();
        assertTrue(media.repeating);
        assertTrue(shown(media, R.id.ivRepeatOn));
        assertFalse(shown(media, R.id.ivRepeatOff));
        media.findViewById(R.id.ivRepeatOn).performClick();
        assertFalse(media.repeating);
        assertTrue(shown(media, R.id.ivRepeatOff));
        assertFalse(shown(media, R.id.ivRepeatOn));
    }

    @Test
    public void endOfASongRepeatsItOrMovesToTheNext() {
        MediaActivity media = open(36).get();
        // Idling past the 125.5 s length lets song 36 complete; with repeat off it wraps to song 1
        // and starts again from position 0.
        idle(DURATION + 100);
        assertPlaying(media, 1);
        assertEquals(0, seekBar(media).getProgress());

        // With repeat on, completion restarts song 1 from 0 rather than moving on to song 2.
        media.findViewById(R.id.ivRepeatOff).performClick();
        idle(DURATION + 100);
        assertPlaying(media, 1);
        assertEquals(0, seekBar(media).getProgress());
    }

    @Test
    public void seekingShowsTheTimeLeftAndSeeksOnRelease() {
        MediaActivity media = open(8).get();
        SeekBar seekBar = seekBar(media);
        // The shadow hands back the listener the activity registered, so the test can play a
        // user's drag directly.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        // While a drag is in progress the listener shows the time left: 125_500 - 65_500 = 60_000
        // ms, which is 01:00.
        seekBar.setProgress(65_500);
        assertEquals("01:00", text(media, R.id.tvCountdown));
        // The seek happens on release; idling the looper lets the player finish it before the
        // position is read.
        listener.onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(65_500, PlayerHolder.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void progressFollowsPlaybackEachSecond() {
        MediaActivity media = open(2).get();
        // After two seconds of playing, the updater has copied a position of at least 1_000 ms
        // into the bar.
        idle(2_000);
        int playing = seekBar(media).getProgress();
        assertTrue(playing >= 1_000);
        // Pausing does not stop the updater. One second later it has copied the later, paused
        // position into the bar, and the countdown shows DURATION minus that position.
        media.findViewById(R.id.ivPause).performClick();
        idle(1_000);
        int paused = PlayerHolder.mediaPlayer.getCurrentPosition();
        assertTrue(paused > playing);
        assertEquals(paused, seekBar(media).getProgress());
        assertEquals(media.formatTime(DURATION - paused), text(media, R.id.tvCountdown));
    }

    @Test
    public void backAndUpPauseStopUpdatesAndReturnToTheList() {
        MediaActivity media = open(5).get();
        // A full down and up pair is sent because Activity handles back on key up.
        media.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        media.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertStoppedAndLeft(media);

        media = open(6).get();
        // The Up button arrives as the android.R.id.home menu item.
        shadowOf(media).clickMenuItem(android.R.id.home);
        assertStoppedAndLeft(media);
        // Only the media screen finishes; the list beneath it stays.
        assertFalse(home.isFinishing());
    }

    private static void assertStoppedAndLeft(MediaActivity media) {
        assertTrue(media.isFinishing());
        assertFalse(PlayerHolder.mediaPlayer.isPlaying());
        assertFalse(media.active);
        // After one more second no update is still queued, so leaving the screen, which sets
        // active to false, ended the repost loop.
        idle(1_000);
        assertFalse(media.mHandler.hasCallbacks(media.mRunnable));
    }

    @Test
    public void leavingTheScreenPausesAndStopsUpdates() {
        ActivityController<MediaActivity> controller = open(9);
        // Going through pause, stop and destroy, without finish(), must also pause playback and
        // end the updates.
        controller.pause().stop().destroy();
        MediaActivity media = controller.get();
        assertFalse(PlayerHolder.mediaPlayer.isPlaying());
        idle(1_000);
        assertFalse(media.mHandler.hasCallbacks(media.mRunnable));
    }

    @Test
    public void formatTimeShowsMinutesAndSecondsAndDropsHours() {
        MediaActivity media = open(1).get();
        // Hours are dropped: 3_725_000 ms is 1 h 2 min 5 s but shows 02:05, and 999 ms rounds down
        // to 00:00.
        assertEquals("02:05", media.formatTime(125_000));
        assertEquals("02:05", media.formatTime(3_725_000));
        assertEquals("00:00", media.formatTime(999));
    }
}
