/*
 * Wraps the views of the appbar_back layout (a text back button, an image button behind it, a
 * corner logo text view and the enclosing RelativeLayout) together with one nullable Boolean that
 * drives the logo. The static inflate methods build a new view tree from R.layout.appbar_back,
 * while bind attaches to a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the work. Writing
 * the Boolean is left abstract, so a subclass must store it, mark it changed and schedule a
 * rebind.
 */
package tr.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.ralsavex.R;

public abstract class AppbarBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final AppCompatImageButton backButtonBG;

  @NonNull
  public final AppCompatTextView cornerLogo;

  @NonNull
  public final RelativeLayout myToolbarSettings;

  /**
   * Backing value for getIsLogoVisible; it is written only through the abstract setter, and null
   * is allowed.
   */
  @Bindable
  protected Boolean mIsLogoVisible;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the four
   * view references are final, so they cannot be replaced after construction.
   */
  protected AppbarBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView backButton, AppCompatImageButton backButtonBG,
      AppCompatTextView cornerLogo, RelativeLayout myToolbarSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonBG = backButtonBG;
    this.cornerLogo = cornerLogo;
    this.myToolbarSettings = myToolbarSettings;
  }

  public abstract void setIsLogoVisible(@Nullable Boolean isLogoVisible);

  @Nullable
  public Boolean getIsLogoVisible() {
    return mIsLogoVisible;
  }

  @NonNull
  public static AppbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is inflated without a root and is not attached, so the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppbarBackBinding>inflateInternal(inflater, R.layout.appbar_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppbarBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppbarBackBinding>inflateInternal(inflater, R.layout.appbar_back, null, false, component);
  }

  /**
   * Expects a view tree already inflated from appbar_back and returns its binding typed as this
   * class.
   */
  public static AppbarBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppbarBackBinding)bind(component, view, R.layout.appbar_back);
  }
}
