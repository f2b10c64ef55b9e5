/*
 * Composables for dialogs and sheets: a confirm dialog, a permission dialog, a top bar, buttons,
 * progress indicators, a divider and a pressable selection row. Most functions read theme values
 * from c0.a.current and wrap child content with s0.d_2.d under a fixed integer key. They then
 * forward everything to another composable. SelectionRow is the only one that keeps its own state:
 * an interaction source whose pressed flag drives animated tints.
 */
package app.sheet

import A1.F_2
import E.G0_2
import E.b_2
import G0.v_2
import I0.i_2
import N.Y_2
import Z.B_2
import a1.k0_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import app.card.BrushedContent
import app.invite.ButtonContent
import selmebex.ui.TextComposable
import app.theme.AppColors
import app.theme.Dimens
import app.ui.buttons.ButtonComposables
import app.flow.N1_2
import app.flow.V0
import app.flow.W2_2
import app.flow.X3_2
import app.flow.c0
import app.flow.n1_2
import app.flow.t_2
import app.flow.w5_2
import app.flow.z_2
import w.d_2
import w.g_2

val DarkPreviewContent: s0.c_2 =
    s0.c_2(ButtonComposables(3), false, -1151863695)

val LightPreviewContent: s0.c_2 =
    s0.c_2(ButtonComposables(4), false, 1814178878)

/**
 * A dialog with a confirm button, an optional title and an optional dismiss button.
 *
 * @param onDismissRequest Called to dismiss the dialog.
 * **/
@Composable
fun ConfirmDialog(
    modifier: Modifier = Modifier,

    onDismissRequest: () -> Unit,

    title: String?,

    confirmButtonText: String,

    confirmEnabled: Boolean = false,

    onConfirmClicked: () -> Unit,

    dismissButtonText: String? = null,

    containerColor: Long = c0.a.current.q,
    properties: F_2 = F_2(true, 4),
    dismissEnabled: Boolean = true,
    content: s0.c_2?
) {
    // A null title passes no title slot at all. Otherwise the string is wrapped as composable
    // content.
    val titleContent = if (title == null) null else s0.d_2.d(496257430, TextComposable(title, 5))
    // The dismiss button reuses onDismissRequest as its click handler, so pressing it and any
    // other dismissal run the same callback.
    val dismissButton = if (dismissButtonText == null) {
        null
    } else {
        s0.d_2.d(-1330354086, n1_2(dismissButtonText, 14, onDismissRequest))
    }

    // Arguments are positional. The confirm slot bundles confirmEnabled, onConfirmClicked, the
    // confirm text and dismissEnabled, and the null and zero values fill the remaining slots.
    t_2.a(
        onDismissRequest,
        s0.d_2.d(960615648, V0(confirmEnabled, onConfirmClicked, confirmButtonText, dismissEnabled)),
        modifier,
        dismissButton,
        titleContent,
        content,
        null,
        AppColors.dialogBackground,
        0L,
        0L,
        containerColor,
        0f,
        properties
    )
}

/**
 * A top bar laid out by [ContentColumn].
 */
@Composable
fun BackTopBar(
    title: String,
    modifier: Modifier,
    elevation: Float,
    onBackButtonClick: () -> Unit
) {
    ContentColumn(
        modifier = modifier,
        content = s0.d_2.d(273702740, N1_2(title, elevation, onBackButtonClick))
    )
}

@Composable
fun ContentColumn(
    modifier: Modifier,
    content: s0.c_2
) {
    val density = k0_2.h.current
    // The measure policy is keyed on density, so it is rebuilt only when density changes and
    // reused across other recompositions.
    val measurePolicy = remember(density) { Y_2(1, density) }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * A filled or text-only button.
 */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    filled: Boolean,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    val content = s0.d_2.d(1304301170, ButtonContent(text, 4))

    // Both branches share the same content lambda. Only the text-only branch overrides the content
    // colour with the theme's h value.
    if (filled) {
        t_2.f(onClick, modifier, enabled, null, null, null, null, content)
    } else {
        t_2.m(
            onClick = onClick,
            modifier = modifier,
            content = content,
            colors = z_2.g(contentColor = c0.a.current.h),
            enabled = enabled
        )
    }
}

@Composable
fun PermissionDialog(
    onDismiss: () -> Unit,
    onOpenSettings: () -> Unit
) {
    W2_2.a(
        onDismiss,
        b_2.F(),
        W2_2.g(),
        containerColor = AppColors.dialogBackground,
        content = s0.d_2.d(344811019, SwitchedBlockLambda(onOpenSettings, onDismiss, 0))
    )
}

/**
 * Draws [percent] on a canvas rotated by 90 degrees, animating changes.
 */
@Composable
fun PercentageIndicator(
    modifier: Modifier,
    percent: Double
) {
    // The animation spec is created on each call with a 2000 duration. The Double percent is
    // narrowed to Float as the animation target.
    val animationSpec = d_2.t<Float>(animDuration = 2000)
    val animated = g_2.b(
        targetValue = percent.toFloat(),
        animationSpec = animationSpec,
        label = "PercentageAnimation"
    )

    val progressColor = c0.a.current.o

    // The draw lambda is remembered against the animated state and the progress colour, so it is
    // only recreated when either of them changes.
    y.y_2.b(
        modifier = G0_2.o(modifier, 90f),
        onDraw = remember(animated, progressColor) { B_2(progressColor, animated, 2) }
    )
}

/**
 * A spinner drawn with 5 dp strokes.
 */
@Composable
fun Spinner(modifier: Modifier) {
    val spinnerColor = c0.a.current.j

    val strokeWidth = 5f
    // Both strokes are built the same way from strokeWidth, converted through the current density,
    // so the two spinner strokes have equal width.
    val stroke1 = i_2(k0_2.h.current.i0(strokeWidth), 0f, 1, 0, 26)
    val stroke2 = i_2(k0_2.h.current.i0(strokeWidth), 0f, 1, 0, 26)

    w5_2.a(modifier, spinnerColor, 0L, stroke1, stroke2, 0f, 0f, 0f, 0f)
}

/**
 * The divider colour is the theme's A value at half alpha.
 */
@Composable
fun HorizontalDivider(modifier: Modifier)
    = t_2.g(modifier, Dimens.dividerThickness, v_2.c(0.5f, c0.a.current.A))

@Composable
fun LinearProgress(modifier: Modifier) {
    w5_2.b(modifier, c0.a.current.j, 0L, null, null, 0f, 0f, 0f, 0f)
}

@Composable
fun SelectionRow(
    modifier: Modifier = Modifier,
    shape: G0.Y_2 = X3_2.a.current.d,
    backgroundBrush: G0.r? = null,
    borderBrush: G0.r? = null,
    onThumbDownClick: (() -> Unit)? = null,
    content: s0.c_2,
) {
    val isDark = y.y_2.u()
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = Z8.g_2.g(interactionSource)

    // Container and border tints depend on the theme and on whether the row is pressed
    val containerTarget = if (pressed.value && isDark) {
        v_2.c(0.12f, v_2.f)
    } else if (isDark) {
        v_2.c(0.06f, v_2.f)
    } else if (pressed.value) {
        v_2.c(0.9f, c0.a.current.p)
    } else {
        v_2.c(0.7f, c0.a.current.p)
    }
    // Each target change is animated with d_2.t(150) instead of switching at once.
    val containerColor = v.b0.a(containerTarget, d_2.t(150))

    val borderTarget = if (pressed.value && isDark) {
        v_2.c(0.2f, v_2.f)
    } else if (isDark) {
        v_2.c(0.08f, v_2.f)
    } else if (pressed.value) {
        v_2.c(0.6f, c0.a.current.A)
    } else {
        v_2.c(0.4f, c0.a.current.B)
    }
    val borderColor = v.b0.a(borderTarget, d_2.t(150))

    // A supplied borderBrush replaces the animated border colour, so the border no longer reacts
    // to presses or theme.
    val border = if (borderBrush != null) y.F_2(1f, borderBrush) else y.y_2.a(1f, borderColor.value)

    // interactionSource is handed only to this call. Without onThumbDownClick the row is not
    // clickable, and nothing in this code feeds presses to the pressed state.
    val clipModifier = if (onThumbDownClick != null) {
        y.y_2.m(
            modifier = modifier,
            interactionSource = interactionSource,
            onClicking = onThumbDownClick,
        )
    } else {
        modifier
    }

    t_2.c(
        clipModifier,
        shape,
        t_2.o(if (backgroundBrush != null) v_2.i else containerColor.value, c0.a.current.q),
        t_2.p(0),
        border,
        s0.d_2.d(-1761282697, BrushedContent(backgroundBrush, 15, content))
    )
}
