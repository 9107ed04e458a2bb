/*
 * Robolectric tests for the screen that shows one text passed in the "tt" extra. Each test starts
 * from a fresh screen built with "hello". A test clicks a button through click(), which returns
 * the intent that the click started, if any. The tests check the on-screen text, the send intents
 * for WhatsApp and general sharing, the fallback toast when WhatsApp can't be reached, and copying
 * to the clipboard.
 */
package apps.baset.whatsap.maseg.halat;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindserverActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so every test gets its own screen set up with the
     * "hello" extra.
     */
    private final BindserverActivity screen = Robolectric.buildActivity(BindserverActivity.class,
            new Intent(app, BindserverActivity.class).putExtra("tt", "hello")).setup().get();

    private Intent click(int viewId) {
        screen.findViewById(viewId).performClick();
        // Returns null when the click started no activity.
        return shadowOf(screen).getNextStartedActivity();
    }

    private void assertSendsText(Intent sent) {
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("hello", sent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void showsTheTextOrNothing() {
        assertEquals("hello", ((TextView) screen.findViewById(R.id.tvtv)).getText().toString());
        // Built with no extras, the screen shows an empty string rather than failing.
        BindserverActivity empty = Robolectric.setupActivity(BindserverActivity.class);
        assertEquals("", ((TextView) empty.findViewById(R.id.tvtv)).getText().toString());
    }

    @Test
    public void whatsappSendsTheTextToWhatsapp() {
        Intent sent = click(R.id.whatsapp);
        assertSendsText(sent);
        assertEquals("com.whatsapp", sent.getPackage());
    }

    @Test
    public void whatsappAbsentShowsAToast() {
        // With this check on, starting an intent that no installed activity resolves throws. No
        // WhatsApp is registered here, so the screen must start nothing and show the toast
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(R.id.whatsapp));
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheText() {
        assertSendsText(click(R.id.plas));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        // Copying starts no activity. The text goes to the clipboard and a toast confirms it.
        assertNull(click(R.id.iv_copy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());
    }
}
