/*
 * Packages one of seventeen teardown branches as a DisposableEffectResult. The constructor fixes a
 * selector, the owner object and a second object. dispose casts both objects for that branch and
 * acts on them. Most branches remove a listener, callback or key from a collection on the owner. A
 * few read shared state first, so that a repeated or early dispose leaves things as they are.
 */
package app.billing;

import android.content.Context;
import android.view.View;

import app.callbacks.CallbackRegistry;

import app.composeruntime.DisposableEffectResult;
import app.composeruntime.MutableState;
import app.composeruntime.MutableStateHolder;

import app.emoji.LifecycleWatcher;

import app.entries.MarkerSource;

import app.events.ResultCallback;
import app.events.WithHint;

import app.functions.ComposerInvoker;

import app.interaction.InteractionSink;
import app.interaction.StartInteraction;
import app.interaction.StopInteraction;

import app.layout.ViewAttachTracker;

import app.navigators.EntryTracker;
import app.navigators.MarkerRegistry;

import app.calendar.ui.LifecycleEventHandler;

import app.overlay.OverlayHost;

import app.owners.CallbackOwner;

import app.providers.LifecycleHost;
import app.providers.ProviderKey;
import app.providers.ProviderListener;
import app.providers.ProviderRegistry;
import app.providers.ProviderState;
import app.providers.ProviderValueHolder;

import app.system.ConfigurationCallbacks;
import app.system.TrimMemoryCallbacks;

import app.viewcompat.ViewCompatTags;
import app.viewcompat.ViewStateHelper;

import java.util.List;
import java.util.WeakHashMap;

public final class DisposeAction implements DisposableEffectResult {
    /**
     * Selects the dispose branch. Values 0 to 15 pick their own case, and any other value falls to
     * the default branch.
     */
    public final int switching_field;
    public final Object owner;
    public final Object wrapper;

    /**
     * Takes the owner first and the selector second, which differs from the field order, so
     * callers pass (owner, selector, wrapper).
     */
    public DisposeAction(Object obj, int i, Object obj2) {
        this.switching_field = i;
        this.owner = obj;
        this.wrapper = obj2;
    }

    // Undoes the registration that belongs to the selected variant.
    @Override // app.composeruntime.DisposableEffectResult
    public final void dispose() {
        int i = this.switching_field;
        Object obj = this.wrapper;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ((androidx.lifecycle.A_2) obj2).getLifecycle().b((ScreenLifecycleObserver) obj);
                return;
            case 1:
                ((MarkerSource) obj2).navigation.listeners.removeListener((MarkerRegistry) obj);
                return;
            case 2:
                // Reads the list the state holds at dispose time, so only the MarkerSource entries
                // in that current list are unregistered; entries from an earlier value are not
                // touched.
                for (MarkerSource markerSource : (List<MarkerSource>) ((MutableStateHolder) obj2).getValue()) {
                    ((EntryTracker) obj).getRegistry().unregister(markerSource);
                }
                return;
            case 3:
                ViewAttachTracker viewAttachTracker = (ViewAttachTracker) obj2;
                View view = (View) obj;
                // The count is shared by every dispose on this tracker. With two attachments, the
                // first dispose drops it from 2 to 1 and leaves the view alone; only the second,
                // reaching 0, clears the tag and transition name and detaches the listener.
                viewAttachTracker.attachCount--;
                if (viewAttachTracker.attachCount == 0) {
                    WeakHashMap weakHashMap = ViewStateHelper.transitionNames;
                    ViewCompatTags.setTag(view, null);
                    ViewStateHelper.setTransitionName(view, null);
                    view.removeOnAttachStateChangeListener(viewAttachTracker.attachListener);
                    return;
                }
                return;
            case 4:
                ((androidx.lifecycle.t_2) obj2).b((LifecycleEventHandler) obj);
                return;
            case 5:
                ((OverlayHost) obj2).overlays.remove(obj);
                return;
            case 6:
                MutableState mutableState = (MutableState) obj2;
                // Cleanup runs only when a StartInteraction is stored; when the state is already
                // null, as after an earlier dispose, nothing is emitted.
                StartInteraction startInteraction = (StartInteraction) mutableState.getValue();
                if (startInteraction != null) {
                    // The StopInteraction is built from the same StartInteraction it ends. A null
                    // sink skips the emit, but the state is still cleared.
                    StopInteraction stopInteraction = new StopInteraction(startInteraction);
                    InteractionSink interactionSink = (InteractionSink) obj;
                    if (interactionSink != null) {
                        interactionSink.tryEmit(stopInteraction);
                    }
                    mutableState.setValue(null);
                    return;
                }
                return;
            case 7:
                ((CallbackRegistry) obj2).callbacks.remove((ComposerInvoker) obj);
                return;
            case 8:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) obj);
                return;
            case 9:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((TrimMemoryCallbacks) obj);
                return;
            case 10:
                ((CallbackOwner) obj2).removeCallback((ResultCallback) obj);
                return;
            case 11:
                ((CallbackOwner) obj2).removeCallback((WithHint) obj);
                return;
            case 12:
                ((androidx.lifecycle.A_2) obj2).getLifecycle().b((LifecycleWatcher) obj);
                return;
            case 13:
                ((ProviderRegistry) obj2).delegate.unregister((ProviderListener) obj);
                return;
            case 14:
                ((LifecycleHost) obj2).listeners.remove((LifecycleHost) obj);
                return;
            case 15:
                LifecycleHost lifecycleHost = (LifecycleHost) obj2;
                ProviderState providerState = (ProviderState) obj;
                // Removes the key of whatever holder the state has now; if the state is empty, no
                // key is removed.
                ProviderValueHolder value = (ProviderValueHolder) providerState.valueState.getValue();
                if (value != null) {
                    ProviderKey providerKey = value.key;
                    lifecycleHost.activeKeys.remove(providerKey);
                }
                return;
            default:
                ((LifecycleHost) obj2).activeKeys.remove((ProviderKey) obj);
                return;
        }
    }
}
