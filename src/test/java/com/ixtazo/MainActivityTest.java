package com.ixtazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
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
    public void launcherOpensMainActivityWhoseButtonsOpenEveryTopLevelScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.ixtazo");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        List<Button> buttons = new ArrayList<>();
        collectButtons(main.getWindow().getDecorView(), buttons);

        List<Class<?>> opened = new ArrayList<>();
        for (Button button : buttons) {
            button.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull(button.getText().toString(), started);
            Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Robolectric.buildActivity(screen, started).setup();
            opened.add(screen);
        }
        assertEquals(Arrays.asList(Bricks_Wall_Calculator.class, Bricks_Wall_calc.class,
                Mix_Concrete_Calculator.class, RCC_SLAB_Concrete_Calculator.class, Steel_Meter.class,
                Square_steelmeter.class, MKS_Unit.class, Mortar.class, Plaster.class, Circle.class,
                Square_Rectangle.class, Traingle.class, Trapezoid.class, Length_Unit_Converter.class,
                Structure.class, Units.class, Types_of_Surveying.class, Types_of_bridge.class), opened);
    }

    private static void collectButtons(View view, List<Button> buttons) {
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectButtons(group.getChildAt(i), buttons);
            }
        }
    }
}
