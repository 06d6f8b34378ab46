/*
 * Shows the exit layout and wires its exit button so that a tap closes this activity.
 */
package com.talriza.hdjaka;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/* The exit screen. */
public class CricketLastActivityMatch extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cricket_last_activity_match);
        findViewById(R.id.btnexit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() ends only this activity, so whatever screen started it comes back to
                // the front.
                finish();
            }
        });
    }
}
