/*
 * Composable body taking a composer and an int flag word, with two variants picked by mode. Mode
 * 0, from the three-argument constructor, keeps a snackbar host state, a navigation controller, a
 * ScreenState wrapping both and a coroutine scope across passes. It starts effects for the
 * controller, the network flag and view-model events, and shows RateAppPrompt when the UI state
 * asks for it. It then lays out the screen, using RatePromptSection for two of its slots. The
 * four-argument constructor always sets mode 1 and forwards its three values to
 * ScreenComposables.UserTypeStep.
 */
package app.main;

import B3.O_2;

import E.G0_2;
import E.H_2;
import E.J_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ui.text.legacy.DispatchTask;
import app.advice.UserType;
import app.animation.ScreenComposables;
import app.dispatch.ComposeContentLambda;
import app.effects.StateEffects;
import app.feedback.FeedbackSection;
import app.planner2.ActionRef0;
import app.ui2.ScreenState;

import app.flow.O3_2;
import app.flow.n1_2;
import app.flow.q4_2;

import java.util.Arrays;

import k0.a0;
import k0.d1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import tr.ralsavex.foundation.managers.analytics.AnalyticsManager;

import app.flow2.Z_2;

public final class RatePromptContent implements Function2 {
    /**
     * 0 selects the screen branch. Every other value, which the user-type constructor sets to 1,
     * selects the default branch.
     */
    public final int mode;
    /**
     * Typed as Object because the two constructors store different kinds here: an AnalyticsManager
     * or a UserType. The next two fields likewise hold a state holder or callback, and a
     * MainViewModel or Function0. invoke casts them back according to mode.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The int argument is not stored; mode is fixed at 1 whatever it is.
     */
    public RatePromptContent(UserType userType, f8.k_2 onSelect, Function0 function0, int i) {
        this.mode = 1;
        this.firstArg = userType;
        this.secondArg = onSelect;
        this.thirdArg = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                AnalyticsManager analyticsManager = (AnalyticsManager) this.firstArg;
                d1_2 uiState = (d1_2) this.secondArg;
                MainViewModel mainViewModel = (MainViewModel) this.thirdArg;
                k0.m_2 composer = (k0.m_2) obj;
                int intValue = (Integer) obj2;
                // Example: a flag word of 2 gives changed false and forced 0, while 3 gives
                // changed true and forced 1. When S(forced, changed) returns false, none of the
                // screen is built and only V is called.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                k0.r composerImpl = (k0.r) composer;
                if (composerImpl.S(forced, changed)) {
                    // Each value below follows one pattern. P's result is compared with the marker
                    // k0.l_2.a. Only on a match, or when the paired check is true, is a new object
                    // built and handed to m0; otherwise the object from P is reused.
                    Object P10 = composerImpl.P();
                    k0.e_2 empty = k0.l_2.a;
                    if (P10 == empty) {
                        P10 = new q4_2();
                        composerImpl.m0(P10);
                    }
                    q4_2 snackbarHostState = (q4_2) P10;
                    // Zero navigators are given, so inputs is an empty array.
                    O_2[] navigators = new O_2[0];
                    Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
                    Object[] inputs = Arrays.copyOf(navigators, 0);
                    A9.a_2 saveState = new A9.a_2(3);
                    C3.u_2 restoreState = new C3.u_2(context, 0);
                    m1.e_2 saver = new m1.e_2(saveState, restoreState);
                    // The factory C3.t_2 is rebuilt when h(context) is true or P returned the
                    // marker. The result of v0.j_2.e is then cast to B3.D_2 and used as the
                    // controller.
                    boolean h10 = composerImpl.h(context);
                    Object P11 = composerImpl.P();
                    if (h10 || P11 == empty) {
                        P11 = new C3.t_2(context, 0);
                        composerImpl.m0(P11);
                    }
                    B3.D_2 navController = (B3.D_2) v0.j_2.e(inputs, saver, (Function0) P11, composerImpl, 0, 4);
                    boolean f10 = composerImpl.f(navController);
                    Object P12 = composerImpl.P();
                    if (f10 || P12 == empty) {
                        // Pairs the snackbar host state from the first slot with the controller.
                        // It is rebuilt when f(navController) is true and feeds every later effect
                        // and slot.
                        P12 = new ScreenState(snackbarHostState, navController);
                        composerImpl.m0(P12);
                    }
                    ScreenState screenState = (ScreenState) P12;
                    Object P13 = composerImpl.P();
                    if (P13 == empty) {
                        // This value has no check besides the marker, so the one from k0.s_2.p is
                        // kept for as long as P returns it. ComposeContentLambda receives it in
                        // the final layout call.
                        P13 = k0.s_2.p(composerImpl);
                        composerImpl.m0(P13);
                    }
                    t8.w_2 coroutineScope = (t8.w_2) P13;
                    B3.D_2 currentNavController = screenState.navController;
                    // The non-short-circuit | makes both f(screenState) and h(analyticsManager)
                    // run every time, even when the first is true.
                    boolean f11 = composerImpl.f(screenState) | composerImpl.h(analyticsManager);
                    Object P14 = composerImpl.P();
                    if (f11 || P14 == empty) {
                        P14 = new AnalyticsFlowCollector(screenState, analyticsManager, null);
                        composerImpl.m0(P14);
                    }
                    // The controller is the first argument and AnalyticsFlowCollector, holding the
                    // screen state and analytics manager, is the body.
                    k0.s_2.g(currentNavController, composerImpl, (Function2) P14);
                    // The network flag is read from the holder's current MainUiState and paired
                    // with ShortMessageCoroutine, which is rebuilt when either the holder or the
                    // screen state check is true.
                    Boolean isNetworkAvailable = ((MainUiState) uiState.getValue()).isNetworkAvailable;
                    boolean f12 = composerImpl.f(uiState) | composerImpl.f(screenState);
                    Object P15 = composerImpl.P();
                    if (f12 || P15 == empty) {
                        P15 = new ShortMessageCoroutine(screenState, uiState, null);
                        composerImpl.m0(P15);
                    }
                    k0.s_2.g(isNetworkAvailable, composerImpl, (Function2) P15);
                    // keys is empty, so StateEffects.collectEvents gets only the events flow and
                    // EventHandlerCoroutine, built around the screen state.
                    Z_2 events = (Z_2) mainViewModel.events.flow;
                    Object[] keys = new Object[0];
                    boolean f13 = composerImpl.f(screenState);
                    Object P16 = composerImpl.P();
                    if (f13 || P16 == empty) {
                        P16 = new EventHandlerCoroutine(screenState, null);
                        composerImpl.m0(P16);
                    }
                    StateEffects.collectEvents(events, keys, (Function2) P16, composerImpl, 0);
                    // Both branches call b0 with their own int and end with p(false), so each b0
                    // has its p whichever branch runs.
                    if (((MainUiState) uiState.getValue()).showRateAppPrompt) {
                        composerImpl.b0(-2055309039);
                        // appRating becomes RateAppPrompt's first argument. onRatingChanged is an
                        // ActionRef1 naming MainViewModel.onRatingChanged, which takes one int.
                        int i = ((MainUiState) uiState.getValue()).appRating;
                        boolean h11 = composerImpl.h(mainViewModel);
                        Object P17 = composerImpl.P();
                        if (h11 || P17 == empty) {
                            ActionRef1 actionRef1 = new ActionRef1(1, mainViewModel, MainViewModel.class, "onRatingChanged", "onRatingChanged(I)V", 0, 0);
                            composerImpl.m0(actionRef1);
                            P17 = actionRef1;
                        }
                        f8.k_2 onRatingChanged = (f8.k_2) (m8.g_2) P17;
                        boolean h12 = composerImpl.h(mainViewModel);
                        Object P18 = composerImpl.P();
                        if (h12 || P18 == empty) {
                            // This and the later ActionRef0 objects name
                            // onShowMeLaterRateAppPrompt, onDontShowRateAppPrompt and
                            // onSendFeedback. Each is rebuilt when h(mainViewModel) is true, so a
                            // new view model gets new references.
                            ActionRef0 actionRef0 = new ActionRef0(0, mainViewModel, MainViewModel.class, "onShowMeLaterRateAppPrompt", "onShowMeLaterRateAppPrompt()V", 0, 27);
                            composerImpl.m0(actionRef0);
                            P18 = actionRef0;
                        }
                        Function0 onShowMeLater = (Function0) (m8.g_2) P18;
                        boolean h13 = composerImpl.h(mainViewModel);
                        Object P19 = composerImpl.P();
                        if (h13 || P19 == empty) {
                            // The fourth callback is a DispatchTask over the view model rather
                            // than a method reference. It goes to RateAppPrompt between
                            // onShowMeLater and onDontShow.
                            P19 = new DispatchTask(24, mainViewModel);
                            composerImpl.m0(P19);
                        }
                        Function0 dispatchTask = (Function0) P19;
                        boolean h14 = composerImpl.h(mainViewModel);
                        Object P20 = composerImpl.P();
                        if (h14 || P20 == empty) {
                            ActionRef0 actionRef02 = new ActionRef0(0, mainViewModel, MainViewModel.class, "onDontShowRateAppPrompt", "onDontShowRateAppPrompt()V", 0, 28);
                            composerImpl.m0(actionRef02);
                            P20 = actionRef02;
                        }
                        Function0 onDontShow = (Function0) (m8.g_2) P20;
                        boolean h15 = composerImpl.h(mainViewModel);
                        Object P21 = composerImpl.P();
                        if (h15 || P21 == empty) {
                            ActionRef0 actionRef03 = new ActionRef0(0, mainViewModel, MainViewModel.class, "onSendFeedback", "onSendFeedback()V", 0, 29);
                            composerImpl.m0(actionRef03);
                            P21 = actionRef03;
                        }
                        FeedbackSection.RateAppPrompt(i, onRatingChanged, onShowMeLater, dispatchTask, onDontShow, (Function0) (m8.g_2) P21, composerImpl, 0);
                        composerImpl.p(false);
                    } else {
                        composerImpl.b0(-2054839110);
                        composerImpl.p(false);
                    }
                    H_2 modifier = G0_2.c;
                    J_2 insets = new J_2(0);
                    // RatePromptSection modes 0 and 1 fill two content slots, n1_2 gets the screen
                    // state and the UI state holder, and ComposeContentLambda gets the screen
                    // state and coroutine scope. Each is wrapped by s0.d_2.d with its own fixed
                    // int.
                    O3_2.a(modifier, null, s0.d_2.d(863630221, new RatePromptSection(screenState, 0), composerImpl),
                            s0.d_2.d(1812119950, new RatePromptSection(screenState, 1), composerImpl),
                            s0.d_2.d(-1534357617, new n1_2(screenState, 19, uiState), composerImpl), 0, 0L, 0L, insets,
                            s0.d_2.d(-8649641, new ComposeContentLambda(screenState, 19, coroutineScope), composerImpl), composerImpl, 805334406, 194);
                } else {
                    // Taken when S returns false. Nothing above runs, yet the body returns the
                    // same value as the full path.
                    composerImpl.V();
                }
                return P7.z_2.a;
            }
            default: {
                // Reached for mode 1 and any other nonzero mode. The casts assume the
                // four-argument constructor stored a UserType, an f8.k_2 and a Function0.
                UserType userType = (UserType) this.firstArg;
                f8.k_2 onSelect = (f8.k_2) this.secondArg;
                Function0 function0 = (Function0) this.thirdArg;
                k0.m_2 composer2 = (k0.m_2) obj;
                ((Integer) obj2).getClass();
                // The incoming flag word is only checked for null; the int handed on is
                // k0.s_2.L(1), not that value.
                ScreenComposables.UserTypeStep(userType, onSelect, function0, composer2, k0.s_2.L(1));
                return P7.z_2.a;
            }
        }
    }

    /**
     * Builds the screen variant. mutableState must also be a d1_2, because mode 0 casts the second
     * field to that type.
     */
    public RatePromptContent(AnalyticsManager analyticsManager, a0 mutableState, MainViewModel mainViewModel) {
        this.mode = 0;
        this.firstArg = analyticsManager;
        this.secondArg = mutableState;
        this.thirdArg = mainViewModel;
    }
}
