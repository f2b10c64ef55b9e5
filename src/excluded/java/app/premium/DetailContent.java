/*
 * Builds a detail panel in two layers through one Function2 class whose kind field picks the role.
 * With kind 0 it emits two nested box nodes, the outer filling the space and the inner padded by
 * PremiumComponents.gap, and places a ContentColumn whose content is a second DetailContent of
 * kind 1. With kind 1 it emits the panel body: a status area chosen by state.detailState, a phase
 * gauge and rating text, a text button, a second status area, the phase icon and label, and an
 * optional button. Both roles skip their work when the composer reports nothing to run, and they
 * remember layer lambdas keyed on padding or state.
 */
package app.premium;

import app.flow.TextField;
import app.flow.TextColors;
import app.flow.LocalTextColors;
import app.flow.MaterialThemeCompat;
import app.flow.LocalTypography;
import app.flow.Buttons;

import app.core.StateLambda;

import app.support.CoroutineSuspendedException;

import layout.SizeModifiers;
import layout.FillModifier;
import layout.BoxLayout;
import layout.PaddingModifiers;

import selmebex.ui.SelmebexUiState;

import app.calendar.ui.MoonPhaseUiModel;
import app.calendar.ui.PhaseDetail;
import app.calendar.ui.PhaseGauge;
import app.calendar.ui.GraphicsLayerLambda;

import graphics.LayerModifiers;

import common.UnitValue;

import measure.LayoutPolicy;

import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import androidx.compose.ui.Modifier;

import resources.TextResource;

import runtime.LocalKey;
import runtime.ComposerSlots;
import runtime.UiComposer;
import runtime.LocalMap;
import runtime.UiComposerImpl;
import runtime.ComposerUtils;
import runtime.SlotMarker;

import text.TextStyle2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui2.IdleState;
import app.ui2.SuccessState;
import app.ui2.LoadingState;
import uistate.UiState;

import ui.AlignmentValue;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierResolver;

import app.resources.strings.LocationStateHolder;
import app.util.AppUtils;
import compat.LocaleQualifier;
import composable.ContentLambda;
import composable.ContentLambdas;
import functions.ComposerInvoker;
import domain.TextValue;
import units.TextUnits;
import loading.LoadingIndicator;
import idle.IdleContent;
import icons.PhaseIcon;

/**
 * The constructor used fixes kind. The one taking size first makes the outer kind 0 wrapper, and
 * the one taking state first makes the kind 1 body.
 */
public final class DetailContent implements Function2 {
    public final int kind;
    /**
     * In kind 1 this sizes the phase icon. In kind 0 it is also handed on as the nested body's
     * padding.
     */
    public final float size;
    /**
     * Kind 1 reads detailState, phase and showProButton from it; kind 0 only forwards it to the
     * nested body.
     */
    public final SelmebexUiState state;
    public final TextStyle2 textStyle;
    public final Function0 onStart;
    /**
     * In kind 1 this keys every remembered GraphicsLayerLambda, so a new padding value rebuilds
     * those layers on the next pass.
     */
    public final float padding;
    public final Function0 onEnd;

    public DetailContent(float f, SelmebexUiState selmebexUiState, TextStyle2 textStyle2, Function0 function0, float f2, Function0 function02) {
        this.kind = 0;
        this.size = f;
        this.state = selmebexUiState;
        this.textStyle = textStyle2;
        this.onStart = function0;
        this.padding = f2;
        this.onEnd = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Low two bits equal to 2 make changed false, and skipFlag is bit 0. For example,
                // intValue 2 gives changed false and skipFlag 0, while 3 gives true and 1. When
                // shouldExecute returns false, the whole group is skipped.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, changed)) {
                    FillModifier fillModifier = SizeModifiers.fillMaxSize;
                    AlignmentValue alignment = Alignments.topStart;
                    LayoutPolicy outerPolicy = BoxLayout.measurePolicy(alignment, false);
                    int outerHash = Long.hashCode(impl.compositeKey);
                    LocalMap outerLocals = impl.currentLocals();
                    Modifier outerModifier = ModifierResolver.resolve(fillModifier, impl);
                    NodeFactory nodeFactory = NodeSetters.constructor;
                    // While inserting, the node is new this pass and is built with the factory.
                    // Otherwise the existing node is reused, and the setters below update it.
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    // The setters run in the order policy, locals, hash, attach, modifier. The
                    // inner box repeats that sequence, with hash and attach combined into one
                    // call.
                    ComposerUtils.applySetter(outerPolicy, impl, setPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    ComposerUtils.applySetter(outerLocals, impl, setLocals);
                    Integer outerHashValue = outerHash;
                    NodeSetter setHash = NodeSetters.setCompositeHash;
                    ComposerUtils.applyHash(impl, outerHashValue, setHash);
                    NodeAction attach = NodeSetters.attach;
                    ComposerUtils.runAction(impl, attach);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposerUtils.applySetter(outerModifier, impl, setModifier);
                    float gap = PremiumComponents.gap;
                    // The inner box is padded by the shared gap and then fills its parent, so the
                    // content sits inside the outer fill with gap margins.
                    Modifier paddedModifier = PaddingModifiers.symmetricPadding(EmptyModifier.INSTANCE, gap, 0.0F, 2).then(fillModifier);
                    LayoutPolicy innerPolicy = BoxLayout.measurePolicy(alignment, false);
                    int innerHash = Long.hashCode(impl.compositeKey);
                    LocalMap innerLocals = impl.currentLocals();
                    Modifier innerModifier = ModifierResolver.resolve(paddedModifier, impl);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposerUtils.applySetter(innerPolicy, impl, setPolicy);
                    ComposerUtils.applySetter(innerLocals, impl, setLocals);
                    LocaleQualifier.applyHashAndAttach(innerHash, impl, setHash, impl, attach);
                    ComposerUtils.applySetter(innerModifier, impl, setModifier);
                    SelmebexUiState state = this.state;
                    TextStyle2 textStyle = this.textStyle;
                    Function0 onStart = this.onStart;
                    float padding = this.padding;
                    Function0 onEnd = this.onEnd;
                    // Assigned inside the first argument of the call below. Java evaluates
                    // arguments left to right, so it already holds this.size when the nested
                    // constructor receives it.
                    float size;
                    // the nested content gets this padding as its size and this size as its padding
                    PremiumComponents.ContentColumn(size = this.size, null,
                            ContentLambdas.create(1979466029, new DetailContent(state, textStyle, onStart, padding, onEnd, size), impl),
                            impl, 384);
                    // These two closes end the inner box and then the outer box, matching the two
                    // startNode calls above.
                    impl.endGroup(true);
                    impl.endGroup(true);
                } else {
                    // When skipped, this group keeps its previous output unchanged.
                    impl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The same flags and shared idle content are used by both idle branches below.
                Integer idleFlags = 6;
                ContentLambda idleContent = IdleContent.content;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(skipFlag, changed)) {
                    // The first status area sits in its own group with a fixed key, closed right
                    // after the three-way branch.
                    impl.startGroup(-403654488);
                    SelmebexUiState state = this.state;
                    UiState detailState = state.detailState;
                    // The phase is read once here. It later supplies the gauge percentage, the
                    // rating and the icon details.
                    MoonPhaseUiModel phase = state.phase;
                    boolean loading = detailState instanceof LoadingState;
                    EmptyModifier empty = EmptyModifier.INSTANCE;
                    float padding = this.padding;
                    SlotMarker emptySlot = ComposerSlots.EMPTY;
                    // Each status branch remembers its own GraphicsLayerLambda. The layer is
                    // rebuilt when padding changed or the slot is still empty; otherwise the
                    // stored one is reused.
                    if (loading) {
                        boolean paddingChanged = impl.changedFloat(padding);
                        Object layer = impl.rememberedValue();
                        if (paddingChanged || layer == emptySlot) {
                            layer = new GraphicsLayerLambda(padding, 2);
                            impl.updateRememberedValue(layer);
                        }
                        // The loading indicator is sized to a 0.6 fraction, with the remembered
                        // layer applied to it.
                        LoadingIndicator.show(SizeModifiers.fraction(LayerModifiers.withLayer(empty, (ComposerInvoker) layer), 0.6F), impl, 0);
                    } else if (detailState instanceof IdleState) {
                        idleContent.invoke(impl, idleFlags);
                    } else {
                        // Any UiState that is not Loading, Idle or Success ends composition with
                        // CoroutineSuspendedException.
                        if (!(detailState instanceof SuccessState)) {
                            throw new CoroutineSuspendedException(0);
                        }
                        String text = ((TextValue) ((SuccessState) detailState).value).text();
                        // Derives a size-20 style from the theme's primaryText, and leaves the
                        // remaining fields to copy's mask argument.
                        TextStyle2 style = TextStyle2.copy(((MaterialThemeCompat) impl.consume(LocalTypography.key)).primaryText, 0L,
                                TextUnits.size(20), null, null, 0L, 0L, null, null, 16777213);
                        boolean paddingChanged = impl.changedFloat(padding);
                        Object layer = impl.rememberedValue();
                        if (paddingChanged || layer == emptySlot) {
                            layer = new GraphicsLayerLambda(padding, 3);
                            impl.updateRememberedValue(layer);
                        }
                        PremiumComponents.StatusText(SizeModifiers.fraction(LayerModifiers.withLayer(empty, (ComposerInvoker) layer), 0.6F), text, style, impl, 0);
                    }
                    impl.endGroup(false);
                    int percentage = phase.percentage;
                    PhaseDetail detail = phase.detail;
                    Modifier wrapped = SizeModifiers.wrapContent(empty, null, 3);
                    float top;
                    // start and top share the value 22. start also pads the rating text, the
                    // second status area, the icon and the label.
                    float start = top = 22;
                    PhaseGauge.render(PaddingModifiers.edgePadding(wrapped, start, top, 0.0F, 0.0F, 12), percentage, this.textStyle, impl, 0);
                    int ratingPercentage = phase.percentage;
                    // The thresholds are strict. Percentage 85 gives excellent and 60 gives good.
                    // 50 fails the above-50 test but passes above-40, so it gives fair, and 40
                    // gives poor.
                    String rating = AppUtils.resolveString(ratingPercentage > 80 ? (TextResource) LocationStateHolder.excellentRating.getValue()
                            : ratingPercentage > 50 ? (TextResource) LocationStateHolder.goodRating.getValue()
                            : ratingPercentage > 40 ? (TextResource) LocationStateHolder.fairRating.getValue()
                            : (TextResource) LocationStateHolder.poorRating.getValue(), impl);
                    LocalKey typographyKey = LocalTypography.key;
                    TextStyle2 ratingStyle = ((MaterialThemeCompat) impl.consume(typographyKey)).primaryText;
                    TextField.text(rating, PaddingModifiers.edgePadding(empty, start, 4, 0.0F, 0.0F, 12), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ratingStyle, impl, 48, 0, 131068);
                    // The text button calls onStart and draws Lambdas.primaryLambda as its
                    // content.
                    Buttons.textButton(this.onStart, null, false, null, null, Lambdas.primaryLambda, impl, 1572864, 62);
                    // The second status area reads state.detailState again and follows the same
                    // three-way rule as the first. It uses padding instead of fraction sizing, and
                    // secondaryText on success.
                    impl.startGroup(-403558140);
                    UiState secondState = state.detailState;
                    if (secondState instanceof LoadingState) {
                        Modifier paddedModifier = PaddingModifiers.symmetricPadding(empty, start, 0.0F, 2);
                        boolean paddingChanged = impl.changedFloat(padding);
                        Object layer = impl.rememberedValue();
                        if (paddingChanged || layer == emptySlot) {
                            layer = new GraphicsLayerLambda(padding, 4);
                            impl.updateRememberedValue(layer);
                        }
                        LoadingIndicator.show(LayerModifiers.withLayer(paddedModifier, (ComposerInvoker) layer), impl, 0);
                    } else if (secondState instanceof IdleState) {
                        idleContent.invoke(impl, idleFlags);
                    } else {
                        if (!(secondState instanceof SuccessState)) {
                            throw new CoroutineSuspendedException(0);
                        }
                        String secondText = ((TextValue) ((SuccessState) secondState).value).text();
                        TextStyle2 secondStyle = ((MaterialThemeCompat) impl.consume(typographyKey)).secondaryText;
                        Modifier paddedModifier = PaddingModifiers.symmetricPadding(empty, start, 0.0F, 2);
                        boolean paddingChanged = impl.changedFloat(padding);
                        Object layer = impl.rememberedValue();
                        if (paddingChanged || layer == emptySlot) {
                            layer = new GraphicsLayerLambda(padding, 5);
                            impl.updateRememberedValue(layer);
                        }
                        PremiumComponents.StatusText(LayerModifiers.withLayer(paddedModifier, (ComposerInvoker) layer), secondText, secondStyle, impl, 0);
                    }
                    impl.endGroup(false);
                    // The icon is padded by start and then given this.size.
                    Modifier iconModifier = SizeModifiers.size(PaddingModifiers.edgePadding(empty, 0.0F, 0.0F, start, 0.0F, 11), this.size);
                    // Unlike the other layers, the icon's layer is keyed on the state instance, so
                    // a new state object rebuilds it while padding changes do not.
                    boolean stateChanged = impl.changedInstance(state);
                    Object stateLayer = impl.rememberedValue();
                    if (stateChanged || stateLayer == emptySlot) {
                        stateLayer = new StateLambda(15, state);
                        impl.updateRememberedValue(stateLayer);
                    }
                    PhaseIcon.show(LayerModifiers.withLayer(iconModifier, (ComposerInvoker) stateLayer), detail.icon, impl, 0);
                    String label = AppUtils.resolveString((TextResource) detail.label.resource, impl);
                    TextStyle2 labelStyle = ((MaterialThemeCompat) impl.consume(typographyKey)).smallText;
                    // The label colour is the muted colour of the local text colours, and its
                    // style is the theme's smallText.
                    long labelColor = ((TextColors) impl.consume(LocalTextColors.key)).mutedColor;
                    TextField.text(label, PaddingModifiers.edgePadding(empty, 0.0F, 0.0F, start, 0.0F, 11), labelColor, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, labelStyle, impl, 48, 0, 131064);
                    // The pro button appears only when showProButton is set. It calls onEnd and
                    // draws Lambdas.secondaryLambda, with its own padding-keyed layer.
                    if (state.showProButton) {
                        impl.startGroup(376870796);
                        boolean paddingChanged = impl.changedFloat(padding);
                        Object buttonLayer = impl.rememberedValue();
                        if (paddingChanged || buttonLayer == emptySlot) {
                            buttonLayer = new GraphicsLayerLambda(padding, 1);
                            impl.updateRememberedValue(buttonLayer);
                        }
                        Modifier buttonModifier = LayerModifiers.withLayer(empty, (ComposerInvoker) buttonLayer);
                        Buttons.button(this.onEnd, buttonModifier, false, null, null, null, Lambdas.secondaryLambda, impl, 805306368, 508);
                        impl.endGroup(false);
                    } else {
                        // When the button is absent, this branch opens and closes an empty group
                        // under a different key, so each branch leaves its own group.
                        impl.startGroup(378140277);
                        impl.endGroup(false);
                    }
                } else {
                    // When skipped, the whole body group keeps its previous output.
                    impl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public DetailContent(SelmebexUiState selmebexUiState, TextStyle2 textStyle2, Function0 function0, float f, Function0 function02, float f2) {
        this.kind = 1;
        this.state = selmebexUiState;
        this.textStyle = textStyle2;
        this.onStart = function0;
        this.size = f;
        this.onEnd = function02;
        this.padding = f2;
    }
}
