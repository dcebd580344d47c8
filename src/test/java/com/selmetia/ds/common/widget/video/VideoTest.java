/*
 * Tests the router's full-page player, the inline VideoView, its hand-off to
 * FullScreenVideoActivity and back, and the question asked on mobile data. setUp registers the
 * clip under its URL, reports an active Wi-Fi network, builds a bare host Activity and releases
 * the shared playback in MediaManager. Time moves only when play() idles the main looper, so the
 * positions shown follow from the milliseconds each test advances.
 */
package com.selmetia.ds.common.widget.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * Under Robolectric MediaPlayer is a shadow that "plays" the registered clip (65 s, ready after
 * 0.5 s) on the looper's clock: these tests check what the player screens do with it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private static final String URL = "https://video.shop.example/intro.mp4";
    private Activity activity;

    @Before
    public void setUp() {
        Shop.backend();
        Shop.login();
        // MediaInfo(65000, 500) is a 65000 ms clip that is ready 500 ms after it is prepared; it
        // is keyed by the URL that the players are given.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(65000, 500));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is active, so starting playback does not trigger the mobile-data question that the
        // last test switches on.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the inline players share one playback for the process: none is left from another test
        MediaManager.getInstance().relase();
    }

    /**
     * Moves the main looper's clock forward, which drives preparation, playback position and the
     * UI timers.
     */
    private static void play(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void playerLoadsThenPlaysTheVideoAndBackPausesIt() {
        Router.getRouterApi().toVideoPlayer(activity, new VideoPlayerFragment.SimpleVideoBean(URL, null));
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View loading = host.findViewById(R.id.loading);
        View start = host.findViewById(R.id.start);
        // Before any looper time passes, the loading view shows and the start button is hidden.
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, start.getVisibility());

        play(3500);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.iv_cover).getVisibility());
        // The 65000 ms duration is shown as "01:05"; after 3500 ms the position reads "00:02".
        assertEquals("01:05", text(host.getWindow().getDecorView(), R.id.total));
        assertEquals("00:02", text(host.getWindow().getDecorView(), R.id.current));

        // Going back finishes the host and pauses playback: the start button returns, and another
        // 3 s leave the position at "00:02".
        host.onBackPressed();
        assertTrue(host.isFinishing());
        assertEquals(View.VISIBLE, start.getVisibility());
        play(3000);
        assertEquals("00:02", text(host.getWindow().getDecorView(), R.id.current));
    }

    /**
     * Puts a new inline player in as the activity's content, gives it the registered clip and
     * clicks start; three tests share this helper.
     */
    private VideoView inline() {
        VideoView inline = new VideoView(activity);
        activity.setContentView(inline);
        inline.setVideo(new VideoPlayerFragment.SimpleVideoBean(URL, null));
        inline.findViewById(R.id.start).performClick();
        return inline;
    }

    @Test
    public void fullscreenButtonHandsThePlayingVideoToTheFullScreenPageAndBackReturnsToIt() {
        VideoView inline = inline();
        // 1600 ms is well past the 500 ms preparation, so playback is running.
        play(1600);
        assertTrue(inline.isPlaying());

        inline.findViewById(R.id.fullscreen).performClick();
        ShadowActivity.IntentForResult full = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FullScreenVideoActivity.class.getName(), full.intent.getComponent().getClassName());
        // Started for a result with request code 9999, so the full-screen page can report back to
        // the inline player's activity.
        assertEquals(9999, full.requestCode);

        FullScreenVideoActivity screen = Robolectric.buildActivity(FullScreenVideoActivity.class, full.intent).setup().get();
        View big = screen.findViewById(R.id.full_screen_video);
        // The full-screen player picks up where the inline one was, "00:01", and two seconds later
        // shows "00:03", while the inline text stays frozen at "00:01".
        assertEquals("00:01", text(big, R.id.current));
        play(2000);
        assertEquals("00:03", text(big, R.id.current));
        assertEquals("00:01", text(inline, R.id.current));
        assertEquals(View.GONE, big.findViewById(R.id.loading).getVisibility());

        // Back returns RESULT_OK and leaves the inline player playing; the shrink button in the
        // next test also returns RESULT_OK but stops playback.
        big.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(inline.isPlaying());
    }

    @Test
    public void shrinkButtonOnTheFullScreenPageStopsThePlayback() {
        VideoView inline = inline();
        play(1000);
        inline.findViewById(R.id.fullscreen).performClick();
        FullScreenVideoActivity screen = Robolectric.buildActivity(FullScreenVideoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.fullscreen).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(inline.isPlaying());
    }

    @Test
    public void onMobileDataThePlayerAsksBeforePlaying() {
        // Switching to mobile data before inline() means the network check applies when start is
        // clicked.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        VideoView inline = inline();
        play(1000);
        // Nothing plays until the user answers the question.
        assertFalse(inline.isPlaying());

        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前为移动网络，是否继续播放？", text(ask.getWindow().getDecorView(), android.R.id.message));
        // Confirming with the positive button starts playback, which a further second of looper
        // time shows.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        play(1000);
        assertTrue(inline.isPlaying());
    }
}
