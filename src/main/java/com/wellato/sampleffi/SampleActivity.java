/*
 * Shows a native screen built in code: a label beside a button that ends this activity, returning
 * the user to the screen that launched it. An inner listener handles activity results by launching
 * this activity again with its own launching intent and printing the request and result codes.
 */
package com.wellato.sampleffi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.konylabs.ffi.ActivityResultListener;

public class SampleActivity extends Activity {
    public class SampleActivityListener implements ActivityResultListener {

        public SampleActivityListener() {}

        public void onActivityResult(int requestCode, int resultCode,
                Intent data) {
            // getIntent() is the intent that started this instance, so the same screen opens again
            // as a new activity.
            SampleActivity.this.startActivity(SampleActivity.this.getIntent());
            System.out.println("Facebook activity returned back to KonyMain with requestCode and resultCode:" +
                requestCode + "&" + resultCode);
        }
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No orientation is set, so the default horizontal layout places the label and button side
        // by side.
        LinearLayout hboxlayout   = new LinearLayout(this);
        Button somebutton = new Button(this);
        TextView textView = new TextView(this);
        textView.setText("You Are in Native Screen.");

        somebutton.setText("Go back To Kony App");
        somebutton.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
            // Finishing removes this screen, so the previous one on the back stack shows again.
            SampleActivity.this.finish();
        }
    });
        hboxlayout.addView(textView);
        hboxlayout.addView(somebutton);
        setContentView(hboxlayout);

    }
}
