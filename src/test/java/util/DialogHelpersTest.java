/*
 * Checks, on a Robolectric activity, that the permission-denied and confirm dialogs run their
 * action only on the positive button and close on either button, that the info dialog closes on
 * OK, that the toast shows its text, and that ThrottledClick drops a second tap within a second.
 * Each test counts action runs in the runs field, which starts at zero per test because JUnit
 * builds a new instance for each test method.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ThrottledClick;
import com.keyconnect.carremote.R;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The shared dialogs, toast and throttled click that lock, unlock, VIN and permission results use. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelpersTest {

    /**
     * Made per test instance, so each test gets its own resumed activity to host its dialogs and
     * toast.
     */
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private int runs;

    /**
     * Presses a button on the most recently shown dialog, then idles the main looper so that work
     * the click posted has run before the caller checks isShowing or runs.
     */
    private AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails early if the latest dialog was already closed, rather than pressing a button on a
        // stale dialog.
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void settingsDialogRunsItsActionOnlyOnOk() {
        AppHelpers.showPermissionDeniedDialog(activity, () -> { runs++; return Unit.INSTANCE; });
        assertFalse(click(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertEquals(0, runs);
        AppHelpers.showPermissionDeniedDialog(activity, () -> { runs++; return Unit.INSTANCE; });
        assertFalse(click(DialogInterface.BUTTON_POSITIVE).isShowing());
        assertEquals(1, runs);
    }

    @Test
    public void confirmDialogRunsItsActionOnlyOnOkAndBothButtonsClose() {
        AppHelpers.showConfirmDialog(activity, 0, R.string.exit_app, android.R.string.ok, () -> { runs++; return Unit.INSTANCE; });
        assertFalse(click(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertEquals(0, runs);
        AppHelpers.showConfirmDialog(activity, 0, R.string.exit_app, android.R.string.ok, () -> { runs++; return Unit.INSTANCE; });
        assertFalse(click(DialogInterface.BUTTON_POSITIVE).isShowing());
        assertEquals(1, runs);
    }

    @Test
    public void infoDialogAndToastShowTheirTexts() {
        AppHelpers.showInfoDialog(activity, 0, R.string.permission_required, R.string.exit_app_message, 25);
        assertFalse(click(DialogInterface.BUTTON_POSITIVE).isShowing());
        AppHelpers.showToast(activity, R.string.exit_app_message);
        assertEquals(activity.getString(R.string.exit_app_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondTapWithinASecondIsIgnored() {
        View view = new View(activity);
        ThrottledClick.set(view, v -> { runs++; return Unit.INSTANCE; });
        // The clock moves five seconds ahead before the first tap, and the test expects that tap
        // to count.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        view.performClick();
        // The second tap comes 800 ms after the first and is dropped, so runs stays 1.
        ShadowSystemClock.advanceBy(Duration.ofMillis(800));
        view.performClick();
        assertEquals(1, runs);
        // Another 200 ms brings the gap to exactly 1000 ms, and this tap counts, so a gap of one
        // full second is enough.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        view.performClick();
        assertEquals(2, runs);
    }
}
