package com.brarenor.smart.pos.sdk;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarenor.smart.pos.sdk.manager.PosPrintService;

import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Callable;

import server.SettleServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the settlement server's replacement, waiting on the main looper, services. */
public final class TestSupport {

    /** Starts the server on a free port with src/test/resources/settle-records.json and points the SDK at it. */
    public static SettleServer startServer() throws Exception {
        SettleServer server = new SettleServer(0, new File(TestSupport.class.getResource("/settle-records.json").toURI()));
        System.setProperty("settle.server.url", "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met in time");
    }

    /** Waits for the next service that was started and runs it as the system would. */
    public static Intent runNextService(final Application app) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedService()) != null);
        Robolectric.buildService(PosPrintService.class, next[0]).create().startCommand(0, 1);
        return next[0];
    }

    /** Whether a visible TextView under root shows the text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gives every stored field of the entity a value of its own (number n for the n-th field), but
     * the first String, which stays null.
     */
    public static <T> T fill(T entity) throws Exception {
        boolean firstString = true;
        int n = 0;
        for (Field f : stored(entity)) {
            Class<?> t = f.getType();
            n++;
            Object value = t == Long.class ? (Object) (long) n : t == Integer.class ? (Object) n
                    : t == Date.class ? new Date(1000L * n + n) : t == byte[].class ? new byte[]{(byte) n, 0, -1}
                    : firstString ? null : f.getName() + "-" + n;
            firstString &= t != String.class;
            f.set(entity, value);
        }
        return entity;
    }

    /** Asserts that every stored field of expected equals the field of the same name in actual. */
    public static void assertSameFields(Object expected, Object actual) throws Exception {
        for (Field f : stored(expected)) {
            Field other = actual.getClass().getDeclaredField(f.getName());
            other.setAccessible(true);
            assertTrue(f.getName(), Objects.deepEquals(f.get(expected), other.get(actual)));
        }
    }

    private static java.util.List<Field> stored(Object entity) {
        java.util.List<Field> fields = new java.util.ArrayList<>();
        for (Field f : entity.getClass().getDeclaredFields()) {
            Class<?> t = f.getType();
            if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && (t == String.class
                    || t == Long.class || t == Integer.class || t == Date.class || t == byte[].class)) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }
}
