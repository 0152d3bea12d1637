package app.account;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miretia.app.MainActivity;

/**
 * Keeps a reference to the MainActivity passed in.
 */
public class BottomNavListener implements BottomNavigationView.b_2 {

    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

}
