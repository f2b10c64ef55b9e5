/*
 * Keeps the legacy UserModel as one Gson JSON string under a single key of a private
 * shared-preferences file, reached through one lazily created instance.
 */
package tr.ralsavex.datastorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import startup.AppContextHolder;

/**
 * The old version's stored settings: the user model, kept as JSON in its own shared preferences
 * file.
 */
public class UserPreferences {
    private static final String FILE = "old_user_preferences";
    private static final String KEY_USER = "user";
    private static UserPreferences instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private UserPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first calls make one instance, which needs AppContextHolder's
     * context set beforehand.
     */
    public static synchronized UserPreferences getInstance() {
        if (instance == null) {
            instance = new UserPreferences(AppContextHolder.appContext());
        }
        return instance;
    }

    public UserModel readUser() {
        UserModel user = gson.fromJson(preferences.getString(KEY_USER, null), UserModel.class);
        // With nothing stored, fromJson gives null, so a fresh model is returned: flags false and
        // unit "metric".
        return user != null ? user : new UserModel();
    }

    public void saveUserModel(UserModel user) {
        preferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
    }
}
