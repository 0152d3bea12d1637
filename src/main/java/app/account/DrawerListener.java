/*
 * Looks up drawer_layout in the given MainActivity on every click rather than keeping a reference
 * to the layout.
 */
package app.account;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.freeupscmaterials.app.R;
import com.miretia.app.MainActivity;

/**
 * Closes the start drawer and leaves the activity open.
 */
public class DrawerListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DrawerLayout drawerLayout = this.activity.findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);
    }

}
