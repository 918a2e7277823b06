/*
 * Checks that each calculator entry on HomeActivity and on the AdActivity menu opens
 * CalculatorActivity showing its own title. Also checks that the calculator prices an amount at 60
 * per unit and refuses empty or unpriceable input. Each click idles the looper and open takes the
 * start just queued, so the steps must run in order against the same source screen.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.R;

public class CalculatorTest extends AppTestBase {

    @Test
    public void calculatorMenusOpenTheCalculatorWithTheirTitles() {
        HomeActivity home = start(HomeActivity.class);
        checkOpensCalculator(home, R.id.nvjdzylkgu, "Diamond To Dolar");
        checkOpensCalculator(home, R.id.kwdcrsinfp, "Elite Pass Calc");
        checkOpensCalculator(home, R.id.ykwtqrofes, "FFF Feree Diamond");
        // The AdActivity menu is reached through HomeActivity, then used for the remaining three
        // entries.
        click(home, R.id.vqmxuwjokd);
        AdActivity menu = open(home, AdActivity.class);
        checkOpensCalculator(menu, R.id.normal_calculator_button, "Normal Calculator");
        checkOpensCalculator(menu, R.id.basic_calculator_button, "Basic Calculator");
        checkOpensCalculator(menu, R.id.advance_calculator_button, "Advance Calculator");
    }

    private static void checkOpensCalculator(Activity menu, int button, String title) {
        click(menu, button);
        CalculatorActivity calculator = open(menu, CalculatorActivity.class);
        assertEquals(title, ((TextView) calculator.findViewById(R.id.tpnoxzahsw)).getText().toString());
    }

    @Test
    public void calculatorShowsAmountTimesSixtyAndRefusesAnEmptyAmount() {
        CalculatorActivity calculator = start(CalculatorActivity.class, new Intent().putExtra("Title", "Basic Calculator"));
        TextView price = calculator.findViewById(R.id.lzxvwprsgd);
        // With the field empty, a toast appears and the price stays hidden.
        click(calculator, R.id.iwtmqpvbje);
        assertEquals("Please Enter Values", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, price.getVisibility());

        ((EditText) calculator.findViewById(R.id.cwgvtbqohn)).setText("25");
        click(calculator, R.id.iwtmqpvbje);
        assertEquals(View.VISIBLE, price.getVisibility());
        // 25 × 60 = 1500.
        assertEquals("Buying This Much Diamonds will cost:\n1500 Dollars", price.getText().toString());

        // Too long for a long, or too large to price: refused like an empty amount, no stale price left.
        for (String amount : new String[] {"12345678901234567890", "999999999999999999"}) {
            ((EditText) calculator.findViewById(R.id.cwgvtbqohn)).setText(amount);
            // Cleared so a toast from an earlier amount cannot satisfy the check.
            ShadowToast.reset();
            click(calculator, R.id.iwtmqpvbje);
            // The 20-digit amount exceeds Long.MAX_VALUE. The 18-digit one fits, but
            // 999999999999999999 × 60 ≈ 6.0e19 overflows it.
            assertEquals(amount, "Please Enter Values", ShadowToast.getTextOfLatestToast());
            assertEquals(amount, View.GONE, price.getVisibility());
        }
    }
}
