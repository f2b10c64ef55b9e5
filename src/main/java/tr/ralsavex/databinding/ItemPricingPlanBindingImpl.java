/*
 * Renders one PricingPlan into a card showing title, subtitle and price text, a featured icon, and
 * a look that depends on whether the plan is selected. setItem and invalidateAll set bits in a
 * dirty mask under the object lock and request a rebind. executeBindings takes and clears that
 * mask and reads each needed value from the plan. It then derives colors, sizes, scale and alpha
 * from the selected and featured flags and writes them to the seven mapped views. A null plan
 * renders as unselected and not featured, with null texts.
 */
package tr.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import tr.ralsavex.R;
import tr.ralsavex.model.pricing.PricingPlan;
import tr.ralsavex.util.BindingAdapters;
import tr.ralsavex.util.contentmanager.LocalizationBindingAdapters;

public class ItemPricingPlanBindingImpl extends ItemPricingPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemPricingPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6 in the order the constructor casts them: card root, an
        // image, a LinearLayout, another image and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPricingPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Each tag is cleared once the view has been mapped; setRootTag then stores this binding
        // on the root card.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone; since executeBindings tests 0x3, a full refresh recomputes
                // every value exactly as a new plan would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the mask, and again after each
            // setItem until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the item variable, the only one this layout takes; any other id returns false.
        if (2 == variableId) {
            setItem((PricingPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PricingPlan Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks a new plan; it is set under the same lock that executeBindings uses when
            // it reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so a change made inside the same PricingPlan
        // object is not picked up here; setItem or invalidateAll must be called to show it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together means a setItem that runs during this pass leaves
        // its own bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The plan is read once into a local, so every value below comes from the same object even
        // if setItem replaces mItem meanwhile.
        PricingPlan item = mItem;
        // Defaults that remain when item is null: both selected flags and the featured flag are
        // false, and all three texts are null.
        boolean itemSelected = false;
        String itemTitle = null;
        String itemPriceText = null;
        boolean itemIsFeatured = false;
        String itemSubTitle = null;
        boolean itemSelected2 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // itemSelected and itemSelected2 both come from isSelected(); the first drives
                // radius, elevation and stroke color, and the second drives scale, alpha and the
                // selected state of the image in slot 3.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.priceText
                    itemPriceText = item.getPriceText();
                    // read item.isFeatured
                    itemIsFeatured = item.isFeatured();
                    // read item.selected
                    itemSelected2 = item.isSelected();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsFeatured) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // These zero defaults never reach a view, because the block below assigns all six under
        // the same 0x3 test that guards the writes.
        int cardViewStrokeColorCardViewSelectedCardStrokeCardViewUnselectedCardStroke = 0;

        float cardViewElevationCardViewResourcesGetDimensionFloatElevationSelectedCardViewResourcesGetDimensionFloatElevationUnselected = 0;
        float selectedScaleItemSelected10f01f = 0;
        float androidViewViewAlphaItemSelected100f40f = 0;

        int cardViewBackgroundColor = 0;

        float cardViewRadiusCardViewResourcesGetDimensionFloatRadiusCardSelectedCardViewResourcesGetDimensionFloatRadiusCardUnselected = 0;
        // Each value picks between a pair of resources or constants by flag. For example, a
        // selected plan gives scale 1.1 and alpha 1, while an unselected or null plan gives scale
        // 1 and alpha 0.4, so the inner LinearLayout is drawn at 40 percent opacity. Colors are
        // resolved against the card view, and the background depends on isFeatured alone, not on
        // selection.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read item.selected ? @color/selected_card_stroke : @color/unselected_card_stroke
                    cardViewStrokeColorCardViewSelectedCardStrokeCardViewUnselectedCardStroke = (itemSelected) ? ViewDataBinding.getColorFromResource(mboundView0, R.color.selected_card_stroke) : ViewDataBinding.getColorFromResource(mboundView0, R.color.unselected_card_stroke);
                    // read item.selected ? @dimen/radius_card_selected : @dimen/radius_card_unselected
                    cardViewRadiusCardViewResourcesGetDimensionFloatRadiusCardSelectedCardViewResourcesGetDimensionFloatRadiusCardUnselected = (itemSelected) ? mboundView0.getResources().getDimension(R.dimen.radius_card_selected) : mboundView0.getResources().getDimension(R.dimen.radius_card_unselected);
                    // read item.selected ? @dimen/elevation_selected : @dimen/elevation_unselected
                    cardViewElevationCardViewResourcesGetDimensionFloatElevationSelectedCardViewResourcesGetDimensionFloatElevationUnselected = (itemSelected) ? mboundView0.getResources().getDimension(R.dimen.elevation_selected) : mboundView0.getResources().getDimension(R.dimen.elevation_unselected);
                    // read item.selected ? 1.1f : 1f
                    selectedScaleItemSelected10f01f = (itemSelected2) ? 1.1f : 1f;
                    // read item.selected ? 1f : .4f
                    androidViewViewAlphaItemSelected100f40f = (itemSelected2) ? 1f : .4f;
                    // read item.isFeatured ? @color/featured_card_bg : @color/normal_card_bg
                    cardViewBackgroundColor = (itemIsFeatured) ? ViewDataBinding.getColorFromResource(mboundView0, R.color.featured_card_bg) : ViewDataBinding.getColorFromResource(mboundView0, R.color.normal_card_bg);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // setScaleX, setScaleY and setAlpha exist only from API level 11, so older builds skip
            // them while still receiving radius, elevation and colors.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setScaleX(selectedScaleItemSelected10f01f);
                this.mboundView0.setScaleY(selectedScaleItemSelected10f01f);
                this.mboundView2.setAlpha(androidViewViewAlphaItemSelected100f40f);
            }
            // Radius, elevation, background and stroke are set on every pass that reaches here,
            // whatever the API level.
            this.mboundView0.setRadius(cardViewRadiusCardViewResourcesGetDimensionFloatRadiusCardSelectedCardViewResourcesGetDimensionFloatRadiusCardUnselected);
            this.mboundView0.setCardElevation(cardViewElevationCardViewResourcesGetDimensionFloatElevationSelectedCardViewResourcesGetDimensionFloatElevationUnselected);
            this.mboundView0.setCardBackgroundColor(cardViewBackgroundColor);
            this.mboundView0.setStrokeColor(cardViewStrokeColorCardViewSelectedCardStrokeCardViewUnselectedCardStroke);
            // The featured flag is handed to BindingAdapters.setVisibility for the image in slot
            // 1.
            BindingAdapters.setVisibility(this.mboundView1, itemIsFeatured);
            this.mboundView3.setSelected(itemSelected2);
            // Both localization adapters receive null as their third argument.
            LocalizationBindingAdapters.setTextViewTextFromString(this.mboundView4, itemTitle, null);
            LocalizationBindingAdapters.setTextViewTextFromStringGoneIfEmpty(this.mboundView5, itemSubTitle, null);
            // The price text goes straight to the TextView adapter, with no localization step.
            TextViewBindingAdapter.setText(this.mboundView6, itemPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
