package com.miretia.app;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import b.b.c.c_2;
import b.b.c.j_2;
import b.b.e.a.d_2;
import b.n.b.r;

import app.account.BottomNavListener;
import app.account.DrawerHomeListener;
import app.account.DrawerListener;
import app.account.NavigationListener;
import app.catalog.HomeFragment;
import app.common.PreferencesHelper;

import com.freeupscmaterials.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Objects;

public class MainActivity extends j_2 {

    public PreferencesHelper preferences;

    public c_2 drawerToggle;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;

    /**
     * Shows the fragment in fragment_container with fade in and fade out animators.
     */
    public void showFragment(Fragment fragment) {
        r manager = F();
        b.n.b.a_2 transaction = new b.n.b.a_2(manager);
        transaction.g(android.R.animator.fade_in, android.R.animator.fade_out);
        transaction.f(R.id.fragment_container, fragment, null);
        transaction.c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        preferences = new PreferencesHelper(this);
        boolean isDarkMode = preferences.preferences.getBoolean("d_key", false);

        toolbar = findViewById(R.id.toolbar_top);
        toolbar.setTitle(getString(R.string.app_name));
        J().z(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        //Setting up drawer toggle... Helps to toggle navigation drawer
        drawerToggle = new c_2(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        Objects.requireNonNull(drawerLayout);
        // The listener list is created on first use so the toggle receives drawer events.
        if (drawerLayout.w == null) {
            drawerLayout.w = new ArrayList<>();
        }
        drawerLayout.w.add(drawerToggle);

        // Sync the toggle icon with the state of the start drawer
        DrawerLayout toggleDrawer = drawerToggle.b;
        // 8388611 is Gravity.START; with no start drawer the state counts as closed.
        View startDrawer = toggleDrawer.e(8388611);
        // Position 1 when the start drawer is open, 0 when closed.
        drawerToggle.e((startDrawer != null ? toggleDrawer.n(startDrawer) : false) ? 1.0F : 0.0F);
        d_2 arrowDrawable = drawerToggle.c;
        DrawerLayout stateDrawer = drawerToggle.b;
        View openDrawer = stateDrawer.e(8388611);
        // Content description is e while open and d while closed.
        int descriptionRes = (openDrawer != null ? stateDrawer.n(openDrawer) : false) ? drawerToggle.e : drawerToggle.d;
        // Warns only once; f records that the warning was shown.
        if (!drawerToggle.f && !drawerToggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        drawerToggle.a.a(arrowDrawable, descriptionRes);

        //Listeners for Navigation View
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));

        // Both switches are looked up inside the first child of navigationView.j.e.
        View nightSwitch = navigationView.j.e.getChildAt(0).findViewById(R.id.night_mode_switch);
        nightSwitch.setOnClickListener(new DrawerHomeListener(this));

        View bookmarkSwitch = navigationView.j.e.getChildAt(0).findViewById(R.id.bookmark_switch);
        bookmarkSwitch.setOnClickListener(new DrawerListener(this));

        //Listeners for Bottom Navigation View
        BottomNavigationView bottom = findViewById(R.id.bottom_navigation);
        bottom.setOnNavigationItemSelectedListener(new BottomNavListener(this));

        //Defaulting is HOMEPAGE
        showFragment(new HomeFragment());
    }


}
