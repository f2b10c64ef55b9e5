/*
 * Binding base for the item_pricing_plan layout, carrying one nullable PricingPlan that a subclass
 * renders. The inflate overloads build a new tree from R.layout.item_pricing_plan, and bind
 * attaches to an existing tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. setItem is abstract, so
 * the subclass can mark the change and schedule a rebind.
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

import tr.ralsavex.R;
import tr.ralsavex.model.pricing.PricingPlan;

public abstract class ItemPricingPlanBinding extends ViewDataBinding {
  /**
   * The plan being shown; null is allowed and is read back unchanged by getItem.
   */
  @Bindable
  protected PricingPlan mItem;

  protected ItemPricingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PricingPlan item);

  @Nullable
  public PricingPlan getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPricingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPricingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPricingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPricingPlanBinding>inflateInternal(inflater, R.layout.item_pricing_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPricingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPricingPlanBinding>inflateInternal(inflater, R.layout.item_pricing_plan, null, false, component);
  }

  /**
   * Expects a view inflated from item_pricing_plan and returns the binding typed as this class.
   */
  public static ItemPricingPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPricingPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPricingPlanBinding)bind(component, view, R.layout.item_pricing_plan);
  }
}
