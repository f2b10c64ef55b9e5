/*
 * Implements the pricing-page binding: it maps the layout's views, observes three LiveData values
 * of the view model, and pushes their contents into text views, a button and two lists. Changes
 * are recorded as bits in mDirtyFlags (0x1 page content, 0x2 plan details, 0x4 pricing plans, 0x8
 * view model, 0x10 full refresh). executeBindings takes those bits and clears them, re-reads only
 * the affected LiveData and updates only the matching views. It also forwards lifecycle owner,
 * invalidation and execution to the included app bar binding, and routes the continue button's
 * click to the view model's buy action.
 */
package tr.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import tr.ralsavex.R;
import tr.ralsavex.activity.pro.view.PricingPlansViewModel;
import tr.ralsavex.generated.callback.OnClickListener;
import tr.ralsavex.model.pricing.PricingPageContent;
import tr.ralsavex.model.pricing.PricingPlan;
import tr.ralsavex.ui.adapter.SingleItemAdapter;
import tr.ralsavex.util.BindingAdapters;
import tr.ralsavex.util.contentmanager.LocalizationBindingAdapters;

/**
 * Implements OnClickListener.Listener so the click listener object can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ActivityProImplNewBindingImpl extends ActivityProImplNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots in total; slot 7 holds the appbar_back layout included inside the
        // view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"appbar_back"},
                new int[]{7},
                new int[]{R.layout.appbar_back});
        // No view is looked up by id; every view is found through its binding slot.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * The single click listener, with source id 1, created in the constructor and attached to the
     * continue button during the first full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RecyclerView mboundView4;
    @Nullable
    private final AppbarBackBinding mboundView71;

    /**
     * Starts with every bit set, then the constructor narrows it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityProImplNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an eight-entry array indexed by binding
        // slot; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityProImplNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, ids 0 to 2, matching the cases in
        // onFieldChange; slots 6 and 5 become btnContinue and rvPricingPlans.
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[6]
                , (RecyclerView) bindings[5]
        );
        // Each bound view's tag is cleared once mapBindings has found the view.
        this.btnContinue.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView71 = (AppbarBackBinding) bindings[7];
        // Registers the included app bar binding as a child of this one.
        setContainedBinding(this.mboundView71);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvPricingPlans.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind; without it no view would be filled until a variable
        // changed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the included binding is checked afterwards, so
        // pending work there also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough because every section mask in
            // executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
        }
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((PricingPlansViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PricingPlansViewModel ViewModel) {
        // Sets 0x8, which is in all three section masks, so the next pass re-reads all three
        // LiveData values; the 0x10-only listener and logo setup is not repeated.
        // notifyPropertyChanged(3) informs observers of the viewModel property before the rebind
        // is requested.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its own LiveData with the same
        // lifecycle.
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 page
        // content, 1 plan details, 2 pricing plans. Unknown ids return false, so no rebind is
        // triggered.
        switch (localFieldId) {
            case 0:
                return onPageContentChanged((MutableLiveData<PricingPageContent>) object, fieldId);
            case 1:
                return onPlanDetailsChanged((MutableLiveData<List<String>>) object, fieldId);
            case 2:
                return onPricingPlansChanged((MutableLiveData<List<PricingPlan>>) object, fieldId);
        }
        return false;
    }

    private boolean onPageContentChanged(MutableLiveData<PricingPageContent> PageContent, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed; returning true makes the base
        // class schedule a rebind with bit 0x1 now set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlanDetailsChanged(MutableLiveData<List<String>> PlanDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPricingPlansChanged(MutableLiveData<List<PricingPlan>> PricingPlans, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPageContentTitle = null;
        LiveData<List<PricingPlan>> viewModelPricingPlans = null;
        List<PricingPlan> viewModelPricingPlansGetValue = null;
        SingleItemAdapter.SingleItemClickListener viewModelOnPricingPlanClicked = null;
        List<String> viewModelPlanDetailsGetValue = null;
        PricingPlansViewModel viewModel = mViewModel;
        String viewModelPageContentBuyButtonTitle = null;
        LiveData<PricingPageContent> viewModelPageContent = null;
        PricingPageContent viewModelPageContentGetValue = null;
        LiveData<List<String>> viewModelPlanDetails = null;
        String viewModelPageContentBuyButtonColor = null;
        String viewModelPageContentSubTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: page content is re-read on a full refresh, a new view
            // model, or a page content change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageContent
                        viewModelPageContent = viewModel.getPageContent();
                    }
                    // Called even when the LiveData is null, so a registration left from a
                    // previous view model is dropped; id 0 ties it to onPageContentChanged.
                    updateLiveDataRegistration(0, viewModelPageContent);


                    if (viewModelPageContent != null) {
                        // read viewModel.pageContent.getValue()
                        viewModelPageContentGetValue = viewModelPageContent.getValue();
                    }


                    // With no view model or no value yet, all four strings stay null and are
                    // handed on as null to the adapters below.
                    if (viewModelPageContentGetValue != null) {
                        // read viewModel.pageContent.getValue().getTitle()
                        viewModelPageContentTitle = viewModelPageContentGetValue.getTitle();
                        // read viewModel.pageContent.getValue().getBuyButtonTitle()
                        viewModelPageContentBuyButtonTitle = viewModelPageContentGetValue.getBuyButtonTitle();
                        // read viewModel.pageContent.getValue().getSubTitle()
                        viewModelPageContentSubTitle = viewModelPageContentGetValue.getSubTitle();
                        // read viewModel.pageContent.getValue().getBuyButtonColor()
                        viewModelPageContentBuyButtonColor = viewModelPageContentGetValue.getBuyButtonColor();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pricingPlanDetails
                        viewModelPlanDetails = viewModel.getPricingPlanDetails();
                    }
                    updateLiveDataRegistration(1, viewModelPlanDetails);


                    if (viewModelPlanDetails != null) {
                        // read viewModel.pricingPlanDetails.getValue()
                        viewModelPlanDetailsGetValue = viewModelPlanDetails.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4; the click handler is read in this block too, so a new view
            // model also refreshes it.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPricingPlanClicked
                        viewModelOnPricingPlanClicked = viewModel.getOnPricingPlanClicked();
                        // read viewModel.pricingPlans
                        viewModelPricingPlans = viewModel.getPricingPlans();
                    }
                    updateLiveDataRegistration(2, viewModelPricingPlans);


                    if (viewModelPricingPlans != null) {
                        // read viewModel.pricingPlans.getValue()
                        viewModelPricingPlansGetValue = viewModelPricingPlans.getValue();
                    }
            }
        }
        // Only a full refresh (0x10) attaches the click listener and hides the logo; these values
        // are constant, so later passes skip them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnContinue.setOnClickListener(mCallback1);
            this.mboundView71.setIsLogoVisible(false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a pricing-plans change alone (0x4) skips this block and the plan-details
            // block, and only rvPricingPlans is rebound.
            BindingAdapters.setBackgroundTint(this.btnContinue, viewModelPageContentBuyButtonColor);
            LocalizationBindingAdapters.setTextViewTextFromString(this.btnContinue, viewModelPageContentBuyButtonTitle, null);
            LocalizationBindingAdapters.setTextViewTextFromString(this.mboundView2, viewModelPageContentTitle, null);
            LocalizationBindingAdapters.setTextViewTextFromString(this.mboundView3, viewModelPageContentSubTitle, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Plan details get no click handler (null).
            SingleItemAdapter.bindAdapter(this.mboundView4, viewModelPlanDetailsGetValue, R.layout.item_plan_benefit, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            SingleItemAdapter.bindAdapter(this.rvPricingPlans, viewModelPricingPlansGetValue, R.layout.item_pricing_plan, viewModelOnPricingPlanClicked);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views.
        executeBindingsOn(mboundView71);
    }

    /**
     * sourceId is not checked, since 1 is the only callback id created. A click does nothing when
     * the view model or its buy action is null.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onBuyClicked
        Runnable viewModelOnBuyClicked = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PricingPlansViewModel viewModel = mViewModel;
        // viewModel.onBuyClicked != null
        boolean viewModelOnBuyClickedJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnBuyClicked = viewModel.getOnBuyClicked();

            viewModelOnBuyClickedJavaLangObjectNull = (viewModelOnBuyClicked) != (null);
            if (viewModelOnBuyClickedJavaLangObjectNull) {


                viewModelOnBuyClicked.run();
            }
        }
    }
}
