/*
 * Runs the boolean, string and long SharedPreferences storages against one private preferences
 * file that is emptied before each test. Each test takes a key through load with no value, load
 * with a default, save, a second load and, for two of the types, delete. A missing key loads as
 * false for booleans, null for strings and -1 for longs. For booleans and longs, a null default
 * gives the same result as no default.
 */
package net.brasaro.go.datahandler.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the stored values load as when missing, with a default, after saving and after deleting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPrefsStorageTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // One file is shared by all three storages.
        prefs = context.getSharedPreferences("storage-test", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the clear has taken effect before the test body runs.
        prefs.edit().clear().commit();
    }

    @Test
    public void aMissingBooleanLoadsAsFalseOrTheDefaultWithNullAsFalse() {
        Storage<Boolean> storage = new SharedPrefsBooleanStorage(prefs, "flag");
        assertFalse(storage.load());
        assertTrue(storage.load(true));
        // A null default loads as false, the same as no default.
        assertFalse(storage.load(null));
        storage.save(true);
        assertTrue(storage.load());
        // A saved value wins over the default.
        assertTrue(storage.load(false));
        storage.delete();
        // After delete the key is removed, not stored as false.
        assertFalse(storage.load());
        assertFalse(prefs.contains("flag"));
    }

    @Test
    public void aStringRoundTripsAndIsGoneAfterDelete() {
        Storage<String> storage = new SharedPrefsStringStorage(prefs, "name");
        assertNull(storage.load());
        // A missing string loads as null, or as the default when one is given.
        assertEquals("fallback", storage.load("fallback"));
        storage.save("value");
        assertEquals("value", storage.load());
        assertEquals("value", storage.load("fallback"));
        storage.delete();
        // After delete the default comes back.
        assertEquals("fallback", storage.load("fallback"));
    }

    @Test
    public void aMissingLongLoadsAsMinusOneAndAStoredOneRoundTrips() {
        // Two keys in the same file are independent of each other.
        Storage<Long> first = new SharedPrefsLongStorage(prefs, "first");
        Storage<Long> second = new SharedPrefsLongStorage(prefs, "second");
        first.save(42L);
        assertEquals(Long.valueOf(42L), first.load());
        assertEquals(Long.valueOf(7L), second.load(7L));
        // With no stored value and either no default or a null default, a long loads as -1.
        assertEquals(Long.valueOf(-1L), second.load());
        assertEquals(Long.valueOf(-1L), second.load(null));
        // Loading with a default writes nothing back.
        assertFalse(prefs.contains("second"));
    }
}
