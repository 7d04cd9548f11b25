/*
 * Checks that the song list and a playing media screen build the same five options-menu intents.
 * Feedback and share go through a chooser, about opens AboutActivity, and more apps and rate try a
 * store intent first, falling back to a web page. Each test loops over both screens, clicks an
 * item through the shadow and reads the intent that was started. The fallback is reached by
 * turning on activity checking, so only an intent with a registered handler can start.
 */
package xyz.jalvelio.xinniangequdaquan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import app.media.player.PlayerHolder;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import xyz.jalvelio.xinniangequ.R;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    /**
     * Expected fallback page for rate, and also the link placed inside the share text.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=xyz.jalvelio.xinniangequ";

    /**
     * The list first, then the media screen opened on song 4, so every menu assertion runs against
     * both.
     */
    private List<Activity> screens;

    @Before
    public void setUp() {
        // A 60 s length for every source lets the media screen prepare and play without a decoder;
        // the value itself is never asserted.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // A fresh player for each test, as the static one would otherwise keep the previous test's
        // state.
        PlayerHolder.mediaPlayer = new MediaPlayer();
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.openMedia(4);
        Activity media = Robolectric.buildActivity(MediaActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        screens = Arrays.asList(home, media);
    }

    private static Intent select(Activity screen, int item) {
        // getNextStartedActivity returns and removes the latest started intent, or returns null if
        // the item started nothing.
        shadowOf(screen).clickMenuItem(item);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Lets only the given web page be opened, as on a device where no store app is installed. */
    private static void onlyBrowserFor(String url) {
        // With checkActivities on, starting an intent that nothing resolves throws, so the store
        // intent fails and the screen must take its fallback. Registering a handler for an equal
        // VIEW intent on url lets only that one start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "browser.example.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void feedbackOffersAnEmailToTheFeedbackAddress() {
        for (Activity screen : screens) {
            Intent chooser = select(screen, R.id.action_feedback);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(screen.getText(R.string.email_intent), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
            // The chooser carries the email as its EXTRA_INTENT, so the title and the wrapped send
            // intent are checked separately.
            Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, email.getAction());
            assertArrayEquals(new String[]{"feedback@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
            assertEquals(screen.getText(R.string.email_subject), email.getCharSequenceExtra(Intent.EXTRA_SUBJECT));
            assertEquals(screen.getText(R.string.email_body), email.getCharSequenceExtra(Intent.EXTRA_TEXT));
            assertEquals("text/email", email.getType());
        }
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        for (Activity screen : screens) {
            Intent about = select(screen, R.id.action_about);
            assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
            // The about layout's root is the first child of android.R.id.content; its first two
            // children must be the app name and the about text, in that order.
            ViewGroup content = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(shown.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
            assertEquals(shown.getString(R.string.about_text), ((TextView) content.getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void moreAppsOpensTheStoreOrElseTheWebPage() {
        for (Activity screen : screens) {
            Intent store = select(screen, R.id.action_more);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // Activity checks are still off here, so any intent starts and the store intent is the
            // one recorded.
            assertEquals("market://dev?id=YOUR_DEVELOPER_ID", store.getDataString());
        }
        String web = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
        onlyBrowserFor(web);
        for (Activity screen : screens) {
            assertEquals(web, select(screen, R.id.action_more).getDataString());
        }
    }

    @Test
    public void rateOpensTheStoreDetailsOrElseTheWebPage() {
        for (Activity screen : screens) {
            Intent store = select(screen, R.id.action_rate_app);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=xyz.jalvelio.xinniangequ", store.getDataString());
            // assertEquals on the whole flag word shows that rate sets no-history and
            // multiple-task and no other flags.
            assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, store.getFlags());
        }
        onlyBrowserFor(STORE);
        for (Activity screen : screens) {
            assertEquals(STORE, select(screen, R.id.action_rate_app).getDataString());
        }
    }

    @Test
    public void shareOffersTheTextWithTheStoreLink() {
        for (Activity screen : screens) {
            Intent chooser = select(screen, R.id.action_share);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(screen.getText(R.string.share_intent), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            // The share text is share_text_1, the store URL and share_text_2 joined with nothing
            // between them.
            assertEquals(screen.getString(R.string.share_text_1) + STORE + screen.getString(R.string.share_text_2),
                    share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
