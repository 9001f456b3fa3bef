/*
 * Checks how CardEventDelegate ties the card reader of the static CILSDK.pos to an activity's
 * lifecycle and to pin pad results. Of the ICardHandlerResult callbacks, only getAmount returns
 * anything, and it reads the mutable amount field, so a test can change the amount between calls.
 * Whether the reader is open is read from the connection's isBusy. What the delegate passed on to
 * the card flow is read from the card event handler's last message.
 */
package com.brarenor.smart.pos.sdk.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.brarenor.pos.bean.CardInfo;
import com.brarenor.pos.sdk.CILSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CardEventDelegateTest {
    private static final byte[] PIN = {1, 2, 3, 4};
    /**
     * Read through getAmount on every call, so a change here affects the next onResume.
     */
    private String amount = "12.00";
    private Activity activity;
    private CardEventDelegate delegate;

    @Before
    public void setUp() {
        // CILSDK.pos is static and shared, so the reader is cancelled first to keep an earlier
        // test's open reader from showing as busy.
        CILSDK.pos.cancelCardReader();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        delegate = new CardEventDelegate();
        delegate.onCreate(activity, new ICardHandlerResult() {
            public String getAmount() {
                return amount;
            }

            public void cardReaderHandler(boolean isScanCode, int cardIndex, CardInfo cardInfo) {
            }

            public void waitLoadingShow() {
            }

            public void waitLoadingDismiss() {
            }

            public void cardHandlerError(Exception e) {
            }
        }, null);
    }

    private static boolean readerOpen() {
        return CILSDK.pos.getConnection().isBusy();
    }

    private static Message unlocked() {
        return CILSDK.pos.getCardEventHandler().getLastMessage();
    }

    @Test
    public void theReaderOpensOnResumeForTheAmountAndClosesOnPause() {
        delegate.onResume(activity);
        assertTrue(readerOpen());
        // The amount the reader was opened for is the one getAmount returned.
        assertEquals("12.00", CILSDK.pos.getAmount());
        delegate.onPause();
        assertFalse(readerOpen());

        // After onDestroy, a later onResume no longer opens the reader.
        delegate.onDestroy();
        delegate.onResume(activity);
        assertFalse(readerOpen());
    }

    @Test
    public void theReaderStaysClosedWithoutAnAmountAndOnceThePinIsIn() {
        // With an empty amount, onResume leaves the reader closed.
        amount = "";
        delegate.onResume(activity);
        assertFalse(readerOpen());

        amount = "5.00";
        // Request 16 with result 2049 sends message 21 with no object, and the reader can still be
        // opened afterwards.
        delegate.onActivityResult(16, 2049, null);
        assertEquals(21, unlocked().what);
        assertNull(unlocked().obj);
        delegate.onResume(activity);
        assertTrue(readerOpen());
        delegate.onPause();

        // Once a PIN has arrived with RESULT_OK, onResume no longer opens the reader.
        delegate.onActivityResult(17, Activity.RESULT_OK, new Intent().putExtra("PIN", PIN));
        delegate.onResume(activity);
        assertFalse(readerOpen());
    }

    @Test
    public void pinPadResultsAreHandedOnToTheCardFlow() {
        // Each PIN equals its request code, so a result forwarded with the wrong bytes fails the
        // array check.
        for (int request = 16; request <= 18; request++) {
            delegate.onActivityResult(request, Activity.RESULT_OK, new Intent().putExtra("PIN", new byte[]{(byte) request}));
            assertEquals(19, unlocked().what);
            assertArrayEquals(new byte[]{(byte) request}, (byte[]) unlocked().obj);
        }
        // Request 5 is outside 16 to 18 and is expected to leave what 0 rather than 19.
        delegate.onActivityResult(5, Activity.RESULT_OK, null);
        assertEquals(0, unlocked().what);
        // Request 18 with result 2048 gives 21, just as request 16 with result 2049 did.
        delegate.onActivityResult(18, 2048, null);
        assertEquals(21, unlocked().what);
    }
}
