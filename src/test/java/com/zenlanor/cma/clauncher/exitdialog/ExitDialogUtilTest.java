/*
 * Shows the exit dialog over a Robolectric activity, then checks the dialog's window height and
 * that its two buttons start another activity and finish the caller.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import theme.flower.plant.rose.bling.pink.romantic.butterfly.launcher.wallpaper.R;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogUtilTest {
    @Test
    public void showsSquareDialogWhoseButtonsWork() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ExitDialogUtil.showExitDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The expected 310 must be set on the dialog's window attributes by the code under test.
        assertEquals(310, dialog.getWindow().getAttributes().height);
        dialog.findViewById(R.id.bt_get_more_theme).performClick();
        // Non-null only if the click fired an intent from this activity.
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.bt_quit).performClick();
        assertTrue(activity.isFinishing());
    }
}
