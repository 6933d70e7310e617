/*
 * Depth-first search for a TextView, buttons included, whose text equals the given string; in
 * child order, the first match wins. click asserts both that a view was found and that tapping it
 * reached a click listener.
 */
package com.nortazo.ramadan.down;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds and taps views the way a user picks them: by the text they show. */
final class TestViews {

    static TextView withText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches
        // its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View root, String text) {
        TextView view = withText(root, text);
        // performClick returns true only when an OnClickListener ran, so a view without one fails
        // with this message too.
        assertTrue("no view shows " + text, view != null && view.performClick());
    }
}
