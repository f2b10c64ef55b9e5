/*
 * Opens the app's preferences DataStore on a fixed file in the app's files directory and writes
 * one key at a time through put. The store runs on the IO dispatcher under a SupervisorJob, so a
 * failed child job does not cancel the store's scope.
 */
package app.settings;

import startup.AppContextHolder;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import java.io.File;
import java.util.Collections;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class SettingsStore {
    public final DataStore<Preferences> dataStore;

    /**
     * Each construction opens a DataStore on the same file, and DataStore allows only one active
     * instance per file within a process.
     */
    public SettingsStore() {
        Context appContext = AppContextHolder.appContext();
        // Passes no corruption handler and no migrations. The file name is fixed, so changing it
        // starts from an empty store.
        this.dataStore = PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> new File(appContext.getFilesDir(), "key.app_preferences.preferences_pb"));
    }

    public final Object put(Preferences.Key preferenceKey, Object obj, Continuation continuation) {
        // edit applies SetPreferenceAction as one atomic update and suspends until the write
        // completes.
        return PreferencesKt.edit(this.dataStore, new SetPreferenceAction(preferenceKey, obj), continuation);
    }
}
