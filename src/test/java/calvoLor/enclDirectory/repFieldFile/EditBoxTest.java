/*
 * Checks that an edit box made through createBaseModi calls on the engine thread joins the host's
 * root layout with the given text, hint and colour. It also checks that finishing an edit with the
 * done action drops focus, hides the box and reports to the engine. Every batch of engine calls is
 * followed by idle(), because the view changes are posted to the main looper and show only after
 * it runs.
 */
package calvoLor.enclDirectory.repFieldFile;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.heard;
import static galraTo.expConstruct.memberConc.EngineHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import galraTo.expConstruct.memberConc.EngineHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditBoxTest {
    private HostActivity host;

    @Before
    public void startProgram() throws Exception {
        host = EngineHarness.start();
    }

    @After
    public void releaseEngine() {
        EngineHarness.release();
    }

    @Test
    public void editsABoxOverTheGameAndEndsWithTheAction() throws Exception {
        // A one-element array lets the lambda, which runs on another thread, hand the id back;
        // fromEngine joins that thread before the array is read.
        final int[] id = new int[1];
        fromEngine(() -> {
            id[0] = createBaseModi.createView(40, 50, 300, 60);
            createBaseModi.setText(id[0], "hello");
            createBaseModi.setHint(id[0], "name");
            // The expected Color.RED (0xFFFF0000) shows the four values are read as alpha, red,
            // green, blue.
            createBaseModi.setTextColor(id[0], 255, 255, 0, 0);
        });
        idle();
        EditBox box = (EditBox) createBaseModi.views.get(id[0]);
        assertEquals(host.rootLayout, box.getParent());
        assertEquals("hello", box.getText().toString());
        assertEquals("name", box.getHint().toString());
        assertEquals(Color.RED, box.getCurrentTextColor());

        // the player taps the box, types and presses done
        assertTrue(box.requestFocus());
        idle();
        box.setText("hello world");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(box.hasFocus());
        assertEquals(View.GONE, box.getVisibility());
        // The log must hold the reset call immediately followed by the event that carries the
        // edited text, on two consecutive lines.
        String engine = heard();
        assertTrue(engine, engine.contains("createBaseModi.resetState(" + id[0] + ")\n"
                + "engine: createBaseModi.sendEvent(" + id[0] + ", \"hello world\", 3)"));

        // Removal is also posted to the main looper, so the parent is cleared only after idle().
        fromEngine(() -> createBaseModi.removeView(id[0]));
        idle();
        assertNull(box.getParent());
    }
}
