/*
 * Checks that InsetsListenerRouter, built with each code from 0 to 7, pads a view by its
 * system-bar insets and hands back the same insets object. A separate check covers its apply
 * method passing a byte array through unchanged.
 */
package com.lansalor.kidslearningbangla.banjonborno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsListenerRouterTest {

    @Test
    public void padsByTheSystemBarsForEveryScreenAndPassesThePayloadOn() {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        // The insets are left 1, top 2, right 3, bottom 4, so the padding must match that order
        // for each code.
        for (int code = 0; code <= 7; code++) {
            View view = new View(RuntimeEnvironment.getApplication());
            assertSame(insets, new InsetsListenerRouter(code).onApplyWindowInsets(view, insets));
            assertArrayEquals("code " + code, new int[]{1, 2, 3, 4},
                    new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()});
        }
        byte[] payload = {7, 8};
        // The exact same array instance comes back, not a copy.
        assertSame(payload, new InsetsListenerRouter(0).apply(payload));
    }
}
