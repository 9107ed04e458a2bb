/*
 * Runs the category screen under Robolectric for the category given as the "id" system property,
 * and prints each laid-out row. A row shows as "[x] " or "[ ] " for its checkbox, then its title.
 * With the default category 1 and fresh seed data, only the second line is marked.
 */
package mahmoud.mhd.massage;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the host's part, starting CatContext with the "id" given as -Did=N and printing its rows. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        // Integer.getInteger falls back to 1 when the property is missing or not a number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatContext.class)
                .putExtra("id", Integer.getInteger("id", 1));
        CatContext screen = Robolectric.buildActivity(CatContext.class, intent).setup().get();
        for (int i = 0; i < screen.rv_catContext.getChildCount(); i++) {
            View row = screen.rv_catContext.getChildAt(i);
            boolean fav = ((CheckBox) row.findViewById(R.id.cbx_fav)).isChecked();
            System.out.println((fav ? "[x] " : "[ ] ") + ((TextView) row.findViewById(R.id.tv_catCon)).getText());
        }
    }
}
