/*
 * Walks the FFI entry points end to end under Robolectric and prints what happens instead of
 * asserting it. It first creates KonyMain, then runs the synchronous and callback registration
 * calls and opens the native screen from the FFI. The launch Intent captured from the application
 * is used to build SampleActivity. A faked activity result and a click on the screen's button
 * follow.
 */
package com.wellato.sampleffi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.konylabs.android.KonyMain;

import java.util.Arrays;
import java.util.Vector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KonyAppExample {
    @Test
    public void run() {
        // Setting up KonyMain runs its onCreate, which stores the application context that
        // getAppContext later returns.
        Robolectric.buildActivity(KonyMain.class).setup();
        SampleFFIAndroid ffi = new SampleFFIAndroid();
        System.out.println(ffi.memberRegister(4.0, "Ann", true, new Vector<>(Arrays.asList("Java", "JS"))));
        // The lambda stands in for a JavaScript callback; it prints the first argument it receives
        // and returns null.
        ffi.asyncmemberRegister(1.5, "Bob", false, new Vector<>(Arrays.asList("C")), args -> {
            System.out.println("Callback table: " + args[0]);
            return null;
        });
        ffi.onJSClickActivity();
        // This reads the Intent queued by a startActivity call on the application, or null if none
        // was queued.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("Started: " + started);
        // Building the screen with the captured Intent makes getIntent return that same object.
        SampleActivity screen = Robolectric.buildActivity(SampleActivity.class, started).setup().get();
        screen.new SampleActivityListener().onActivityResult(7, -1, null);
        System.out.println("Relaunched: " + shadowOf(screen).getNextStartedActivity());
        // Child 0 of the content frame is the layout, and in it child 1 is the back button.
        ViewGroup box = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        box.getChildAt(1).performClick();
        System.out.println("Screen finishing: " + screen.isFinishing());
    }
}
