package app.settings;

import core.ContextBinder;
import app.navigation.PreferencesPathProvider;
import startup.AppContextHolder;

import android.content.Context;

/**
 * store is built once per instance, and every put goes through it.
 */
public final class SettingsStore {
    public final W1.i_2 store;

    public SettingsStore() {
        Context appContext = AppContextHolder.appContext();
        // Needs the application context from AppContextHolder at construction time, so build this
        // only after it is available.
        X5.o_2 storeWrapper = new X5.o_2(5, new W1.O_2(new Y1.e_2(e9.m_2.D, new A1.I_2(new A1.I_2(12, new ContextBinder(8, new PreferencesPathProvider(appContext, 1))))), m8.D_2.M(new W1.e_2(Q7.q_2.D, null)), new T5.E_2(9), t8.y_2.c(I5.g_2.C(A8.d_2.F, t8.y_2.f()))));
        this.store = new X5.o_2(5, storeWrapper);
    }

    public final Object put(a2.d_2 preferenceKey, Object obj, W7.c_2 continuation) {
        Object execute = this.store.b(new a2.g_2(new SetPreferenceAction(preferenceKey, obj, null), null), continuation);
        // The suspension marker must be returned unchanged so the caller suspends too. Any
        // completed result becomes P7.z_2.a.
        return execute == V7.a_2.COROUTINE_SUSPENDED ? execute : P7.z_2.a;
    }
}
