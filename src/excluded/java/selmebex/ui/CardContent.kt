/*
 * Supplies the column body for two different cards through one Function3<ColumnScope, Composer,
 * Int, Unit>, so an instance can be handed over as composable content. Seven untyped slots hold
 * the inputs. The two public constructors fix kind and fill the slots in a set order, and invoke
 * casts them back by position. Kind 0 draws an animated column with crossfading day content,
 * optional details and a button whose icon and label follow flag. Kind 1 draws a plan row with
 * title, optional subtitle, trailing text and action controls, followed by two detail sections
 * that appear when flag is true.
 */
package selmebex.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Assignment
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.buttons.ButtonContentLambda
import app.common.ContentLambda
import app.events.DateSelectionCallback
import app.planner.PlanUiModel
import app.planner2.PlanDetailsLambda
import app.planner2.PlanScreenComposables
import app.resources.Res
import app.resources.details_hidden_label
import app.resources.details_visible_label
import app.selmebex.SelmebexInfo
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.stringResource

/**
 * Column content shared by two cards: kind 0 renders the SelmebexMaterialCard body,
 * kind 1 renders the plan Card body.
 */
class CardContent private constructor(
    val kind: Int,
    val flag: Boolean,
    val data: Any,
    val state: Any,
    val date: Any,
    val onClick: Function0<Unit>,
    val callback: Any
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Kind 0 packs the day list into data, the SelmebexInfo into state, the selected date into date
     * and the date callback into callback; invoke casts them back by these positions.
     */
    constructor(
        days: List<*>,
        flag: Boolean,
        info: SelmebexInfo,
        selectedDate: LocalDate,
        onClick: Function0<Unit>,
        onDateSelected: DateSelectionCallback
    ) : this(0, flag, days, info, selectedDate, onClick, onDateSelected)

    /**
     * Kind 1 stores the plan in data, the expanded state in state, content in date and content1 in
     * callback, while onClick keeps its own slot; the plan branch of invoke reads them back in
     * that order.
     */
    constructor(
        flag: Boolean,
        plan: PlanUiModel,
        isExpandedState: MutableState<Boolean>,
        onClick: Function0<Unit>,
        content: f8.k_2,
        content1: f8.k_2
    ) : this(1, flag, plan, isExpandedState, content, onClick, content1)

    /**
     * Renders the body for the kind fixed at construction. The primary constructor is private and
     * the public ones pass only 0 or 1, so kind is always one of those, and each branch's casts
     * match the slots its constructor filled.
     */
    override fun invoke(scope: ColumnScope, `$composer`: Composer, `$changed`: Int) {
    // Only 0 selects the selmebex body; any other kind falls through to the plan body.
    when (kind) {
        0 -> {
            // These casts succeed because the kind 0 constructor put exactly these types in these
            // slots; any other pairing of kind and slot contents would throw ClassCastException
            // here.
            val days = data as List<*>
            val info = state as SelmebexInfo
            val selectedDate = date as LocalDate
            val onDateSelected = callback as DateSelectionCallback
        
            // The infix and binds tighter than !=, so the test reads ($changed and 0x11) != 16.
            // With $changed = 16 the masked value is 16 and the runtime may skip; with 17 it is 17
            // and the body runs.
            if (`$composer`.shouldExecute(`$changed` and 0x1, `$changed` and 0x11 != 16)) {
                // animateContentSize over 600 ms makes the column's height change smoothly when
                // the details below appear or disappear.
                Column(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .fillMaxWidth()
                        .animateContentSize(animationSpec = tween(durationMillis = 600))
                ) {
                    // Crossfade fades between renderings whenever the days list changes; the
                    // rendering lambda is remembered under a fixed key and carries onDateSelected
                    // into the day content.
                    Crossfade(
                        targetState = days,
                        label = "",
                        content = rememberComposableLambda(-266274755, true, ContentLambda(6, onDateSelected), `$composer`),
                        `$composer`,
                        27648)

                    // Both branches open a replace group with a distinct key, even the empty one,
                    // so toggling flag swaps whole groups instead of misaligning the slots that
                    // follow.
                    if (flag) {
                        `$composer`.startReplaceGroup(-1854074607)
                        SelmebexDetails(info, selectedDate, `$composer`, 6)
                        `$composer`.endReplaceGroup()
                    } else {
                        `$composer`.startReplaceGroup(-1854004454)
                        `$composer`.endReplaceGroup()
                    }

                    // flag picks the icon and the visible or hidden label together, each pair
                    // inside its own replace group, and the chosen pair feeds the button below.
                    val (icon, title) = if (flag) {
                        `$composer`.startReplaceGroup(-1853937835)
                        val icon = g9.b_2.J()
                        val title = stringResource(Res.string.details_visible_label, `$composer`)
                        (icon to title).also { `$composer`.endReplaceGroup() }
                    } else {
                        `$composer`.startReplaceGroup(-1853831629)
                        val icon = com.google.android.gms.internal.play_billing.E_2.i0()
                        val title = stringResource(Res.string.details_hidden_label, `$composer`)
                        (icon to title).also { `$composer`.endReplaceGroup() }
                    }

                    // The button receives onClick and a content lambda built from the title and
                    // icon chosen above, spanning full width with 12 dp of side padding.
                    h0.t_2.m(
                        onClick,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        false,
                        null,
                        null,
                        null,
                        rememberComposableLambda(790641099, true, ButtonContentLambda(title, 3, icon), `$composer`),
                        `$composer`,
                        0x30000030,
                        508)
                }
            } else {
                // When the runtime allows skipping, the column emitted earlier stays as it is.
                `$composer`.skipToGroupEnd()
            }
        
        }
        else -> run {
            // Same cast contract as the kind 0 branch, with content read from date and content1
            // from callback.
            val plan = data as PlanUiModel
            val isExpandedState = state as MutableState<Boolean>
            val content = date as f8.k_2
            val content1 = callback as f8.k_2
        
            // This uses the same skip rule as the selmebex body.
            if (`$composer`.shouldExecute(`$changed` and 0x1, `$changed` and 0x11 != 16)) {
                // IntrinsicSize.Max sizes the row's height to the tallest child's maximum
                // intrinsic height, so all children share that height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                ) {
                    // weight with fill = false lets this row take at most the leftover width
                    // without being stretched to fill it.
                    Row(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .weight(1f, fill = false),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(16.dp), `$composer`)
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.Assignment,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface,
                            `$composer`,
                            48,
                            4)
                        Spacer(modifier = Modifier.width(12.dp), `$composer`)
                        // weight(1f) gives the title column the width left between the icon and
                        // the trailing text.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = plan.title,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyLarge,
                                `$composer`,
                                0,
                                0,
                                131066)
                            // The replace group keeps slot positions stable whether or not the
                            // subtitle is shown.
                            `$composer`.startReplaceGroup(1209676896)
                            val subtitle = plan.subtitle
                            // A null or empty subtitle adds nothing, so no blank second line
                            // appears under the title.
                            if (subtitle != null && subtitle.length != 0) {
                                Text(
                                    text = subtitle,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.bodyMedium,
                                    `$composer`,
                                    0,
                                    0,
                                    131066)
                            }
                            `$composer`.endReplaceGroup()
                        }
                        Spacer(modifier = Modifier.width(8.dp), `$composer`)
                        Text(
                            text = plan.trailingText,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                            `$composer`,
                            0,
                            0,
                            131066)
                        // remember keyed on isExpandedState and onClick rebuilds the ActionLambda
                        // only when either changes, so plain recompositions reuse the same
                        // instance.
                        h0.t_2.h(
                            remember(isExpandedState, onClick) { ActionLambda(onClick, isExpandedState, 3) },
                            null,
                            false,
                            null,
                            null,
                            PlanScreenComposables.addIconContent,
                            `$composer`,
                            0x180000,
                            0x3e)
                        // With no plan items the crossfaded icon and its 8 dp spacer are left out,
                        // and an empty group with its own key stands in their place.
                        if (!plan.planItems.isEmpty()) {
                            `$composer`.startReplaceGroup(-486647849)
                            Crossfade(
                                targetState = isExpandedState.value,
                                label = "",
                                content = PlanScreenComposables.deleteIconContent,
                                `$composer`,
                                0x6c00
                            )
                            Spacer(modifier = Modifier.width(8.dp), `$composer`)
                            `$composer`.endReplaceGroup()
                        } else {
                            `$composer`.startReplaceGroup(-486024160)
                            `$composer`.endReplaceGroup()
                        }
                    }
                    // 展开内容
                    val p = 0
                    // Both detail sections follow flag alone: section 0 renders content and
                    // section 1 renders content1 for the same plan, and each lambda is remembered
                    // under its own fixed key.
                    AnimatedVisibility(
                        visible = flag,
                        content = rememberComposableLambda(-1052124722, true, PlanDetailsLambda(content, plan, p), `$composer`),
                        `$composer`,
                        0x180006)
                    val p0 = 1
                    AnimatedVisibility(
                        visible = flag,
                        content = rememberComposableLambda(1162098935, true, PlanDetailsLambda(content1, plan, p0), `$composer`),
                        `$composer`,
                        0x180006)
                }
        
            } else {
                `$composer`.skipToGroupEnd()
            }
        
        }
    }
}
}
