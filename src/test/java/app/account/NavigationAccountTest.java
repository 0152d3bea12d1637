/*
 * Robolectric tests that drive MainActivity with a signed-in user. One walks the bottom bar and
 * the drawer through the fragments in fragment_container, then flips night mode and checks the
 * activity restarts itself with night mode on. The other opens the account tab, checks the shown
 * name and email, the share and contact actions, and a sign-out that ends at LoginActivity.
 * shown() idles the main looper first so pending fragment transactions are applied before the
 * lookup.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.catalog.HomeFragment;
import app.taskgroup.TasksTabFragment;
import app.test.TestListFragment;

import com.freeupscmaterials.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.provider.FirebaseInitProvider;
import com.miretia.app.LoginActivity;
import com.miretia.app.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationAccountTest {

    private MainActivity main;

    @Before
    public void signedInMainScreen() {
        // Runs the Firebase init provider so FirebaseAuth.getInstance has an initialized app to
        // work with.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Signed in before MainActivity is built, so its setup already sees a current user.
        FirebaseAuth.getInstance().signIn(new FirebaseUser("Asha", "asha@example.org", null));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment shown() {
        // Fragment transactions commit asynchronously on the main looper, so idling it first lets
        // findFragmentById see the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void bottomBarAndDrawerSwitchFragmentsAndNightMode() {
        // HomeFragment is the fragment shown right after setup.
        assertTrue(shown() instanceof HomeFragment);
        BottomNavigationView bottom = main.findViewById(R.id.bottom_navigation);
        bottom.setSelectedItemId(R.id.nav_tasks);
        assertTrue(shown() instanceof TasksTabFragment);
        bottom.setSelectedItemId(R.id.nav_account);
        assertTrue(shown() instanceof AccountFragment);

        // Opened without animation so the menu action below runs against a drawer that is already
        // open.
        main.drawerLayout.openDrawer(Gravity.START, false);
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_tests, 0);
        assertTrue(shown() instanceof TestListFragment);
        for (int frame = 0; frame < 50; frame++) { // no drawing here, so the close animation is stepped by hand
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            main.drawerLayout.computeScroll();
        }
        // Checked only after the 50 stepped frames of 20 ms, one second in all, have let the close
        // finish.
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));

        // The header switch click is expected to store d_key as true, finish this activity and
        // start a new MainActivity.
        main.navigationView.getHeaderView(0).findViewById(R.id.night_mode_switch).performClick();
        assertTrue(main.preferences.preferences.getBoolean("d_key", false));
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Built from the captured intent, so the new activity reads the stored preference during
        // setup.
        MainActivity night = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, night.getDelegate().getLocalNightMode());
        assertTrue(((SwitchCompat) night.navigationView.getHeaderView(0).findViewById(R.id.night_mode_switch)).isChecked());
    }

    @Test
    public void accountShowsUserAndSignsOut() {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_account);
        // The cast holds because shown() returns the fragment placed by the account tab.
        AccountFragment account = (AccountFragment) shown();
        // Name and email must match the user signed in by the setup method.
        assertEquals("Asha", account.nameView.getText().toString());
        assertEquals("asha@example.org", account.emailView.getText().toString());

        account.getView().findViewById(R.id.share_view).performClick();
        // getNextStartedActivity consumes the recorded start, so the later check reads only the
        // LoginActivity start.
        assertEquals(Intent.ACTION_SEND, shadowOf(main).getNextStartedActivity().getAction());
        account.getView().findViewById(R.id.contact_view).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        account.getView().findViewById(R.id.sign_out_view).performClick();
        // Taken right after the click, while the sign-out is still pending; idling the looper then
        // completes it.
        Dialog progress = account.progressDialog;
        assertTrue(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        // After idling, the user is gone, a toast has been shown and the activity has moved on to
        // login.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Logged Out !", ShadowToast.getTextOfLatestToast());
        // Only the LoginActivity start remains, since the share intent was consumed earlier.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
