/*
 * Sets the feed layout and places a TabbedNewsFragment in its feed_container.
 */
package com.miretia.app.deefm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.news.TabbedNewsFragment;

import com.freeupscmaterials.app.R;

/**
 * The news feed screen: it hosts the tabbed feeds.
 */
public class FeedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        // Only on a fresh start: after recreation the fragment manager restores the earlier
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.feed_container, new TabbedNewsFragment())
                    .commit();
        }
    }
}
