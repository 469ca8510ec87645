package io.zaldatec.massoud250.TTCandles_Custom;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;
import gnu.lists.LList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app: opens Screen1 as Android does, then, when given, puts -Dcandles="Name:price,..."
 * into g$candles, types -Dsearch=TEXT into SearchBox and taps Search, and taps Sort by price for
 * -Dsort=true. Prints what the labels show and any alert. Not run by the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Screen1Launcher {
    @Test
    public void start() {
        // setup() has already run Initialize, so new -Dcandles reach StockLabel only through
        // -Dsort=true.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        if (System.getProperty("candles") != null) {
            LList candles = new LList();
            // Each row needs a ":"; prices keep their spaces, and any text after a second ":" is
            // dropped.
            for (String row : System.getProperty("candles").split(","))
                candles.add(LList.list2(row.split(":")[0], row.split(":")[1]));
            screen.environment.put("g$candles", candles);
        }
        if (System.getProperty("search") != null) {
            ((TextView) screen.environment.get("SearchBox")).setText(System.getProperty("search"));
            ((TextView) screen.environment.get("SearchButton")).performClick();
        }
        // True only for the text "true", in any case; this runs after the search.
        if (Boolean.getBoolean("sort")) {
            ((TextView) screen.environment.get("SortButton")).performClick();
        }
        System.out.println(screen.getPackageName() + " Screen1");
        System.out.println("StockLabel: " + ((TextView) screen.environment.get("StockLabel")).getText());
        System.out.println("DetailLabel: " + ((TextView) screen.environment.get("DetailLabel")).getText());
        // Only the latest alert is printed; the result is null when none was shown.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null) {
            System.out.println("Alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
        }
    }
}
