/*
 * Sets the privacy layout as its whole screen and adds no other behavior; the privacy menu item
 * opens it.
 */
package com.evbetra.khayarouk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's privacy policy.
 */
public class Privacy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
    }
}
