/*
 * Builds a dialog from the engine thread through prPerConfiguration's step-by-step setters, with
 * streamOverhead(id) first and leveBitwiseAppl last to show it. It then checks what is shown and
 * which button code goes back to the engine with the id. The second test checks that values set
 * for one dialog do not carry into the next.
 */
package galraTo.expConstruct.memberConc;

import static galraTo.expConstruct.memberConc.EngineHarness.fromEngine;
import static galraTo.expConstruct.memberConc.EngineHarness.heard;
import static galraTo.expConstruct.memberConc.EngineHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EngineDialogTest {

    @Before
    public void startProgram() throws Throwable {
        EngineHarness.start();
    }

    @After
    public void releaseEngine() {
        EngineHarness.release();
    }

    /**
     * Sets the id, title, message, three button labels and the input's starting text, then shows
     * the dialog; idle() is needed because showing is posted to the main looper.
     */
    private static void buildDialog(int id) throws Throwable {
        fromEngine(() -> {
            prPerConfiguration.streamOverhead(id);
            prPerConfiguration.precedenceRecuCallback("Rename");
            prPerConfiguration.declarationMode("Name your hero");
            prPerConfiguration.primFlaFo("OK");
            prPerConfiguration.eventQuaIns("Later");
            prPerConfiguration.inLaseGene("Cancel");
            prPerConfiguration.rangPrMess("Hero");
            prPerConfiguration.leveBitwiseAppl();
        });
        idle();
    }

    @Test
    public void buttonAndInputGoBackToTheEngine() throws Throwable {
        buildDialog(7);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ShadowAlertDialog shown = org.robolectric.Shadows.shadowOf(dialog);
        assertEquals("Rename", shown.getTitle().toString());
        assertEquals("Name your hero", shown.getMessage().toString());
        // The dialog is not cancelable, so the back key and outside taps do not cancel it.
        assertFalse(shown.isCancelable());
        assertEquals("Hero", ((EditText) shown.getView()).getText().toString());
        // conDirectory returns the input's current text, here still the starting value.
        assertEquals("Hero", prPerConfiguration.conDirectory());

        // The negative button reports code 2 together with id 7.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        String engine = heard();
        assertTrue(engine, engine.contains("prPerConfiguration.overrideScreenScroll(7, 2)"));
    }

    @Test
    public void nextDialogStartsFresh() throws Throwable {
        buildDialog(3);
        ShadowDialog.getLatestDialog().dismiss();
        // Only the id, title and one button are set this time; the message, labels and input from
        // dialog 3 must not show up.
        fromEngine(() -> {
            prPerConfiguration.streamOverhead(4);
            prPerConfiguration.precedenceRecuCallback("Quit?");
            prPerConfiguration.primFlaFo("Yes");
            prPerConfiguration.leveBitwiseAppl();
        });
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Quit?", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        // With no negative label set for this dialog, the negative button is GONE rather than
        // keeping dialog 3's label.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // The positive button reports code 0 together with id 4.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String engine = heard();
        assertTrue(engine, engine.contains("prPerConfiguration.overrideScreenScroll(4, 0)"));
    }
}
