/*
 * Starts from the launcher entry and checks the whole start screen. The launcher intent for this
 * package must resolve to MainActivity. Clicking every Button in its decor view, in layout order,
 * must then start exactly the listed screens in the same order.
 */
package com.ixtazo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainActivityWhoseButtonsOpenEveryTopLevelScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.ixtazo");
        // Resolution reads the manifest that Robolectric loads, so a moved launcher intent-filter
        // fails the first assert.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        List<Class<?>> opened = new ArrayList<>();
        for (Button button : Screens.views(main.getWindow().getDecorView(), Button.class)) {
            // Screens.follow fails if a click started nothing, and otherwise builds the started
            // activity; only that activity's class is collected.
            opened.add(Screens.follow(main, button).getClass());
        }
        assertEquals(Arrays.asList(Bricks_Wall_Calculator.class, Bricks_Wall_calc.class,
                Mix_Concrete_Calculator.class, RCC_SLAB_Concrete_Calculator.class, Steel_Meter.class,
                Square_steelmeter.class, MKS_Unit.class, Mortar.class, Plaster.class, Circle.class,
                Square_Rectangle.class, Traingle.class, Trapezoid.class, Length_Unit_Converter.class,
                Structure.class, Units.class, Types_of_Surveying.class, Types_of_bridge.class), opened);
    }
}
