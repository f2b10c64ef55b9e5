/*
 * Holds paging and layout state for a list whose items come from a PageSource flow. The
 * constructor sizes a page cache and registers a tracking scope. launchLoaders stores a job and
 * builds a color state cache once. collectInto drains the source's flow into a fresh list, and
 * canLoadMore always answers false.
 */
package app.flow;

import app.settings.BranchCollector;
import animation.Cache;
import animation.Defaults;
import animation.Policy;
import callbacks.FlowProducer;
import density.Density;
import density.DensityDefaults;
import easing.Easing;
import graphics.Color;
import graphics.Config;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import mapping.Mapper;
import node.BaseController;
import node.Loadable;
import node.Resolver;
import source.PageSource;
import t8.y_2;
import tracking.Handler;
import tracking.Scope;
import units.Dimension;

public final class FlowListController extends BaseController implements Loadable {

    public PageSource pageSource;
    public boolean loading;
    public LayoutHelper layoutHelper;
    public final Cache pageCache;
    public boolean vertical;
    public Job job;
    public final Scope scope;
    public float expandedWidth;
    public float collapsedWidth;
    public Config config;
    public Cache stateCache;

    public FlowListController(boolean vertical, PageSource pageSource, LayoutHelper layoutHelper, Config config) {
        this.pageSource = pageSource;
        this.expandedWidth = LayoutDefaults.expandedWidth;
        this.collapsedWidth = LayoutDefaults.collapsedWidth;
        this.vertical = vertical;
        this.layoutHelper = layoutHelper;
        this.config = config;
        // The loading flag is still false when this runs, so the condition fails and the cache
        // always starts from collapsedWidth, whatever vertical is.
        this.pageCache = new Cache(new Dimension((this.loading && vertical) ? this.expandedWidth : this.collapsedWidth), Defaults.defaultPolicy, null, 12);
        // The producer receives this controller, and the scope is registered before it is stored
        // in the final field.
        Scope scope = new Scope(new Handler(), new FlowProducer(20, this));
        registerScope(scope);
        this.scope = scope;
    }

    public static final Object collectInto(FlowListController flowListController, Continuation $completion) {
        // Cleared before collection starts; the collector then receives this controller together
        // with an empty list.
        flowListController.loading = false;
        Object result = flowListController.pageSource.getFlow().collect(new BranchCollector(new ArrayList(), 11, flowListController), $completion);
        // The suspension marker is passed back unchanged so the caller resumes through
        // $completion; otherwise the call completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean canLoadMore() {
        return false;
    }

    @Override
    public final void launchLoaders() {
        // The returned Job overwrites any earlier one in this field, so only the latest is kept.
        this.job = y_2.z(coroutineScope(), null, new AnimationController(this, null), 3);
        // stateCache is built only on the first call; later calls reuse it even if layoutHelper,
        // vertical or loading have changed since.
        if (this.stateCache == null) {
            LayoutHelper layoutHelper = this.layoutHelper;
            if (layoutHelper == null) {
                // Without a helper, a default is made from text colors and density resolved
                // against this controller; it is used here only and not saved in the field.
                layoutHelper = LayoutDefaults.create((TextColors) Resolver.resolve(this, LocalTextColors.INSTANCE), (Density) Resolver.resolve(this, DensityDefaults.INSTANCE));
            }
            // The same measured long serves both as the starting color and as the Mapper's target
            // color.
            long measure = layoutHelper.measure(this.vertical, false, this.loading);
            this.stateCache = new Cache(new Color(measure), new Policy(Easing.DEFAULT, new Mapper(27, Color.fromLong(measure))), null, 12);
        }
    }

    public final void startLoading() {
        // Both loaders are handed off without keeping their results, unlike launchLoaders, which
        // stores its job.
        y_2.z(coroutineScope(), null, new PreloadLoader(this, null), 3);
        y_2.z(coroutineScope(), null, new RefreshLoader(this, null), 3);
    }
}
