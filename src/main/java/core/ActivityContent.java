package core;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import app.startup.AppRoot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's root content lambda: each invocation composes the app root. The index selects the
 * body as in the app's other merged lambdas; 1 (the root content) is the one the activity uses.
 */
public final class ActivityContent implements Function2<Composer, Integer, Unit> {
    public final int index;
    public final ComponentActivity activity;

    public ActivityContent(int index, ComponentActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        AppRoot.INSTANCE.Content(composer, changed);
        return Unit.INSTANCE;
    }
}
