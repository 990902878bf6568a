/*
 * Checks that Var's show-GUI flag reads false on a fresh Robolectric application and reads back
 * true after setShowGUI stores it through the same Context.
 */
package com.elbedex.makephotoquotes.ultils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VarTest {

    @Test
    public void showGuiIsFalseUntilSetThenReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been stored yet in this test's application, so the getter's default is what
        // comes back.
        assertFalse(Var.getShowGUI(context));
        Var.setShowGUI(context, true);
        assertTrue(Var.getShowGUI(context));
    }
}
