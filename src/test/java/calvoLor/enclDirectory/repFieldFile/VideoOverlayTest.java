/*
 * Plays a video over the game through prAssociative calls and checks its placement, its state
 * changes and the states reported to the engine. ShadowMediaPlayer learns the clip's length up
 * front, so preparing and playing proceed without a network. The test fires the surface callbacks
 * itself, as the system would. findPlayer scans the host's root layout for the VideoPlayerView and
 * gives null once it has been removed.
 */
package calvoLor.enclDirectory.repFieldFile;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.heard;
import static galraTo.expConstruct.memberConc.EngineHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import galraTo.expConstruct.memberConc.EngineHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoOverlayTest {
    private HostActivity host;

    @Before
    public void startProgram() throws Exception {
        host = EngineHarness.start();
    }

    @After
    public void releaseEngine() {
        EngineHarness.release();
    }

    /**
     * Returns the first VideoPlayerView child in layout order, or null when none is attached.
     */
    private VideoPlayerView findPlayer() {
        for (int i = 0; i < host.rootLayout.getChildCount(); i++) {
            View child = host.rootLayout.getChildAt(i);
            if (child instanceof VideoPlayerView) {
                return (VideoPlayerView) child;
            }
        }
        return null;
    }

    @Test
    public void playsAUrlOverTheGameAndReportsToTheEngine() throws Exception {
        String url = "http://127.0.0.1/intro.mp4";
        // Registers a 5000 ms clip with no preparation delay for this exact URI, so the shadow
        // player can answer for that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host, Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        final int[] id = new int[1];
        fromEngine(() -> {
            id[0] = prAssociative.pairFlas();
            // The 10 and 20 given here come out as the left and top margins checked below.
            prAssociative.imageLiteral(id[0], 10, 20, 320, 180);
            prAssociative.statementAssMe(id[0], 0, url);
        });
        idle();

        VideoPlayerView player = findPlayer();
        assertNotNull(player);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) player.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        // the system creates the player's surface
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(player).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }

        fromEngine(() -> prAssociative.heaFormalLas(id[0]));
        idle();
        assertTrue(player.isPlaying());
        fromEngine(() -> prAssociative.hiLinkPlat(id[0]));
        idle();
        assertEquals(4, player.currentState);
        fromEngine(() -> prAssociative.progTask(id[0]));
        // Running the looper for 6 seconds takes it past the end of the 5000 ms clip before the
        // state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(5, player.currentState);

        // Reports reach the engine as encapsulationDe with the id and a code; the sequence 0, 1,
        // 0, 3 must appear on consecutive lines.
        String p = "prAssociative.encapsulationDe(" + id[0] + ", ";
        assertTrue(heard(), heard().contains(p + "0)\n" + "engine: " + p + "1)\n" + "engine: " + p + "0)\n"
                + "engine: " + p + "3)\n"));

        // coverSequential takes the player out of the root layout once the looper has run.
        fromEngine(() -> prAssociative.coverSequential(id[0]));
        idle();
        assertNull(findPlayer());
    }
}
