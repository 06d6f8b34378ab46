package com.talriza.hdjaka;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/* A guide page: the title is the extra "upper", the text the string resource named by the extra "name". */
public class DataAllActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_all_activity);
        ((TextView) findViewById(R.id.upper)).setText(getIntent().getStringExtra("upper"));
        ((TextView) findViewById(R.id.text)).setText(getResources().getIdentifier(getIntent().getStringExtra("name"), "string", getPackageName()));
    }
}
