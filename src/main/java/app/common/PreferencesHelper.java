package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import c.e.e.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class PreferencesHelper {
    public SharedPreferences preferences;

    public PreferencesHelper(Context context) {
        // This is the same file name the app's default shared preferences use, so both see the
        // same keys.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // Lists are stored as JSON strings joined by a separator
    public ArrayList<Object> getList(@Nullable String key, Class<?>object) {
        i_2 gson = new i_2();
        // A missing key yields an empty list. Any stored element whose text contains the separator
        // is cut into extra pieces.
        ArrayList<String> strings = new ArrayList<>(Arrays.asList(TextUtils.split(preferences.getString(key, ""), "‚‗‚")));
        ArrayList<Object>list = new ArrayList<>();
        for (String string : strings) {
            list.add(gson.b(string, object));
        }
        return list;
    }
    public void setList(@Nullable String key, ArrayList<Object> objects) {
        // A null key throws here, before anything is written.
        Objects.requireNonNull(key);

        i_2 gson = new i_2();
        ArrayList<String> list = new ArrayList<>();
        for (Object object : objects) {
            list.add(gson.f(object));
        }
        String[] values = list.toArray(new String[list.size()]);
        // apply() writes to disk in the background. Reads in this process see the new value at
        // once.
        preferences.edit().putString(key, TextUtils.join("‚‗‚", values)).apply();
    }
}
