/*
 * Robolectric tests that open Screen1, tap its buttons and check what the labels show, the stored
 * stock, the soft keyboard and the error alert.
 */
package io.zaldatec.massoud250.TTCandles_Custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import gnu.lists.LList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Screen1Test {
    /**
     * JUnit creates a new instance for each test, so every test gets its own freshly opened screen
     * and environment.
     */
    final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

    TextView view(String name) {
        return (TextView) screen.environment.get(name);
    }

    @Test
    public void openingShowsTheStockInPriceOrder() {
        // Prices 2.50, 8 and 12.50 in order; each row keeps its price text's spaces, hence the two
        // spaces after Rose.
        assertEquals("((Tealight £2.50 ) (Rose  £8) (Amber £12.50))", view("StockLabel").getText().toString());
    }

    @Test
    public void sortByPriceShowsACopyInPriceOrder() {
        // Padded prices, and one price with no pound sign: 8 < 10 < 12.50 gives B, C, A.
        screen.environment.put("g$candles", LList.list3(LList.list2("A", "£12.50"), LList.list2("B", " £8"), LList.list2("C", "10 ")));
        view("SortButton").performClick();
        assertEquals("((B  £8) (C 10 ) (A £12.50))", view("StockLabel").getText().toString());
        // The stored list keeps its order, so the sort ran on a copy.
        assertEquals("[[A, £12.50], [B,  £8], [C, 10 ]]", screen.environment.get("g$candles").toString());
    }

    @Test
    public void searchShowsTheCandleTypedInAnyCaseAndHidesTheKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(view("SearchBox"), 0);
        view("SearchButton").performClick();
        // An empty search shows nothing and leaves the keyboard open.
        assertEquals("", view("DetailLabel").getText().toString());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        view("SearchBox").setText("  aMBER ");
        view("SearchButton").performClick();
        assertEquals("(Amber £12.50)", view("DetailLabel").getText().toString());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void aPriceThatIsNotANumberShowsTheAlertAndTheScreenStaysOpen() {
        screen.environment.put("g$candles", LList.list2(LList.list2("A", "£ten"), LList.list2("B", "£8")));
        view("SortButton").performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The alert is named after the < comparison, which could not take "£ten" as a number.
        assertEquals("Bad arguments to <", shadowOf(alert).getTitle().toString());
        assertTrue(alert.isShowing());
        assertFalse(screen.isFinishing());
    }
}
