/*
 * Robolectric tests of screen wiring rather than arithmetic. They cover the options menus of the
 * listed screens, which row or button opens which activity, and how Back and the up arrow finish
 * screens. They also cover the launch time that SessionManager records when the RCC screen is
 * opened with the "add" extra, and whether the information screens show any text. Started
 * activities are read from the shadow's queue of started intents. Each click under test must
 * consume its entry from that queue before the next check, or a later assertion sees a stale
 * intent.
 */
package com.ixtazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ixtazo.sessionmanager.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Each screen listed here must have the same four-item options menu; adding a screen to the
     * list makes the first test check its menu as well.
     */
    private static final List<Class<? extends Activity>> MENU_SCREENS = Arrays.asList(
            Bricks_Wall_Calculator.class, Bricks_Wall.class, Bricks_Wall_calc.class, Bricks_Wall_Meter.class,
            Mix_Concrete_Calculator.class, RCC_SLAB_Concrete_Calculator.class, RCC_Slab_Concrete_Meter.class,
            Round_Column_Concrete.class, Round_Column_Mix_Concrete.class, Slab_Mix_Concrete_Calculator.class,
            Slab_Mix_Concrete_Meter.class, Length_Unit_Converter.class);

    @Test
    public void optionsMenuOfEveryMenuScreenOpensPolicyAboutShareAndRating() {
        for (Class<? extends Activity> screen : MENU_SCREENS) {
            // Each screen is built directly, not reached by clicks, so it starts with an Intent
            // that carries no extras.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            String name = screen.getSimpleName();

            // PopupMenu only supplies an empty Menu to inflate into. onCreateOptionsMenu must
            // return true and add exactly four items.
            Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
            assertTrue(name, activity.onCreateOptionsMenu(menu));
            assertEquals(name, 4, menu.size());
            assertEquals(name, "Privacy Policy", menu.findItem(R.id.action_settings).getTitle().toString());
            assertEquals(name, "Rate Us", menu.findItem(R.id.action_settings2).getTitle().toString());
            assertEquals(name, "About", menu.findItem(R.id.action_settings11).getTitle().toString());
            assertEquals(name, "Share", menu.findItem(R.id.action_settings12).getTitle().toString());

            assertEquals(name, Privacy_Policy.class.getName(), clickMenu(activity, R.id.action_settings)
                    .getComponent().getClassName());
            assertEquals(name, About.class.getName(), clickMenu(activity, R.id.action_settings11)
                    .getComponent().getClassName());

            // Share must start a chooser that wraps an ACTION_SEND of plain text. The text must
            // begin with "Download" and contain the store path for this package.
            Intent chooser = clickMenu(activity, R.id.action_settings12);
            assertEquals(name, Intent.ACTION_CHOOSER, chooser.getAction());
            // The typed getParcelableExtra overload exists only from API 33, so these tests need
            // Robolectric to run at that SDK level or above.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(name, Intent.ACTION_SEND, send.getAction());
            assertEquals(name, "text/plain", send.getType());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(name + ": " + text, text.startsWith("Download"));
            assertTrue(name + ": " + text, text.contains("details?id=com.ixtazo"));

            AlertDialog rate = rateDialog(activity);
            assertEquals(name, "Rate me", rate.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            // The dialog dismisses itself through a message posted to the main looper. Idling the
            // looper runs that message before isShowing is checked.
            pressAndIdle(rate.getButton(DialogInterface.BUTTON_POSITIVE));
            // Reading the next started intent also removes it from the queue, so the assertNull
            // after the "No" press sees only what that press started.
            Intent market = shadowOf(activity).getNextStartedActivity();
            assertEquals(name, Intent.ACTION_VIEW, market.getAction());
            assertEquals(name, "market://details?id=com.ixtazo", market.getDataString());
            assertFalse(name, rate.isShowing());

            // A second dialog is opened from the same menu item, to test the negative button on
            // its own.
            AlertDialog declined = rateDialog(activity);
            assertEquals(name, "No", declined.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            pressAndIdle(declined.getButton(DialogInterface.BUTTON_NEGATIVE));
            assertFalse(name, declined.isShowing());
            assertNull(name, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void menuRowsAndButtonsOpenTheirScreens() {
        Activity bricks = Screens.fromMain(Bricks_Wall_Calculator.class);
        assertOpens(Bricks_Wall.class, bricks, bricks.findViewById(R.id.bricks_wall));
        assertOpens(Bricks_Wall_Meter.class, bricks, bricks.findViewById(R.id.bricks_wall_calculator));
        // On the bricks menu the first Button under the content view is taken as the one that
        // opens Pro_Version, so reordering buttons in that layout breaks this line.
        assertOpens(Pro_Version.class, bricks, buttons(bricks).get(0));

        Activity mix = Screens.fromMain(Mix_Concrete_Calculator.class);
        assertOpens(Slab_Mix_Concrete_Calculator.class, mix, mix.findViewById(R.id.slab_mix_concrete));
        assertOpens(Slab_Mix_Concrete_Meter.class, mix, mix.findViewById(R.id.slab_mix_concrete_meter));
        assertOpens(Round_Column_Mix_Concrete.class, mix, mix.findViewById(R.id.round_mix_concrete));
        assertOpens(Round_Column_Concrete.class, mix, mix.findViewById(R.id.round_mix_concrete_meter));
        assertOpens(Pro_Version.class, mix, buttons(mix).get(0));

        Activity rcc = Screens.fromMain(RCC_SLAB_Concrete_Calculator.class);
        // The RCC screen's first button opens the same feet slab activity as the mix menu's
        // slab_mix_concrete row; its second opens the metre RCC screen.
        assertOpens(Slab_Mix_Concrete_Calculator.class, rcc, buttons(rcc).get(0));
        assertOpens(RCC_Slab_Concrete_Meter.class, rcc, buttons(rcc).get(1));

        Activity steelMeter = Screens.fromMain(Steel_Meter.class);
        // On Steel_Meter the view btnft starts Steel.
        assertOpens(Steel.class, steelMeter, steelMeter.findViewById(R.id.btnft));
    }

    @Test
    public void backLeavesInterstitialScreensAndUpArrowFinishesTheOthers() {
        Activity bricks = Screens.fromMain(Bricks_Wall_Calculator.class);
        Activity mix = Screens.fromMain(Mix_Concrete_Calculator.class);
        // For these screens the test only checks that onBackPressed leaves them finishing. The
        // second loop checks the up arrow on five other screens.
        List<Activity> withInterstitial = Arrays.asList(
                Screens.follow(bricks, bricks.findViewById(R.id.bricks_wall)),
                Screens.fromMain(Bricks_Wall_calc.class), Screens.fromMain(Square_Rectangle.class),
                Screens.fromMain(Trapezoid.class),
                Screens.follow(mix, mix.findViewById(R.id.round_mix_concrete_meter)),
                Screens.follow(mix, mix.findViewById(R.id.slab_mix_concrete_meter)),
                Screens.fromMain(Length_Unit_Converter.class));
        for (Activity screen : withInterstitial) {
            assertFalse(screen.getLocalClassName(), screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.getLocalClassName(), screen.isFinishing());
        }

        for (Class<? extends Activity> type : Arrays.asList(
                Circle.class, MKS_Unit.class, Mortar.class, Plaster.class, Square_steelmeter.class)) {
            Activity screen = Screens.fromMain(type);
            String name = type.getSimpleName();
            // getActionBar is the framework action bar; a screen without one fails here with a
            // NullPointerException rather than an assertion message.
            assertTrue(name, (screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            assertFalse(name, screen.isFinishing());
            // clickMenuItem with android.R.id.home goes through onOptionsItemSelected, as a tap on
            // the up arrow would.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(name, screen.isFinishing());
        }
    }

    @Test
    public void rccSlabScreenRecordsLaunchTimeOnlyWhenOpenedFromAnAd() {
        // Opened through the start screen, without the "add" extra. No toast may appear, and the
        // test expects the stored value to read "0".
        Activity plain = Screens.fromMain(RCC_SLAB_Concrete_Calculator.class);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("0", new SessionManager(plain).getAddWatched());

        // Only the "add" extra with the value "yes" is set. The test then expects the toast "From
        // add" and a stored launch time.
        Intent fromAd = new Intent(plain, RCC_SLAB_Concrete_Calculator.class).putExtra("add", "yes");
        long before = System.currentTimeMillis();
        Activity opened = Robolectric.buildActivity(RCC_SLAB_Concrete_Calculator.class, fromAd).setup().get();
        long after = System.currentTimeMillis();
        assertEquals("From add", ShadowToast.getTextOfLatestToast());
        long stored = Long.parseLong(new SessionManager(opened).getAddWatched());
        // The stored text must parse as a long in milliseconds, taken between the two clock reads
        // around the activity's creation.
        assertTrue(before + " <= " + stored + " <= " + after, before <= stored && stored <= after);
    }

    @Test
    public void informationScreensShowTheirText() {
        // The last three screens are not reachable from the start screen, so they are built
        // directly.
        List<Activity> screens = Arrays.asList(
                Screens.fromMain(Structure.class), Screens.fromMain(Units.class),
                Screens.fromMain(Types_of_Surveying.class), Screens.fromMain(Types_of_bridge.class),
                Robolectric.buildActivity(Privacy_Policy.class).setup().get(),
                Robolectric.buildActivity(About.class).setup().get(),
                Robolectric.buildActivity(Pro_Version.class).setup().get());
        for (Activity screen : screens) {
            View content = screen.findViewById(android.R.id.content);
            boolean hasText = false;
            for (TextView view : Screens.views(content, TextView.class)) {
                // Buttons are TextViews too, so a button label alone counts as text. The |= keeps
                // hasText true once any non-blank view is found.
                hasText |= view.getText().toString().trim().length() > 0;
            }
            assertTrue(screen.getLocalClassName() + " shows no text", hasText);
        }
    }

    /**
     * Returns null if the item started nothing. Callers call getComponent or getAction on the
     * result right away, so a missing start fails there.
     */
    private static Intent clickMenu(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static AlertDialog rateDialog(Activity activity) {
        // Each call opens a new dialog, and getLatestAlertDialog returns the newest one, so a
        // dialog from an earlier call is never reused.
        shadowOf(activity).clickMenuItem(R.id.action_settings2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(activity.getLocalClassName(), dialog.isShowing());
        return dialog;
    }

    private static void pressAndIdle(Button button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Button> buttons(Activity activity) {
        // Searches below android.R.id.content rather than the decor view, so action bar views are
        // not included.
        return Screens.views(activity.findViewById(android.R.id.content), Button.class);
    }

    private static void assertOpens(Class<? extends Activity> expected, Activity from, View clicked) {
        Activity opened = Screens.follow(from, clicked);
        assertEquals(from.getLocalClassName(), expected, opened.getClass());
        // A non-empty content view shows that the opened screen ran setContentView, not only that
        // the right class started.
        assertTrue(expected.getSimpleName(), ((ViewGroup) opened.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
