/*
 * Pins the answers of c and e for null, empty and ordinary input, and on and off the main thread.
 * Each case checks either the returned value or the exception's type and message.
 */
package com.coloros.ocs.base.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest
{
    /**
     * An empty class used only for its simple name, which starts the text built from it.
     */
    static class Name {}

    @Test
    public void checksRefuseAndPass() throws Exception
    {
        Object reference = new Object();
        assertSame(reference, c.a(reference, "unused"));
        assertEquals("no reference", assertThrows(NullPointerException.class, () -> c.a(null, "no reference")).getMessage());
        // A null message still yields a message: the text null.
        assertEquals("null", assertThrows(NullPointerException.class, () -> c.a(null, null)).getMessage());

        assertEquals(" ", c.a(" "));
        // The empty string and null are refused alike, while a single space passes.
        assertThrows(IllegalArgumentException.class, () -> c.a(""));
        assertThrows(IllegalArgumentException.class, () -> c.a((String) null));

        c.a(true, "unused");
        assertEquals("bad state", assertThrows(IllegalStateException.class, () -> c.a(false, "bad state")).getMessage());
    }

    @Test
    public void bRefusesOnlyTheMainThread() throws Exception
    {
        // Under Robolectric the test thread is the main Looper's thread, so this call throws.
        assertEquals("on main", assertThrows(IllegalStateException.class, () -> c.b("on main")).getMessage());
        // The array carries anything thrown on the worker back to the test thread, where the
        // assertion runs after join.
        Throwable[] thrown = {null};
        Thread worker = new Thread(() -> {
            try
            {
                c.b("off main");
            }
            catch (Throwable t)
            {
                thrown[0] = t;
            }
        });
        worker.start();
        worker.join();
        assertNull(thrown[0]);
    }

    @Test
    public void equalityIsNullSafe()
    {
        assertTrue(e.a(null, null));
        assertFalse(e.a(null, "a"));
        assertFalse(e.a("a", null));
        assertTrue(e.a("a", new String("a")));
        assertFalse(e.a("a", "b"));
    }

    @Test
    public void textBuilderListsPairsInOrder()
    {
        assertEquals("Name{k=v, k2=2}", e.a(new Name()).a("k", "v").a("k2", 2).toString());
        // With no pairs added, the braces stay empty.
        assertEquals("Name{}", e.a(new Name()).toString());
        assertThrows(NullPointerException.class, () -> e.a((Object) null));
    }
}
