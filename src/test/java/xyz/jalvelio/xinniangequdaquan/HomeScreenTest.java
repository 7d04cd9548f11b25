/*
 * Robolectric tests of the song list. Each test launches MainActivity through the package's launch
 * intent, then checks the 36 row texts, what each row opens, and the tap counter that decides when
 * the interstitial shows. tap clicks a row and reads the intent MainActivity started, so the tests
 * see only what the list sends to MediaActivity.
 */
package xyz.jalvelio.xinniangequdaquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import b.b.b.a.a.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Extra key that carries the row's song number; tap returns -1 when it is absent, which no row
     * number equals.
     */
    private static final String SONG_EXTRA = "xyz.jalvelio.xinniangequ.MESSAGE";

    private MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Asserting the component first proves MainActivity is the manifest's launcher before the
        // test drives it.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static TextView row(MainActivity home, int n) {
        // Rows are found by resource name, tvSong1 to tvSong36; getIdentifier returns 0 for a name
        // that does not exist.
        return home.findViewById(home.getResources().getIdentifier("tvSong" + n, "id", home.getPackageName()));
    }

    /** Taps row n and returns the song number that the started MediaActivity receives. */
    private static int tap(MainActivity home, int n) {
        row(home, n).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), started.getComponent().getClassName());
        return started.getIntExtra(SONG_EXTRA, -1);
    }

    @Test
    public void launchShowsTheSongRowsAndRequestsAds() {
        MainActivity home = launch();
        for (int n = 1; n <= 36; n++) {
            int name = home.getResources().getIdentifier("song_name_" + n, "string", home.getPackageName());
            assertEquals(home.getString(name), row(home, n).getText().toString());
        }
        // A non-null request means MainActivity asked the banner to load; interstitialAd.a() is
        // true only once its loader has been given a request.
        assertNotNull(home.adView.request);
        assertTrue(home.interstitialAd.a());
    }

    @Test
    public void eachRowOpensItsOwnSong() {
        MainActivity home = launch();
        for (int n = 1; n <= 36; n++) {
            assertEquals("row " + n, n, tap(home, n));
        }
    }

    @Test
    public void thirdTapShowsTheInterstitialWhichResetsTheCountAndReloads() {
        MainActivity home = launch();
        tap(home, 1);
        tap(home, 2);
        // Two taps leave the count at 2. The third reaches the limit while the ad is loaded, so
        // the ad shows, the count resets to 0 and a new load leaves it loaded again. The fourth
        // tap then counts 1.
        assertEquals(2, home.clickCount);
        assertEquals(3, tap(home, 3));
        assertEquals(0, home.clickCount);
        assertTrue(home.interstitialAd.a());
        tap(home, 4);
        assertEquals(1, home.clickCount);
    }

    @Test
    public void countStopsAtTheLimitWhileNoAdIsLoaded() {
        MainActivity home = launch();
        // A fresh h never had a load requested, so it stays unloaded. The count can only climb to
        // clickLimit and stay there, while every tap still opens its own song.
        home.interstitialAd = new h(home);
        for (int n = 1; n <= 5; n++) {
            assertEquals(n, tap(home, n));
        }
        assertEquals(home.clickLimit, home.clickCount);
    }
}
