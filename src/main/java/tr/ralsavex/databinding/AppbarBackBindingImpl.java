/*
 * Concrete binding for appbar_back that keeps a bit mask of pending changes and, when the binding
 * pass runs, turns the Boolean logo flag into a visibility call on the corner logo. The setter and
 * invalidateAll set bits under the object lock and ask for a rebind. executeBindings takes and
 * clears the mask in one locked step, then applies the value. Construction maps the views, fills
 * the base fields and marks the binding dirty, so the first pass always runs.
 */
package tr.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.ralsavex.R;
import tr.ralsavex.util.BindingAdapters;

public class AppbarBackBindingImpl extends AppbarBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into the listed slots of the bindings array: backButtonBG at 2 and
        // backButton at 3, matching the casts in the constructor; slots 0 and 1 hold the root and
        // cornerLogo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButtonBG, 2);
        sViewsWithIds.put(R.id.backButton, 3);
    }

    public AppbarBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppbarBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // mapBindings has already placed these views in the array, so their tags are cleared;
        // setRootTag then stores this binding on the root view.
        this.cornerLogo.setTag(null);
        this.myToolbarSettings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full refresh; it replaces the mask rather than joining
                // it, and executeBindings treats it like a changed variable because it tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the mask, and again after each
            // setter until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id leaves the state unchanged
        // and returns false.
        if (1 == variableId) {
            setIsLogoVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogoVisible(@Nullable Boolean IsLogoVisible) {
        this.mIsLogoVisible = IsLogoVisible;
        synchronized(this) {
            // Bit 0 records the variable change; it is set under the same lock that
            // executeBindings uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so nothing is observed here, and returning false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask in one locked block means a setter that runs during this
        // pass sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLogoVisible = mIsLogoVisible;
        boolean isLogoVisibleBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null flag stays false, so setVisibility receives the same value as for
            // Boolean.FALSE.
            if (isLogoVisible != null) {
                // read isLogoVisible.booleanValue()
                isLogoVisibleBoolean = isLogoVisible.booleanValue();
            }
        }
        // Both steps test the same 0x3 mask, so the logo is updated on every pass that follows a
        // set or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisibility(this.cornerLogo, isLogoVisibleBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLogoVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
