/*
 * Closes the drawer, toggles a stored boolean preference and restarts MainActivity so the new
 * value takes effect.
 */
package app.account;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.freeupscmaterials.app.R;
import com.miretia.app.MainActivity;

public class DrawerHomeListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerHomeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DrawerLayout drawerLayout = this.activity.findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);
        // The night-mode choice flips; the restarted MainActivity applies it.
        SharedPreferences preferences = this.activity.preferences.preferences;
        // A missing d_key reads as false, so the first click stores true; apply() writes in the
        // background, before the restart.
        preferences.edit().putBoolean("d_key", !preferences.getBoolean("d_key", false)).apply();
        // finishAffinity ends this task's activities first, so the new MainActivity is not stacked
        // on the old one.
        this.activity.finishAffinity();
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }
}
