package com.ixtazo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells that a pro version of the app is offered.
 */
public class Pro_Version extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Text only; NavigationTest just checks that this screen shows some non-blank text.
        setContentView(R.layout.activity_pro__version);
    }
}
