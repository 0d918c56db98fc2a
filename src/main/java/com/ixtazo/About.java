/*
 * Shows the about screen by inflating the activity_about layout when created; it holds no other
 * logic.
 */
package com.ixtazo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About: what the app does.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
