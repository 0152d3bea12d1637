/*
 * Maps bottom navigation item ids to fragments and hands each to MainActivity.showFragment; every
 * selection builds a new fragment instance rather than reusing one.
 */
package app.account;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.catalog.HomeFragment;
import app.taskgroup.TasksTabFragment;
import app.test.TestListFragment;

import com.freeupscmaterials.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miretia.app.MainActivity;

/**
 * Shows the fragment of the chosen bottom-bar item in the MainActivity passed in.
 */
public class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks the item selected; ids outside the four cases fall through to
        // false, leaving the selection unchanged.
        switch (item.getItemId()) {
            case R.id.nav_home:
                activity.showFragment(new HomeFragment());
                return true;
            case R.id.nav_tasks:
                activity.showFragment(new TasksTabFragment());
                return true;
            case R.id.nav_tests:
                activity.showFragment(new TestListFragment());
                return true;
            case R.id.nav_account:
                activity.showFragment(new AccountFragment());
                return true;
        }
        return false;
    }

}
