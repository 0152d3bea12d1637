/*
 * Saves and loads lists of objects in one private shared-preferences file named after the package.
 * setList turns each element into its own JSON text with Gson and joins the texts with a fixed
 * separator into one string. getList splits that string and parses each part as the class it is
 * given, so it must be the element class that was written.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class PreferencesHelper {
    public SharedPreferences preferences;

    public PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // Lists are stored as JSON strings joined by a separator
    public <T> ArrayList<T> getList(@Nullable String key, Class<?>object) {
        Gson gson = new Gson();
        // An absent key gives the empty default, which splits into no parts, so the list comes
        // back empty.
        ArrayList<String> strings = new ArrayList<>(Arrays.asList(TextUtils.split(preferences.getString(key, ""), "‚‗‚")));
        ArrayList<T>list = new ArrayList<>();
        for (String string : strings) {
            list.add((T) gson.fromJson(string, object));
        }
        return list;
    }
    public void setList(@Nullable String key, ArrayList<?> objects) {
        Objects.requireNonNull(key);

        Gson gson = new Gson();
        ArrayList<String> list = new ArrayList<>();
        for (Object object : objects) {
            list.add(gson.toJson(object));
        }
        String[] values = list.toArray(new String[list.size()]);
        preferences.edit().putString(key, TextUtils.join("‚‗‚", values)).apply();
    }
}
