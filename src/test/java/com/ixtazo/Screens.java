package com.ixtazo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Opens screens the way a user reaches them: by clicking through from the start screen. */
final class Screens {

    private Screens() {
    }

    /** Clicks the view and opens (setup()) the screen that the click started, with its Intent. */
    static Activity follow(Activity from, View clicked) {
        clicked.performClick();
        // getNextStartedActivity consumes the intent, so one click yields one screen. A click that
        // starts nothing fails with the message below.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started by a click on " + clicked, started);
        return open(started);
    }

    /** Opens the screen that the Intent names, as the system would start it. */
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // The intent is passed through so its extras, such as add=yes, reach the opened
            // screen.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the start screen and follows the button of its that starts the given screen. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T fromMain(Class<T> screen) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh start screen is built per call. Every button up to the match is clicked and its
        // intent consumed, and the first button whose target matches wins.
        for (Button button : views(main.getWindow().getDecorView(), Button.class)) {
            button.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started.getComponent().getClassName().equals(screen.getName())) {
                return (T) open(started);
            }
        }
        throw new AssertionError("no button of the start screen opens " + screen.getName());
    }

    /** Follows the menu button that carries the given label. */
    static Activity followButton(Activity menu, String label) {
        for (Button button : views(menu.getWindow().getDecorView(), Button.class)) {
            // contentEquals compares the label character by character against any CharSequence,
            // including styled text.
            if (label.contentEquals(button.getText())) {
                return follow(menu, button);
            }
        }
        throw new AssertionError("no button labelled " + label);
    }

    /** Types into fields given as pairs: id, text, id, text, ... */
    static void type(Activity screen, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            // Arguments must alternate Integer id, String text. An odd count or another type
            // throws.
            EditText field = screen.findViewById((Integer) idsAndTexts[i]);
            field.setText((String) idsAndTexts[i + 1]);
        }
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Every view of the given type under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // A matching view is not searched further. Button and EditText are TextViews, so a
        // TextView search also returns them.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(views(group.getChildAt(i), type));
            }
        }
        return found;
    }
}
