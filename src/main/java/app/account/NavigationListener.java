/*
 * Handles drawer menu selections the same way BottomNavListener handles the bottom bar, but also
 * closes the drawer after a fragment is shown.
 */
package app.account;

import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.catalog.HomeFragment;
import app.taskgroup.TasksTabFragment;
import app.test.TestListFragment;

import com.freeupscmaterials.app.R;
import com.google.android.material.navigation.NavigationView;
import com.miretia.app.MainActivity;

/**
 * Shows the fragment of the chosen drawer item in the MainActivity passed in, then closes the drawer.
 */
public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each known id builds a new fragment; unknown ids return false at once, so the drawer
        // stays open and the item is not selected.
        switch (item.getItemId()) {
            case R.id.nav_home:
                activity.showFragment(new HomeFragment());
                break;
            case R.id.nav_tasks:
                activity.showFragment(new TasksTabFragment());
                break;
            case R.id.nav_tests:
                activity.showFragment(new TestListFragment());
                break;
            case R.id.nav_account:
                activity.showFragment(new AccountFragment());
                break;
            default:
                return false;
        }
        // Uses the activity's drawerLayout field, whereas DrawerListener looks the layout up by
        // id.
        activity.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

}
