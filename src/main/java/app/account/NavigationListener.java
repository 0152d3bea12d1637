package app.account;

import com.google.android.material.navigation.NavigationView;
import com.miretia.app.MainActivity;

/**
 * Keeps a reference to the MainActivity passed in.
 */
public class NavigationListener implements NavigationView.a_2 {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

}
