// Stand-in for the chart library's utilities (not served by the registry): d converts dp to pixels.
package c.d.a.a.j;

import android.content.res.Resources;

public final class e_2 {
    private e_2() {
    }

    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
