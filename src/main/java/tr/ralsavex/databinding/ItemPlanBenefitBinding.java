/*
 * Binding base for the item_plan_benefit layout, holding a single nullable String item and no view
 * fields. The inflate overloads create a new tree from R.layout.item_plan_benefit, and bind wraps
 * an existing one. The short forms supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated forms. Storing the String and scheduling the update are left to the abstract setItem.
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

public abstract class ItemPlanBenefitBinding extends ViewDataBinding {
  /**
   * Read by getItem and written only through setItem; null is allowed.
   */
  @Bindable
  protected String mItem;

  protected ItemPlanBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPlanBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root at once; root is also used
    // to build the layout params of the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlanBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanBenefitBinding>inflateInternal(inflater, R.layout.item_plan_benefit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlanBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanBenefitBinding>inflateInternal(inflater, R.layout.item_plan_benefit, null, false, component);
  }

  /**
   * Expects a view inflated from item_plan_benefit and returns its binding as this type.
   */
  public static ItemPlanBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlanBenefitBinding)bind(component, view, R.layout.item_plan_benefit);
  }
}
