/*
 * Hosts the main screen, which has a toolbar with a navigation drawer, a bottom navigation bar and
 * a fragment container that starts on the home fragment. onCreate applies the stored dark-mode
 * flag to this activity and links the drawer toggle to the toolbar. It then gives the drawer menu,
 * the two header switches and the bottom bar their own listener objects, each constructed with
 * this activity.
 */
package com.miretia.app;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.account.BottomNavListener;
import app.account.DrawerHomeListener;
import app.account.DrawerListener;
import app.account.NavigationListener;
import app.catalog.HomeFragment;
import app.common.PreferencesHelper;

import com.freeupscmaterials.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    public PreferencesHelper preferences;

    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;

    /**
     * Replaces the fragment in the container with a fade; the transaction is not added to the back
     * stack, so Back does not bring back the earlier fragment.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        preferences = new PreferencesHelper(this);
        // The flag stored under "d_key" defaults to false, so a fresh install stays in light mode;
        // the chosen mode is applied only to this activity's delegate.
        boolean isDarkMode = preferences.preferences.getBoolean("d_key", false);
        getDelegate().setLocalNightMode(isDarkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

        toolbar = findViewById(R.id.toolbar_top);
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        //Setting up drawer toggle... Helps to toggle navigation drawer
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Throws NullPointerException if the layout has no drawer_layout, before any drawer
        // listener is attached.
        Objects.requireNonNull(drawerLayout);
        // The toggle receives drawer events.
        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle icon with the state of the start drawer
        drawerToggle.syncState();

        //Listeners for Navigation View
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));

        // Both switches are looked up inside the navigation view's header.
        View nightSwitch = navigationView.getHeaderView(0).findViewById(R.id.night_mode_switch);
        ((SwitchCompat) nightSwitch).setChecked(isDarkMode);
        // The switch has already been set to match the stored flag before its click listener is
        // attached.
        nightSwitch.setOnClickListener(new DrawerHomeListener(this));

        View bookmarkSwitch = navigationView.getHeaderView(0).findViewById(R.id.bookmark_switch);
        bookmarkSwitch.setOnClickListener(new DrawerListener(this));

        //Listeners for Bottom Navigation View
        BottomNavigationView bottom = findViewById(R.id.bottom_navigation);
        // Bottom-bar selections go to a listener built with this activity.
        bottom.setOnNavigationItemSelectedListener(new BottomNavListener(this));

        //Defaulting is HOMEPAGE
        showFragment(new HomeFragment());
    }


}
