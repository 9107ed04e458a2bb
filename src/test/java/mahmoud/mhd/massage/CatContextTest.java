/*
 * Robolectric tests for the category list screen, which is started with an "id" extra naming a
 * category. The checks rest on the seed data: category 1 has three messages, and its second is the
 * only favourite. Category 2 has two messages. The helpers read a laid-out row's title or checkbox
 * by position. Other tests check opening, sharing and copying a title, and that ticking or
 * unticking a box is stored. Unticking also drops the row from the list. Rebinding a row must not
 * store anything.
 */
package mahmoud.mhd.massage;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import apps.baset.whatsap.maseg.halat.BindserverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CatContextTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private CatContext start(Intent intent) {
        return Robolectric.buildActivity(CatContext.class, intent).setup().get();
    }

    private CatContext start(int id) {
        return start(new Intent(app, CatContext.class).putExtra("id", id));
    }

    private View row(CatContext screen, int position, int viewId) {
        // Reads the laid-out child, so the position is a child index, valid only for rows that are
        // on screen.
        return screen.rv_catContext.getChildAt(position).findViewById(viewId);
    }

    private String title(CatContext screen, int position) {
        return ((TextView) row(screen, position, R.id.tv_catCon)).getText().toString();
    }

    private boolean checked(CatContext screen, int position) {
        return ((CheckBox) row(screen, position, R.id.cbx_fav)).isChecked();
    }

    @Test
    public void listsTheCategoryWithItsFavouriteChecked() {
        CatContext screen = start(1);
        assertEquals(3, screen.rv_catContext.getChildCount());
        assertEquals("صباح الخير", title(screen, 0));
        assertEquals("الحمد لله على كل حال", title(screen, 1));
        assertFalse(checked(screen, 0));
        assertTrue(checked(screen, 1));
    }

    @Test
    public void noIdOrEmptyCategoryListsNothing() {
        // A missing extra and category 7 both give an adapter with no items. Category 7 has no
        // seed rows.
        assertEquals(0, start(new Intent(app, CatContext.class)).rv_catContext.getAdapter().getItemCount());
        assertEquals(0, start(7).rv_catContext.getAdapter().getItemCount());
    }

    @Test
    public void tappingATitleOpensItsText() {
        CatContext screen = start(2);
        // Row 1 of category 2 is its second message by id, so the opened screen gets that title in
        // "tt".
        row(screen, 1, R.id.tv_catCon).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(BindserverActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("تصبحون على خير", opened.getStringExtra("tt"));
    }

    @Test
    public void shareSendsTheTitle() {
        CatContext screen = start(2);
        row(screen, 0, R.id.plas).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("مساء الخير", sent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void copyPutsTheTitleOnTheClipboard() {
        CatContext screen = start(2);
        row(screen, 0, R.id.c).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("مساء الخير", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkingStoresAFavouriteThatStaysAfterARestart() {
        // Row 0 starts unchecked. A second screen started afterwards reads the database again, so
        // finding it checked proves the click stored the favourite.
        row(start(1), 0, R.id.cbx_fav).performClick();
        assertTrue(checked(start(1), 0));
    }

    @Test
    public void uncheckingStoresNoFavouriteAndDropsOnlyThatRow() {
        CatContext screen = start(1);
        // Row 1 is the favourite, so this click unticks it.
        row(screen, 1, R.id.cbx_fav).performClick();
        MyRecycleAdapter adapter = (MyRecycleAdapter) screen.rv_catContext.getAdapter();
        // The unticked row leaves the list and the other two keep their order. The database row
        // stays, now with fav 0.
        assertEquals(2, adapter.getItemCount());
        assertEquals("صباح الخير", adapter.msgs.get(0).getTitle());
        assertEquals("ابتسم فالحياة جميلة", adapter.msgs.get(1).getTitle());
        assertEquals(0, new SQLiteAdapter(app).getMsgById(1).get(1).getFav());
    }

    @Test
    public void aReusedRowTakesTheNewMessagesBoxWithoutStoringIt() {
        CatContext screen = start(1);
        MyRecycleAdapter adapter = (MyRecycleAdapter) screen.rv_catContext.getAdapter();
        MyRecycleAdapter.ContentViewHolder favourite =
                (MyRecycleAdapter.ContentViewHolder) screen.rv_catContext.findViewHolderForAdapterPosition(1);
        // Binds position 0's unticked message into the favourite's holder. The box must follow the
        // new message, without the change firing a store or dropping a row.
        adapter.bindViewHolder(favourite, 0);
        assertFalse(favourite.cbx_fav.isChecked());
        assertEquals(3, adapter.getItemCount());
        // The message at index 1 in id order is still a favourite in the database, so the
        // rebinding stored nothing.
        assertEquals(1, new SQLiteAdapter(app).getMsgById(1).get(1).getFav());
    }
}
