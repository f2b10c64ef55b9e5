/*
 * Puts this activity into the static ActivityHolder.activity field and shows content built from
 * ActivityContent on screen. onCreate reuses a ComposeView that is already the first child of the
 * content frame. If there is none, it builds a new ComposeView, adds the lifecycle,
 * view-model-store and saved-state owners to the decor view where they are missing, and sets that
 * view as the content view.
 */
package tr.ralsavex;

import core.ActivityContent;

import startup.ActivityHolder;

import androidx.compose.ui.platform.ComposeView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.functions.Function2;

import androidx.activity.ComponentActivity;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned on every onCreate, so a recreated activity replaces the earlier reference.
        ActivityHolder.activity = this;
        ActivityContent activityContent = new ActivityContent(1, this);
        Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(-234605080, true,
                activityContent);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        ViewGroup androidContent = decorView.findViewById(android.R.id.content);
        // getChildAt(0) returns null when the frame is empty, and null fails the instanceof test
        // below, so that case builds a new view.
        View content = androidContent.getChildAt(0);

        ComposeView composeView = content instanceof ComposeView ? (ComposeView) content : null;
        if (composeView != null) {
            // A null parent context makes the view run its own root composition instead of joining
            // an enclosing one.
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
        } else {
            ComposeView newView = new ComposeView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(composableLambda);

            // Compose reads these owners from the view tree when the view attaches, so they are
            // set here before setContentView, and owners already present are kept.
            View rootView = this.getWindow().getDecorView();

            // Attach the view-tree owners to the decor view where they are still missing
            if (ViewTreeLifecycleOwner.get(rootView) == null) {
                ViewTreeLifecycleOwner.set(rootView, this);
            }

            if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                ViewTreeViewModelStoreOwner.set(rootView, this);
            }

            if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                ViewTreeSavedStateRegistryOwner.set(rootView, this);
            }

            // Only this branch uses the wrap-content params; the reuse branch leaves the existing
            // view's layout params as they are.
            this.setContentView(newView, params);
        }
    }
}
