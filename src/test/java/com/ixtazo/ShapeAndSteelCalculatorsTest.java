/*
 * Robolectric tests that reach each calculator screen the way a user would, type inputs, press its
 * calculate button and compare the shown text with hand-worked figures. The first eight tests each
 * check one formula. The last walks nineteen routes and, on every screen, fills all hinted inputs
 * but the last. It then presses calculate twice, once with that last input empty and once holding
 * ".", expecting one toast each time and no change to any other text. Navigation, typing, clicking
 * and reading come from the Screens helpers, and the class keeps no state beyond its two
 * constants.
 */
package com.ixtazo;

import static com.ixtazo.Screens.click;
import static com.ixtazo.Screens.shown;
import static com.ixtazo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * The steel, shape and length calculators, opened as a user reaches them. Expected figures are
 * worked out by hand from each screen's formula; every output is String.valueOf(double), or
 * float + "" in the length converter.
 */
@RunWith(RobolectricTestRunner.class)
public class ShapeAndSteelCalculatorsTest {

    /**
     * Text every calculator's toast must carry when an input is empty or not a number; the last
     * test compares the latest toast with it exactly.
     */
    private static final String EMPTY_TOAST = "Please enter some details";
    /**
     * Ids that mark a screen's calculate button. A Button with any other id is neither pressed nor
     * recorded by the last test, and a screen with none of these ids fails its assertNotNull.
     */
    private static final List<Integer> CALCULATE_IDS =
            Arrays.asList(R.id.btn, R.id.btncl, R.id.btncl136, R.id.cal, R.id.btnSubmit);

    @Test
    public void steelInFeetShowsPoundsKilogramsTonnesAndCost() {
        Steel_Meter meter = Screens.fromMain(Steel_Meter.class);
        // The feet screen is reached only through the metre screen's btnft control, and the class
        // check makes a wrong route fail here rather than on a figure.
        Activity steel = Screens.follow(meter, meter.findViewById(R.id.btnft));
        assertEquals(Steel.class, steel.getClass());
        type(steel, R.id.etstd, "8");     // bar no. 8 (1 inch)
        type(steel, R.id.etstl, "3.306"); // ft
        type(steel, R.id.etstnos, "2");
        type(steel, R.id.etstrs, "50");   // per kg
        click(steel, R.id.btncl);

        // 8 * 8 * 3.306 / 24 = 211.584 / 24 = 8.816 lb a piece; * 2 pieces = 17.632 lb
        assertEquals("17.632", shown(steel, R.id.twlb));
        // 17.632 / 2.204 = 8.0 kg
        assertEquals("8.0", shown(steel, R.id.twkg));
        // 17.632 / 2204 = 0.008 t
        assertEquals("0.008", shown(steel, R.id.twton));
        // 8.0 kg * 50 = 400.0
        assertEquals("400.0", shown(steel, R.id.tstrs));
    }

    @Test
    public void steelInMetresShowsKilogramsPoundsTonnesAndCost() {
        // No navigation step here: the metre calculator is the screen fromMain opens, so the same
        // field ids take millimetres and metres.
        Steel_Meter meter = Screens.fromMain(Steel_Meter.class);
        type(meter, R.id.etstd, "12");    // mm
        type(meter, R.id.etstl, "9.009"); // m
        type(meter, R.id.etstnos, "125");
        type(meter, R.id.etstrs, "60");   // per kg
        click(meter, R.id.btncl);

        // 12 * 12 * 9.009 / 162.162 = 1297.296 / 162.162 = 8 kg a piece; * 125 = 1000.0 kg
        assertEquals("1000.0", shown(meter, R.id.twkg));
        // 1000 * 2.204 = 2204.0 lb
        assertEquals("2204.0", shown(meter, R.id.twlb));
        // 1000 / 1000 = 1.0 t
        assertEquals("1.0", shown(meter, R.id.twton));
        // 1000 * 60 = 60000.0
        assertEquals("60000.0", shown(meter, R.id.tstrs));
    }

    @Test
    public void squareSteelShowsTotalsCostsAndOnePieceWeight() {
        // Each rate multiplies its own total: per kg the kilogram total, per lb the pound total
        // and per ton the tonne total. Giving the three rates different values makes a swapped
        // rate show up as a wrong cost.
        Square_steelmeter screen = Screens.fromMain(Square_steelmeter.class);
        type(screen, R.id.etstd, "0.5");   // width m
        type(screen, R.id.etstl, "4");     // length m
        type(screen, R.id.thick, "0.5");   // thickness m
        type(screen, R.id.etstnos, "2");   // pieces
        type(screen, R.id.etstrs, "3");    // per kg
        type(screen, R.id.etstrslb, "2");  // per lb
        type(screen, R.id.etstrston, "5"); // per ton
        click(screen, R.id.cal);

        // volume 0.5 * 4 * 0.5 = 1.0; one piece 7848.422378300001 * 1.0 = 7848.422378300001 kg;
        // * 2 pieces = 15696.844756600001 kg
        assertEquals("15696.844756600001", shown(screen, R.id.twkg));
        // 17306.3338 * 1.0 * 2 = 34612.6676 lb
        assertEquals("34612.6676", shown(screen, R.id.twlb));
        // 7848.422378300001 / 1000 = 7.8484223783000004; * 2 = 15.696844756600001 t
        assertEquals("15.696844756600001", shown(screen, R.id.twton));
        // 15696.844756600001 * 3 = 47090.5342698 (nearest double)
        assertEquals("47090.5342698", shown(screen, R.id.tstrs));
        // 34612.6676 * 2 = 69225.3352
        assertEquals("69225.3352", shown(screen, R.id.lbcost));
        // 15.696844756600001 * 5 = 78.484223783 (nearest double)
        assertEquals("78.484223783", shown(screen, R.id.toncost));
        // one piece: 15696.844756600001 / 2 = 7848.422378300001 kg (not weight / count = 3924.2...)
        assertEquals("7848.422378300001", shown(screen, R.id.onep));
    }

    @Test
    public void circleShowsAreaFromDiameter() {
        // The field holds a diameter, so the result equals pi times the radius squared: 3.142 * 2
        // * 2 = 12.568.
        Circle screen = Screens.fromMain(Circle.class);
        type(screen, R.id.etl, "4");
        click(screen, R.id.btncl);
        // 4 * 4 = 16; 16 * 3.142 = 50.272; 50.272 / 4 = 12.568
        assertEquals("12.568", shown(screen, R.id.tsft));
    }

    @Test
    public void rectangleShowsProductOfSides() {
        Square_Rectangle screen = Screens.fromMain(Square_Rectangle.class);
        type(screen, R.id.etl, "12.5");
        type(screen, R.id.etl2, "8");
        click(screen, R.id.btncl);
        // 12.5 * 8 = 100.0
        assertEquals("100.0", shown(screen, R.id.tsft));
    }

    @Test
    public void triangleShowsHalfBaseTimesHeight() {
        Traingle screen = Screens.fromMain(Traingle.class);
        type(screen, R.id.etl, "10");
        type(screen, R.id.etl2, "5");
        click(screen, R.id.btncl);
        // 10 * 5 / 2 = 25.0
        assertEquals("25.0", shown(screen, R.id.tsft));
    }

    @Test
    public void trapezoidShowsHalfSumOfSidesTimesHeight() {
        Trapezoid screen = Screens.fromMain(Trapezoid.class);
        type(screen, R.id.etl, "2");
        type(screen, R.id.etl2, "6");
        type(screen, R.id.eth, "5");
        click(screen, R.id.btncl);
        // (2 + 6) * 5 / 2 = 40 / 2 = 20.0
        assertEquals("20.0", shown(screen, R.id.tsft));
    }

    @Test
    public void lengthConverterConvertsBetweenTheTwoPickedUnits() {
        Length_Unit_Converter screen = Screens.fromMain(Length_Unit_Converter.class);
        type(screen, R.id.InputEditText, "2500");
        Spinner from = screen.findViewById(R.id.spinner1);
        Spinner to = screen.findViewById(R.id.spinner2);
        from.setSelection(3); // Millimeter, 1000 per metre
        to.setSelection(2);   // Centimeter, 100 per metre
        // Checking the picked names makes a reordered unit list fail here, not through a wrong
        // converted figure.
        assertEquals("Millimeter", from.getSelectedItem());
        assertEquals("Centimeter", to.getSelectedItem());
        click(screen, R.id.btnSubmit);
        // 2500f / 1000f = 2.5f; 2.5f * 100f = 250.0f
        assertEquals("250.0", shown(screen, R.id.OutputTextView));
    }

    @Test
    public void everyCalculatorWithOneFieldEmptyOrNotANumberShowsToastAndNoResult() {
        // Suppliers defer opening each screen until the loop reaches it, so the screens are opened
        // one after another rather than all at once.
        List<Supplier<Activity>> routes = Arrays.asList(
                () -> row(Screens.fromMain(Bricks_Wall_Calculator.class), R.id.bricks_wall),
                () -> row(Screens.fromMain(Bricks_Wall_Calculator.class), R.id.bricks_wall_calculator),
                () -> Screens.fromMain(Bricks_Wall_calc.class),
                () -> Screens.fromMain(MKS_Unit.class),
                () -> Screens.fromMain(Mortar.class),
                () -> Screens.fromMain(Plaster.class),
                () -> Screens.followButton(Screens.fromMain(RCC_SLAB_Concrete_Calculator.class),
                        "Slab concrete (metre)"),
                () -> row(Screens.fromMain(Mix_Concrete_Calculator.class), R.id.round_mix_concrete_meter),
                () -> row(Screens.fromMain(Mix_Concrete_Calculator.class), R.id.round_mix_concrete),
                () -> row(Screens.fromMain(Mix_Concrete_Calculator.class), R.id.slab_mix_concrete),
                () -> row(Screens.fromMain(Mix_Concrete_Calculator.class), R.id.slab_mix_concrete_meter),
                () -> row(Screens.fromMain(Steel_Meter.class), R.id.btnft),
                () -> Screens.fromMain(Steel_Meter.class),
                () -> Screens.fromMain(Square_steelmeter.class),
                () -> Screens.fromMain(Circle.class),
                () -> Screens.fromMain(Square_Rectangle.class),
                () -> Screens.fromMain(Traingle.class),
                () -> Screens.fromMain(Trapezoid.class),
                () -> Screens.fromMain(Length_Unit_Converter.class));
        List<Class<?>> checked = new ArrayList<>();
        for (Supplier<Activity> route : routes) {
            Activity screen = route.get();
            String name = screen.getClass().getSimpleName();
            View root = screen.getWindow().getDecorView();
            List<EditText> inputs = new ArrayList<>();
            // Only EditTexts with a hint count as inputs; a hintless EditText falls through to the
            // others list below and must keep its text.
            for (EditText field : Screens.views(root, EditText.class)) {
                if (field.getHint() != null) {
                    inputs.add(field);
                }
            }
            // Every input but the last gets 2, so the last field is the only faulty one. A screen
            // with no hinted input makes subList(0, -1) throw.
            for (EditText field : inputs.subList(0, inputs.size() - 1)) {
                field.setText("2"); // the last input stays empty
            }
            List<TextView> others = new ArrayList<>();
            List<String> before = new ArrayList<>();
            Button calculate = null;
            // TextView covers EditText and Button too, hence the sorting. A Button with a
            // calculate id is kept, and the last one met wins. Every other view that is neither an
            // input nor a button is recorded with its text from before any click.
            for (TextView view : Screens.views(root, TextView.class)) {
                if (view instanceof Button && CALCULATE_IDS.contains(view.getId())) {
                    calculate = (Button) view;
                } else if (!inputs.contains(view) && !(view instanceof Button)) {
                    others.add(view);
                    before.add(view.getText().toString());
                }
            }
            assertNotNull(name + " has no calculate button", calculate);

            // the last input empty, then holding a lone "." that is not a number
            for (String last : Arrays.asList("", ".")) {
                // The same field serves both cases, so the "." pass runs on the screen the refused
                // empty click left behind.
                inputs.get(inputs.size() - 1).setText(last);
                // Counting before the click lets the next assert demand exactly one new toast, not
                // merely some toast.
                int toasts = ShadowToast.shownToastCount();
                calculate.performClick();
                assertEquals(name + " toasts for '" + last + "'", toasts + 1, ShadowToast.shownToastCount());
                assertEquals(name, EMPTY_TOAST, ShadowToast.getTextOfLatestToast());
                int results = 0;
                for (int i = 0; i < others.size(); i++) {
                    TextView view = others.get(i);
                    assertEquals(name + " view " + i, before.get(i), view.getText().toString());
                    // Ids whose top byte is 0x7f belong to the app's own resources, as Android
                    // numbers them. Such views must read empty, which counts them as result views,
                    // while views without such an id are only checked as unchanged.
                    if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f) {
                        assertEquals(name + " result " + view.getResources().getResourceEntryName(view.getId()),
                                "", view.getText().toString());
                        results++;
                    }
                }
                // A screen with no empty app-id text view fails here, so the no-result check
                // cannot pass without checking anything.
                assertEquals(name + " has result views", true, results > 0);
            }
            // The class actually reached is recorded, so the final comparison pins each route to
            // the screen it opened.
            checked.add(screen.getClass());
        }
        // Nineteen classes in route order; for example the bricks_wall row must open Bricks_Wall,
        // and Steel_Meter's btnft route must open Steel, not Steel_Meter.
        assertEquals(Arrays.asList(Bricks_Wall.class, Bricks_Wall_Meter.class, Bricks_Wall_calc.class,
                MKS_Unit.class, Mortar.class, Plaster.class, RCC_Slab_Concrete_Meter.class,
                Round_Column_Concrete.class, Round_Column_Mix_Concrete.class,
                Slab_Mix_Concrete_Calculator.class, Slab_Mix_Concrete_Meter.class, Steel.class,
                Steel_Meter.class, Square_steelmeter.class, Circle.class, Square_Rectangle.class,
                Traingle.class, Trapezoid.class, Length_Unit_Converter.class), checked);
    }

    /** Follows the menu row (or button) with the given id to the screen it opens. */
    private static Activity row(Activity menu, int id) {
        // findViewById gives null when the id is not in the menu's layout, and follow receives
        // that null unchanged.
        return Screens.follow(menu, menu.findViewById(id));
    }
}
