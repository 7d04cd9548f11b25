/*
 * Plays one of 36 bundled songs with its title and lyrics. It lets the user step between songs,
 * pause, repeat and seek, and opens store, share and feedback screens, with ads placed around it.
 * onCreate reads the track number from the launching intent, calls playTrack, and attaches
 * listener objects that call back into this activity's public methods. playTrack swaps the player
 * kept in the static PlayerHolder.mediaPlayer, sizes the seek bar and installs a completion
 * handler that either replays the track or clicks the next-track view. startPlayback schedules a
 * ProgressUpdater on a new Handler while active is true, and onBackPressed and onDestroy clear
 * active and pause the shared player.
 */
package xyz.jalvelio.xinniangequdaquan;

import a.b.k.l;
import a.b.k.v;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.media.player.PlayerHolder;
import app.media.player.ProgressUpdater;
import app.media.player.ViewIds;

import b.b.b.a.a.b_2;
import b.b.b.a.a.d_2;
import b.b.b.a.a.f;
import b.b.b.a.a.h;

import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import xyz.jalvelio.xinniangequ.R;

public final class MediaActivity extends l {
   /**
    * Number of increments maybeShowInterstitial allows before it takes its other branch; with 2,
    * the first two track steps raise adCounter from 0 to 2 and the third step reaches that branch.
    */
   public final int adInterval = 2;
   /**
    * Counts track steps; only setAdCounter, called with 0 from the interstitial listener's e
    * callback, brings it back down.
    */
   public int adCounter;
   /**
    * Gate for startPlayback: while false, no progress update is posted. Cleared in onBackPressed
    * and onDestroy and never set back to true in this class.
    */
   public boolean active = true;
   public AdView adView;
   /**
    * 1-based number of the track now loaded; TrackStepListener moves it and keeps it within
    * 1..trackCount.
    */
   public int currentTrack = 1;
   /**
    * Length of the current track in milliseconds, read right after playback starts; it is the seek
    * bar's maximum and the base of the remaining-time text.
    */
   public int duration;
   public h mInterstitialAd;
   /**
    * Both this and mRunnable are rebuilt by every startPlayback call.
    */
   public Handler mHandler;
   public Runnable mRunnable;
   /**
    * Read by the completion listener: true restarts the same player, false clicks the next-track
    * view.
    */
   public boolean repeating;
   /**
    * Matches the highest case in playTrack's switch; TrackStepListener wraps to it from track 1
    * and back to 1 from it.
    */
   public int trackCount = 36;
   /**
    * Created on first use by findCachedView, mapping a view id to the view found for it.
    */
   public HashMap viewCache;

   /**
    * Formats milliseconds as zero-padded minutes and seconds, with whole hours dropped by the
    * modulo: 125000 gives "02:05", and 3725000 (1 h 2 min 5 s) also gives "02:05".
    */
   public final String formatTime(int millis) {
      return String.format("%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1L),
            TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1L));
   }

   /**
    * Switches to the given track and starts it. For tracks 1..36 it replaces the shared player and
    * updates the lyrics and title, then starts playback, records the track and its duration, sizes
    * the seek bar and installs a completion handler on whichever player is now held.
    */
   public final void playTrack(final SeekBar sb, final TextView curTimeTV, TextView playingTV, TextView lyricsTV, int track) {
      // The old player is reset only if it is still playing. For tracks 1..36, the switch below
      // then replaces the instance with a new one from MediaPlayer.create and the old one is released.
      MediaPlayer oldPlayer = PlayerHolder.mediaPlayer;
      if(PlayerHolder.mediaPlayer.isPlaying()) {
         PlayerHolder.mediaPlayer.pause();
         PlayerHolder.mediaPlayer.reset();
      }

      // An unknown track number leaves the lyrics and the title unchanged.
      trackTexts: {
         int nameId;
         switch(track) {
         case 1:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s01);
            lyricsTV.setText(this.getString(R.string.song_lyrics_1));
            nameId = R.string.song_name_1;
            break;
         case 2:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s02);
            lyricsTV.setText(this.getString(R.string.song_lyrics_2));
            nameId = R.string.song_name_2;
            break;
         case 3:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s03);
            lyricsTV.setText(this.getString(R.string.song_lyrics_3));
            nameId = R.string.song_name_3;
            break;
         case 4:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s04);
            lyricsTV.setText(this.getString(R.string.song_lyrics_4));
            nameId = R.string.song_name_4;
            break;
         case 5:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s05);
            lyricsTV.setText(this.getString(R.string.song_lyrics_5));
            nameId = R.string.song_name_5;
            break;
         case 6:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s06);
            lyricsTV.setText(this.getString(R.string.song_lyrics_6));
            nameId = R.string.song_name_6;
            break;
         case 7:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s07);
            lyricsTV.setText(this.getString(R.string.song_lyrics_7));
            nameId = R.string.song_name_7;
            break;
         case 8:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s08);
            lyricsTV.setText(this.getString(R.string.song_lyrics_8));
            nameId = R.string.song_name_8;
            break;
         case 9:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s09);
            lyricsTV.setText(this.getString(R.string.song_lyrics_9));
            nameId = R.string.song_name_9;
            break;
         case 10:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s10);
            lyricsTV.setText(this.getString(R.string.song_lyrics_10));
            nameId = R.string.song_name_10;
            break;
         case 11:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s11);
            lyricsTV.setText(this.getString(R.string.song_lyrics_11));
            nameId = R.string.song_name_11;
            break;
         case 12:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s12);
            lyricsTV.setText(this.getString(R.string.song_lyrics_12));
            nameId = R.string.song_name_12;
            break;
         case 13:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s13);
            lyricsTV.setText(this.getString(R.string.song_lyrics_13));
            nameId = R.string.song_name_13;
            break;
         case 14:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s14);
            lyricsTV.setText(this.getString(R.string.song_lyrics_14));
            nameId = R.string.song_name_14;
            break;
         case 15:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s15);
            lyricsTV.setText(this.getString(R.string.song_lyrics_15));
            nameId = R.string.song_name_15;
            break;
         case 16:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s16);
            lyricsTV.setText(this.getString(R.string.song_lyrics_16));
            nameId = R.string.song_name_16;
            break;
         case 17:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s17);
            lyricsTV.setText(this.getString(R.string.song_lyrics_17));
            nameId = R.string.song_name_17;
            break;
         case 18:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s18);
            lyricsTV.setText(this.getString(R.string.song_lyrics_18));
            nameId = R.string.song_name_18;
            break;
         case 19:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s19);
            lyricsTV.setText(this.getString(R.string.song_lyrics_19));
            nameId = R.string.song_name_19;
            break;
         case 20:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s20);
            lyricsTV.setText(this.getString(R.string.song_lyrics_20));
            nameId = R.string.song_name_20;
            break;
         case 21:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s21);
            lyricsTV.setText(this.getString(R.string.song_lyrics_21));
            nameId = R.string.song_name_21;
            break;
         case 22:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s22);
            lyricsTV.setText(this.getString(R.string.song_lyrics_22));
            nameId = R.string.song_name_22;
            break;
         case 23:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s23);
            lyricsTV.setText(this.getString(R.string.song_lyrics_23));
            nameId = R.string.song_name_23;
            break;
         case 24:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s24);
            lyricsTV.setText(this.getString(R.string.song_lyrics_24));
            nameId = R.string.song_name_24;
            break;
         case 25:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s25);
            lyricsTV.setText(this.getString(R.string.song_lyrics_25));
            nameId = R.string.song_name_25;
            break;
         case 26:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s26);
            lyricsTV.setText(this.getString(R.string.song_lyrics_26));
            nameId = R.string.song_name_26;
            break;
         case 27:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s27);
            lyricsTV.setText(this.getString(R.string.song_lyrics_27));
            nameId = R.string.song_name_27;
            break;
         case 28:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s28);
            lyricsTV.setText(this.getString(R.string.song_lyrics_28));
            nameId = R.string.song_name_28;
            break;
         case 29:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s29);
            lyricsTV.setText(this.getString(R.string.song_lyrics_29));
            nameId = R.string.song_name_29;
            break;
         case 30:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s30);
            lyricsTV.setText(this.getString(R.string.song_lyrics_30));
            nameId = R.string.song_name_30;
            break;
         case 31:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s31);
            lyricsTV.setText(this.getString(R.string.song_lyrics_31));
            nameId = R.string.song_name_31;
            break;
         case 32:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s32);
            lyricsTV.setText(this.getString(R.string.song_lyrics_32));
            nameId = R.string.song_name_32;
            break;
         case 33:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s33);
            lyricsTV.setText(this.getString(R.string.song_lyrics_33));
            nameId = R.string.song_name_33;
            break;
         case 34:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s34);
            lyricsTV.setText(this.getString(R.string.song_lyrics_34));
            nameId = R.string.song_name_34;
            break;
         case 35:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s35);
            lyricsTV.setText(this.getString(R.string.song_lyrics_35));
            nameId = R.string.song_name_35;
            break;
         case 36:
            PlayerHolder.mediaPlayer = MediaPlayer.create(this, R.raw.s36);
            lyricsTV.setText(this.getString(R.string.song_lyrics_36));
            nameId = R.string.song_name_36;
            break;
         default:
            break trackTexts;
         }

         // Reached only on the known-track path, after the switch has stored the new player. For
         // an unknown number the old player stays in PlayerHolder and is started again below.
         oldPlayer.release();
         playingTV.setText(this.getString(nameId));
      }

      // Starts whichever player PlayerHolder now holds; duration is read after this, so it comes
      // from that same player.
      this.startPlayback();
      this.currentTrack = track;
      this.duration = PlayerHolder.mediaPlayer.getDuration();
      PlayerHolder.mediaPlayer.getCurrentPosition();
      // The seek bar's range is the track length in ms, so progress values are positions in ms and
      // can go straight to seekTo.
      sb.setMax(this.duration);
      // Shows the full length as the starting remaining time; after this the seek bar listener
      // shows duration minus progress.
      curTimeTV.setText(this.formatTime(this.duration));
      // Attached each time because playTrack creates a fresh MediaPlayer per track, and a listener
      // on the old instance would not fire for the new one.
      PlayerHolder.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         @Override
         public final void onCompletion(MediaPlayer m) {
            // Putting the seek bar back to 0 also fires onProgressChanged when it was not already
            // 0, which resets the remaining-time text to the full length.
            MediaActivity.resetProgressFor(MediaActivity.this, sb);
            // Repeat calls start again on the same, finished player, which plays it from the
            // beginning. Otherwise a click is performed on the view cached under ViewIds.ivNext,
            // running its click listener as a tap would.
            if(MediaActivity.this.repeating) {
               MediaActivity.startPlaybackFor(MediaActivity.this);
            } else {
               ((ImageView)MediaActivity.this.findCachedView(ViewIds.ivNext)).performClick();
            }

         }
      });
   }

   @Override
   public void onBackPressed() {
      // Marks the activity inactive so no new progress updates are scheduled, pauses the static
      // player, which would otherwise keep playing after this screen is left, and leaves the screen.
      f.a();
      this.active = false;
      if(PlayerHolder.mediaPlayer.isPlaying()) {
         PlayerHolder.mediaPlayer.pause();
      }

      super.onBackPressed();
   }

   /**
    * Locks portrait, sets up the AdView and the interstitial object with their own requests, looks
    * up the player controls, starts the track named by the launching intent and attaches all
    * control listeners. The views are found before the track switch because both its error path
    * and its normal path write into them.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.setContentView(R.layout.activity_media);
      v.b(this, this.getResources().getString(R.string.ads_app_id));
      v.b(this, this.getResources().getString(R.string.ads_app_id));
      View found = this.findViewById(R.id.adView);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(id)");
      this.adView = (AdView)found;
      // The AdView gets its own request; a separate request is built further down for the
      // interstitial object.
      d_2 adRequest = (new d_2.a_2()).a();
      this.adView.a(adRequest);
      this.mInterstitialAd = new h(this);
      this.mInterstitialAd.a(this.getResources().getString(R.string.interstitial_ad_unit_id));
      adRequest = (new d_2.a_2()).a();
      this.mInterstitialAd.a_5.a(adRequest.a);
      // Callbacks from the interstitial object: a passes it a freshly built request in the same
      // way as just above, and e sets adCounter to 0 so maybeShowInterstitial counts steps again
      // from zero.
      this.mInterstitialAd.a(new b_2() {
         @Override
         public void a() {
            h reloaded = MediaActivity.this.mInterstitialAd;
            // Throws an UninitializedPropertyAccessException if the field is null; it is assigned
            // before this listener is attached, so the check passes here.
            if(reloaded == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            }

            d_2 reloadRequest = (new d_2.a_2()).a();
            reloaded.a_5.a(reloadRequest.a);
         }

         @Override
         public void d() {
         }

         @Override
         public void e() {
            MediaActivity.this.setAdCounter(0);
         }
      });
      found = this.findViewById(R.id.tvPlaying);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(id)");
      final TextView playingTV = (TextView)found;
      found = this.findViewById(R.id.tvLyrics);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(id)");
      final TextView lyricsTV = (TextView)found;
      found = this.findViewById(R.id.ivPrevious);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(id)");
      final ImageView ivPrevious = (ImageView)found;
      found = this.findViewById(R.id.ivPlay);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(id)");
      final ImageView ivPlay = (ImageView)found;
      found = this.findViewById(R.id.ivPause);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(id)");
      final ImageView ivPause = (ImageView)found;
      found = this.findViewById(R.id.ivNext);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(id)");
      final ImageView ivNext = (ImageView)found;
      found = this.findViewById(R.id.seekBar);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(id)");
      final SeekBar sb = (SeekBar)found;
      found = this.findViewById(R.id.tvCountdown);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(id)");
      final TextView curTimeTV = (TextView)found;
      // The track number comes from the intent extra and is 1 when the extra is absent; any value
      // outside 1..36 takes the error branch.
      int track = this.getIntent().getIntExtra("xyz.jalvelio.xinniangequ.MESSAGE", 1);
      // An unknown track number shows an error; the controls are wired up either way.
      trackSetup: {
         int nameId;
         switch(track) {
         case 1:
            nameId = R.string.song_name_1;
            break;
         case 2:
            nameId = R.string.song_name_2;
            break;
         case 3:
            nameId = R.string.song_name_3;
            break;
         case 4:
            nameId = R.string.song_name_4;
            break;
         case 5:
            nameId = R.string.song_name_5;
            break;
         case 6:
            nameId = R.string.song_name_6;
            break;
         case 7:
            nameId = R.string.song_name_7;
            break;
         case 8:
            nameId = R.string.song_name_8;
            break;
         case 9:
            nameId = R.string.song_name_9;
            break;
         case 10:
            nameId = R.string.song_name_10;
            break;
         case 11:
            nameId = R.string.song_name_11;
            break;
         case 12:
            nameId = R.string.song_name_12;
            break;
         case 13:
            nameId = R.string.song_name_13;
            break;
         case 14:
            nameId = R.string.song_name_14;
            break;
         case 15:
            nameId = R.string.song_name_15;
            break;
         case 16:
            nameId = R.string.song_name_16;
            break;
         case 17:
            nameId = R.string.song_name_17;
            break;
         case 18:
            nameId = R.string.song_name_18;
            break;
         case 19:
            nameId = R.string.song_name_19;
            break;
         case 20:
            nameId = R.string.song_name_20;
            break;
         case 21:
            nameId = R.string.song_name_21;
            break;
         case 22:
            nameId = R.string.song_name_22;
            break;
         case 23:
            nameId = R.string.song_name_23;
            break;
         case 24:
            nameId = R.string.song_name_24;
            break;
         case 25:
            nameId = R.string.song_name_25;
            break;
         case 26:
            nameId = R.string.song_name_26;
            break;
         case 27:
            nameId = R.string.song_name_27;
            break;
         case 28:
            nameId = R.string.song_name_28;
            break;
         case 29:
            nameId = R.string.song_name_29;
            break;
         case 30:
            nameId = R.string.song_name_30;
            break;
         case 31:
            nameId = R.string.song_name_31;
            break;
         case 32:
            nameId = R.string.song_name_32;
            break;
         case 33:
            nameId = R.string.song_name_33;
            break;
         case 34:
            nameId = R.string.song_name_34;
            break;
         case 35:
            nameId = R.string.song_name_35;
            break;
         case 36:
            nameId = R.string.song_name_36;
            break;
         default:
            // No player call is made on this path, so currentTrack keeps its initial 1 and the
            // previous and next buttons step from there.
            String errorText = this.getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(errorText, "getString(R.string.error)");
            Toast errorToast = Toast.makeText(this, errorText, Toast.LENGTH_SHORT);
            errorToast.show();
            Intrinsics.checkNotNullExpressionValue(errorToast, "Toast\n        .makeText(\u2026         show()\n        }");
            lyricsTV.setText(this.getString(R.string.error));
            break trackSetup;
         }

         playingTV.setText(this.getString(nameId));
         // currentTrack is stored before playTrack, and playTrack stores it again after starting
         // playback.
         this.currentTrack = track;
         this.playTrack(sb, curTimeTV, playingTV, lyricsTV, this.currentTrack);
      }

      // Kind numbers choose each listener's action: for TrackStepListener previous is 0 and next
      // is 1, and for PlayPauseListener play is 0 and pause is 1.
      ivPrevious.setOnClickListener(new TrackStepListener(0, this, sb, curTimeTV, playingTV, lyricsTV, ivPlay, ivPause));
      ivPlay.setOnClickListener(new PlayPauseListener(0, this, ivPlay, ivPause));
      ivPause.setOnClickListener(new PlayPauseListener(1, this, ivPlay, ivPause));
      ivNext.setOnClickListener(new TrackStepListener(1, this, sb, curTimeTV, playingTV, lyricsTV, ivPlay, ivPause));
      ((ImageView)this.findCachedView(ViewIds.ivRepeatOn)).setOnClickListener(new RepeatToggleListener(0, this));
      ((ImageView)this.findCachedView(ViewIds.ivRepeatOff)).setOnClickListener(new RepeatToggleListener(1, this));
      // Dragging only updates the remaining-time text; the player seeks once, when the touch ends,
      // to the spot where the thumb was released.
      sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");

            // Progress is in ms because the maximum is the duration: with duration 180000 and
            // progress 60000 the text reads "02:00". This also fires when code calls setProgress,
            // not only for drags.
            int timeLeft = MediaActivity.this.duration - progress;
            curTimeTV.setText(MediaActivity.this.formatTime(timeLeft));
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");

         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");

            // Progress is already a position in ms, so it is passed to seekTo unchanged.
            PlayerHolder.mediaPlayer.seekTo(seekBar.getProgress());
         }
      });
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // A null menu ends in the exception thrown by checkNotNullParameter, so the throw after it
      // is not reached.
      if(menu != null) {
         this.getMenuInflater().inflate(R.menu.actions, menu);
         return true;
      } else {
         Intrinsics.checkNotNullParameter(menu, "menu");
         throw null;
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.active = false;
      if(PlayerHolder.mediaPlayer.isPlaying()) {
         PlayerHolder.mediaPlayer.pause();
      }

   }

   /**
    * Each handled item returns true; any other id goes to the superclass.
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if(item != null) {
         switch(item.getItemId()) {
         // The up arrow takes the same path as the back key, so active is cleared and the player
         // paused before leaving.
         case android.R.id.home:
            this.onBackPressed();
            return true;
         case R.id.action_about:
            d.a.a.a.a_2.a(this, AboutActivity.class, new Pair[0]);
            return true;
         case R.id.action_feedback:
            // Builds a send intent carrying recipient, subject and body extras and shows it
            // through a chooser, where the user picks the app that sends it.
            Intent feedbackIntent = new Intent();
            feedbackIntent.setAction("android.intent.action.SEND");
            feedbackIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
            feedbackIntent.putExtra("android.intent.extra.SUBJECT", this.getResources().getText(R.string.email_subject));
            feedbackIntent.putExtra("android.intent.extra.TEXT", this.getResources().getText(R.string.email_body));
            feedbackIntent.setType("text/email");
            this.startActivity(Intent.createChooser(feedbackIntent, this.getResources().getText(R.string.email_intent)));
            return true;
         case R.id.action_more:
            // The store's app scheme is tried first; if no installed app handles it,
            // ActivityNotFoundException switches to the web page for the same developer listing.
            try {
               startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=YOUR_DEVELOPER_ID")));
            } catch (ActivityNotFoundException notFound) {
               startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
            }

            return true;
         case R.id.action_rate_app:
            Uri uriUrl = Uri.parse("market://details?id=".concat(String.valueOf(this.getPackageName())));
            Intent goToMarket = new Intent("android.intent.action.VIEW", uriUrl);
            // NO_HISTORY keeps the store screen out of the history stack once the user navigates
            // away from it; the web fallback below is started without these flags.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            try {
               startActivity(goToMarket);
               return true;
            } catch (ActivityNotFoundException notFound) {
               Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
               this.startActivity(webIntent);
               return true;
            }
         case R.id.action_share:
            // The shared text is share_text_1, then the store URL built from this package name,
            // then share_text_2, joined with no added spaces.
            String appUrl = "http://play.google.com/store/apps/details?id=".concat(String.valueOf(this.getPackageName()));
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            CharSequence shareStart = this.getResources().getText(R.string.share_text_1);
            CharSequence shareEnd = this.getResources().getText(R.string.share_text_2);
            shareIntent.putExtra("android.intent.extra.TEXT", shareStart.toString() + appUrl + shareEnd.toString());
            shareIntent.setType("text/plain");
            this.startActivity(Intent.createChooser(shareIntent, this.getResources().getText(R.string.share_intent)));
            return true;
         default:
            return super.onOptionsItemSelected(item);
         }
      } else {
         Intrinsics.checkNotNullParameter(item, "item");
         throw null;
      }
   }

   /**
    * Called with 0 from the interstitial listener to restart the count that maybeShowInterstitial
    * checks.
    */
   public final void setAdCounter(int count) {
      this.adCounter = count;
   }

   /**
    * Looks each id up once and keeps the result in viewCache. A null result is stored too, but get
    * then returns null again, so a missing view is searched for afresh on the next call.
    */
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      if(cached == null) {
         cached = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), cached);
      }

      return cached;
   }

   /**
    * Called before each track step. Below adInterval it only increments adCounter. At or above it
    * the counter stays put and the interstitial object's a() result decides whether a_5.c() runs,
    * so every later step takes this branch until setAdCounter(0) is called. With adInterval 2,
    * steps one and two move the counter 0→1→2 and step three takes the first branch.
    */
   public final void maybeShowInterstitial() {
      int count = this.adCounter;
      if(count >= this.adInterval) {
         h interstitial = this.mInterstitialAd;
         if(interstitial == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
         }

         if(interstitial.a()) {
            interstitial = this.mInterstitialAd;
            if(interstitial == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            }

            interstitial.a_5.c();
         }
      } else {
         this.adCounter = count + 1;
      }

   }

   /**
    * Because of the isPlaying check, a pause tap does nothing when the player is already paused or
    * stopped.
    */
   public final void pausePlayback() {
      if(PlayerHolder.mediaPlayer.isPlaying()) {
         PlayerHolder.mediaPlayer.pause();
      }

   }

   /**
    * Setting progress to 0 fires the seek bar's onProgressChanged, which resets the remaining-time
    * text, but it does not seek the player.
    */
   public final void resetProgress(SeekBar sb) {
      sb.setProgress(0);
   }

   /**
    * Shows only the repeat-off icon and clears repeating, the flag the completion listener reads;
    * setRepeatOn below does the reverse.
    */
   public final void setRepeatOff(ImageView ivRepeatOn, ImageView ivRepeatOff) {
      ivRepeatOff.setVisibility(View.VISIBLE);
      ivRepeatOn.setVisibility(View.GONE);
      this.repeating = false;
   }

   public final void setRepeatOn(ImageView ivRepeatOn, ImageView ivRepeatOff) {
      ivRepeatOn.setVisibility(View.VISIBLE);
      ivRepeatOff.setVisibility(View.GONE);
      this.repeating = true;
   }

   /**
    * Used once playback is running: play is hidden and pause shown. showPlayButton does the
    * reverse.
    */
   public final void showPauseButton(ImageView bPlay, ImageView bPause) {
      bPlay.setVisibility(View.GONE);
      bPause.setVisibility(View.VISIBLE);
   }

   public final void showPlayButton(ImageView bPlay, ImageView bPause) {
      bPlay.setVisibility(View.VISIBLE);
      bPause.setVisibility(View.GONE);
   }

   /**
    * Starts or resumes the shared player and schedules one ProgressUpdater run a second later on a
    * new Handler bound to the calling thread's looper. Nothing is scheduled once active is false.
    */
   public final void startPlayback() {
      PlayerHolder.mediaPlayer.start();
      // Looping stays off so the completion listener fires at the end of every track; repeat is
      // handled there by starting the player again.
      PlayerHolder.mediaPlayer.setLooping(false);
      this.mRunnable = new ProgressUpdater(this);
      this.mHandler = new Handler();
      if(this.active) {
         this.mHandler.postDelayed(this.mRunnable, 1000L);
      }

   }

   /**
    * Static forwarders to the instance methods; PlayPauseListener and the completion listener call
    * them.
    */
   public static final void pausePlaybackFor(MediaActivity activity) {
      activity.pausePlayback();
   }

   public static final void resetProgressFor(MediaActivity activity, SeekBar sb) {
      activity.resetProgress(sb);
   }

   public static final void startPlaybackFor(MediaActivity activity) {
      activity.startPlayback();
   }
}
