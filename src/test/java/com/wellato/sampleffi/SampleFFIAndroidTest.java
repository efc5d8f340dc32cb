/*
 * Checks under Robolectric what SampleFFIAndroid returns and starts, and how SampleActivity
 * behaves. Each test starts from a freshly created KonyMain. The tests cover the registration
 * text, the Hashtable handed to the JavaScript callback, the Intent that opens the native screen,
 * the screen's views and its back button, and the relaunch after an activity result. The list
 * "Java, JS" shows up in the results as Vector's toString form, [Java, JS].
 */
package com.wellato.sampleffi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.konylabs.android.KonyMain;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SampleFFIAndroidTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own FFI
     * object.
     */
    private final SampleFFIAndroid ffi = new SampleFFIAndroid();
    private final Vector<String> langs = new Vector<>(Arrays.asList("Java", "JS"));

    @Before
    public void startKony() {
        // Robolectric gives every test a new application, so recreating KonyMain here stores the
        // current context in its static field.
        Robolectric.buildActivity(KonyMain.class).setup();
    }

    @Test
    public void memberRegisterReturnsText() {
        String text = ffi.memberRegister(3.5, "Ann", true, langs);
        // A registration number of one to three digits (0 to 999) is accepted, and the list
        // brackets are escaped for the regex.
        assertTrue(text, text.matches("You have been registered with:<br>Registration Number: \\d{1,3}"
                + "<br>Name: Ann<br>Experience: 3.5<br>Married: YES<br>Programming Languages Known: \\[Java, JS\\]"));
    }

    @Test
    public void asyncMemberRegisterCallsBackAndSwallowsErrors() {
        // A one-element array lets the lambda store its arguments, because local variables it
        // captures must be effectively final.
        Object[][] got = new Object[1][];
        // The callback throws on purpose, so the test passes only if asyncmemberRegister handles
        // the exception itself.
        ffi.asyncmemberRegister(2.0, "Bob", false, langs, args -> { got[0] = args; throw new Exception("js"); });
        assertEquals(1, got[0].length);
        Hashtable<?, ?> t = (Hashtable<?, ?>) got[0][0];
        assertTrue((Integer) t.get("regNo") >= 0 && (Integer) t.get("regNo") < 1000);
        // The value is compared as a boxed Double, so it must be stored as 2.0 and not as text.
        assertEquals(2.0, t.get("experience"));
        assertEquals("Bob", t.get("Name"));
        assertEquals("NO", t.get("isMarried"));
        assertEquals("[Java, JS]", t.get("progLang"));
    }

    @Test
    public void onJSClickActivityStartsScreenInNewTask() {
        ffi.onJSClickActivity();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SampleActivity.class.getName(), started.getComponent().getClassName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void screenShowsTextAndButtonFinishes() {
        SampleActivity screen = Robolectric.buildActivity(SampleActivity.class).setup().get();
        ViewGroup box = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("You Are in Native Screen.", ((TextView) box.getChildAt(0)).getText().toString());
        Button back = (Button) box.getChildAt(1);
        assertEquals("Go back To Kony App", back.getText().toString());
        back.performClick();
        // isFinishing turns true only after finish() has been called, which shows the click ran
        // finish.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void activityResultRelaunchesScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SampleActivity.class);
        SampleActivity screen = Robolectric.buildActivity(SampleActivity.class, intent).setup().get();
        screen.new SampleActivityListener().onActivityResult(1, 2, null);
        // assertSame shows the relaunch uses the screen's own Intent object and not a copy.
        assertSame(intent, shadowOf(screen).getNextStartedActivity());
    }
}
