package com.ixtazo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy policy: what the app stores and that it shows ads.
 */
public class Privacy_Policy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Text only; NavigationTest just checks that this screen shows some non-blank text.
        setContentView(R.layout.activity_privacy__policy);
    }
}
