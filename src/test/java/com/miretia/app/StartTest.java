/*
 * Robolectric tests that drive the app's start-up and sign-in screens end to end inside the JVM.
 * The first test follows the launcher intent from Splash_A to LoginActivity and then, with a user
 * already signed in, on to MainActivity, where it reads the texts shown by the home fragment. The
 * second test starts sign-in from LoginActivity's Google button. It then completes or cancels that
 * sign-in on KickoffActivity and hands the screen's result back to LoginActivity through
 * Robolectric's shadow. The FirebaseAuth signed-in user is state shared across steps, which is why
 * finishKickoff signs out before anything else.
 */
package com.miretia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.catalog.HomeFragment;

import com.firebase.ui.auth.KickoffActivity;
import com.freeupscmaterials.app.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.provider.FirebaseInitProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before each test, so the provider's start-up is done before any activity is built or
     * FirebaseAuth.getInstance() is called.
     */
    @Before
    public void startProcess() {
        // Robolectric does not start manifest providers by itself.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    @Test
    public void splashLeadsToLoginAndSignedInUserToMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Launcher intent resolved for this package, so the splash starts the same way the
        // home-screen icon would start it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Splash_A.class, launch).setup().get();
        // Advances the paused main looper by 2.5 s of simulated time, so a navigation posted with
        // a delay of up to that long has run before the assertions; a longer splash delay would
        // leave getNextStartedActivity() null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Signing in before LoginActivity is built makes its setup() go straight on to
        // MainActivity with no click.
        FirebaseAuth.getInstance().signIn(new FirebaseUser("Asha", "asha@example.org", null));
        Activity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        Intent toMain = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Runs whatever setup() left queued on the main looper, so findFragmentById can see the
        // committed HomeFragment and its view.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        List<String> tiles = new ArrayList<>();
        collectLabels(home.getView(), tiles);
        System.out.println("Main screen title: " + main.toolbar.getTitle());
        System.out.println("Home tiles: " + tiles);
        // The toolbar must show the app_name string, while tiles.size() > 0 only needs one
        // TextView anywhere under the home view.
        assertEquals(context.getString(R.string.app_name), main.toolbar.getTitle().toString());
        assertTrue(tiles.size() > 0);
    }

    @Test
    public void signInResultsOpenMainOrToast() {
        // A full name and e-mail: login must start MainActivity and finish itself.
        LoginActivity login = finishKickoff("Asha", "asha@example.org");
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // The sign-in screen still returns RESULT_OK for a blank e-mail, so the toast and the
        // login staying open come from LoginActivity's own handling of the result.
        login = finishKickoff("Asha", "");
        assertEquals("Something went wrong !", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // A null name means Back: the response carries an error, and its message appears after the
        // "Sign in failed: " prefix.
        login = finishKickoff(null, null);
        assertEquals("Sign in failed: Sign-in was cancelled by the user", ShadowToast.getTextOfLatestToast());
        // Back can also return no response at all.
        login.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Sign in failed: cancelled", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the Google button, then signs in on the sign-in screen (or presses Back for a null name). */
    private static LoginActivity finishKickoff(String name, String email) {
        // Signing out first matters: a signed-in user would send LoginActivity straight to
        // MainActivity, as in the first test, and the Google click would start no sign-in.
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.google).performClick();
        // KickoffActivity reads its flow parameters from this started intent, so building it with
        // any other intent would fail at flowParams.themeId.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        KickoffActivity kickoff = Robolectric.buildActivity(KickoffActivity.class, started.intent).setup().get();
        if (name == null) {
            kickoff.onBackPressed();
        } else {
            ((EditText) kickoff.findViewById(R.id.kickoff_name)).setText(name);
            ((EditText) kickoff.findViewById(R.id.kickoff_email)).setText(email);
            kickoff.findViewById(R.id.kickoff_sign_in).performClick();
        }
        // Both branches call setResult and then finish(), so the result code and intent read on
        // the next line are already set.
        assertTrue(kickoff.isFinishing());
        // receiveResult looks up the request code that was started with started.intent and calls
        // LoginActivity's onActivityResult with the kickoff screen's result.
        shadowOf(login).receiveResult(started.intent, shadowOf(kickoff).getResultCode(), shadowOf(kickoff).getResultIntent());
        return login;
    }

    /**
     * Depth-first walk that records the text of every TextView, including Buttons and EditTexts,
     * and descends only into ViewGroups; a null view adds nothing.
     */
    private static void collectLabels(View view, List<String> labels) {
        if (view instanceof TextView) {
            labels.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLabels(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
