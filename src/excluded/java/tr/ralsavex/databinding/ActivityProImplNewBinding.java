/*
 * Declares the typed binding for the activity_pro_impl_new layout. It exposes the continue button
 * and the pricing-plan list as fields, holds the bindable view model, and offers static inflate
 * and bind factories. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads go through ViewDataBinding.bind. The object the caller gets
 * back is therefore always a concrete subclass that implements setViewModel.
 */
package tr.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tr.ralsavex.R;
import tr.ralsavex.activity.pro.view.PricingPlansViewModel;

/**
 * Abstract because setViewModel, and the dirty tracking it needs, come from a subclass; this class
 * only fixes the public shape of the binding.
 */
public abstract class ActivityProImplNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final RecyclerView rvPricingPlans;

  /**
   * Read by getViewModel; only the subclass writes it, from setViewModel.
   */
  @Bindable
  protected PricingPlansViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the two views are already
   * located by the caller and are stored as final fields.
   */
  protected ActivityProImplNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, RecyclerView rvPricingPlans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rvPricingPlans = rvPricingPlans;
  }

  public abstract void setViewModel(@Nullable PricingPlansViewModel viewModel);

  @Nullable
  public PricingPlansViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProImplNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProImplNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProImplNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is left unattached for the caller
    // to place.
    return ViewDataBinding.<ActivityProImplNewBinding>inflateInternal(inflater, R.layout.activity_pro_impl_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProImplNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProImplNewBinding>inflateInternal(inflater, R.layout.activity_pro_impl_new, root, attachToRoot, component);
  }

  public static ActivityProImplNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProImplNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityProImplNewBinding)bind(component, view, R.layout.activity_pro_impl_new);
  }
}
