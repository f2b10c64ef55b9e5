/*
 * Holds many unrelated two-argument lambda bodies in one class, with the body chosen by the kind
 * fixed at construction. Arguments must match the casts of the chosen branch, or the call throws.
 * The branches build Koin view models, draw cached vector icons and screen composables, save and
 * restore snapshot state, rebuild a map from registry snapshots, and act as fold steps over
 * elements of type y8.u_2. Composable branches read composition locals and resources, so they work
 * only when invoked inside a composition.
 */
package app.di

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.animation.ScreenComposables
import app.main.MainScreen
import app.resources.strings.CommonStrings
import app.resources.strings.LocationStateHolder
import app.util.AppUtils
import icons.bugReportIcon
import navigation.NavControllerFactory
import org.jetbrains.compose.resources.stringResource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ksp.generated.createHabitsViewModel
import org.koin.ksp.generated.createPremiumViewModel
import org.koin.ksp.generated.createSearchViewModel

/** Two-argument lambda bodies, selected by [kind]. */
class DispatchLambda2(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is ignored, and the instance behaves exactly as one built with kind
     * alone.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Kinds 0 to 2 forward the Koin scope and the parameters of the current resolution to the
        // generated factories.
        0 -> createSearchViewModel(first as Scope, second as ParametersHolder)
        1 -> createHabitsViewModel(first as Scope, second as ParametersHolder)
        2 -> createPremiumViewModel(first as Scope, second as ParametersHolder)
        3 -> {
            // The icon is built once and cached.
            var icon = bugReportIcon
            if (icon == null) {
                // The viewport of 24 units matches the default size of 24 dp, so path coordinates
                // map one to one onto dp. For example, the start point (20, 8) lands at 20 dp, 8
                // dp.
                val builder = ImageVector.Builder(
                    name = "Filled.BugReport",
                    defaultWidth = 24.0f.dp,
                    defaultHeight = 24.0f.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false
                )
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(20.0f, 8.0f)
                path.horizontalLineToRelative(-2.81f)
                path.curveToRelative(-0.45f, -0.78f, -1.07f, -1.45f, -1.82f, -1.96f)
                path.lineTo(17.0f, 4.41f)
                path.lineTo(15.59f, 3.0f)
                path.lineToRelative(-2.17f, 2.17f)
                path.curveTo(12.96f, 5.06f, 12.49f, 5.0f, 12.0f, 5.0f)
                path.curveToRelative(-0.49f, 0.0f, -0.96f, 0.06f, -1.41f, 0.17f)
                path.lineTo(8.41f, 3.0f)
                path.lineTo(7.0f, 4.41f)
                path.lineToRelative(1.62f, 1.63f)
                path.curveTo(7.88f, 6.55f, 7.26f, 7.22f, 6.81f, 8.0f)
                path.lineTo(4.0f, 8.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(2.09f)
                path.curveToRelative(-0.05f, 0.33f, -0.09f, 0.66f, -0.09f, 1.0f)
                path.verticalLineToRelative(1.0f)
                path.lineTo(4.0f, 12.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(1.0f)
                path.curveToRelative(0.0f, 0.34f, 0.04f, 0.67f, 0.09f, 1.0f)
                path.lineTo(4.0f, 16.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(2.81f)
                path.curveToRelative(1.04f, 1.79f, 2.97f, 3.0f, 5.19f, 3.0f)
                path.reflectiveCurveToRelative(4.15f, -1.21f, 5.19f, -3.0f)
                path.lineTo(20.0f, 18.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineToRelative(-2.09f)
                path.curveToRelative(0.05f, -0.33f, 0.09f, -0.66f, 0.09f, -1.0f)
                path.verticalLineToRelative(-1.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineToRelative(-2.0f)
                path.verticalLineToRelative(-1.0f)
                path.curveToRelative(0.0f, -0.34f, -0.04f, -0.67f, -0.09f, -1.0f)
                path.lineTo(20.0f, 10.0f)
                path.lineTo(20.0f, 8.0f)
                path.close()
                path.moveTo(14.0f, 16.0f)
                path.horizontalLineToRelative(-4.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineToRelative(4.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                path.moveTo(14.0f, 12.0f)
                path.horizontalLineToRelative(-4.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineToRelative(4.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                // The outline and the two inner bars are three closed subpaths in one path, all
                // filled black.
                builder.addPath(pathData = path.nodes, fill = fill)
                icon = builder.build()
                bugReportIcon = icon
            }
            // The content description is looked up from a string resource on every call, even when
            // the icon comes from the cache.
            Icon(icon, stringResource(LocationStateHolder.bugReportLabel.value))
        }
        4 -> {
            MainScreen()
        }
        5 -> {
            // Kind 5 is the save half of a snapshot-state saver, where first is the save scope and
            // second is the state.
            val mutableState = second as MutableState<*>
            require(mutableState is SnapshotMutableState<*>) { "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()" }
            val value = mutableState.value
            val saved = (p1.w_2.d.c as (Any?, Any?) -> Any?).invoke(first, value)
            // When the inner saver returns null, the result is null, so nothing is stored for this
            // state.
            if (saved != null) mutableStateOf(saved, mutableState.policy as SnapshotMutationPolicy<Any?>) else null
        }
        6 -> {
            val holder = second as v0.c_2
            val map = holder.D
            val registries = holder.E
            val keys = registries.b
            val values = registries.c
            val metadata = registries.a
            // The last metadata entry is not scanned. With 3 entries, lastIndex is 1, and a table
            // with fewer than 2 entries is skipped entirely.
            val lastIndex = metadata.size - 2
            // Walks the occupied slots of the registry map, eight per metadata group.
            if (lastIndex >= 0) {
                var groupIndex = 0
                while (true) {
                    var group = metadata[groupIndex]
                    // Groups that fail this mask test contain no slot to read and are skipped
                    // whole.
                    if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // The result is 8 for every group before the last. For the last group the
                        // expression becomes 0.inv() ushr 31, which is 1, so 7 slots are scanned.
                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A slot counts only when its low byte is below 0x80, that is, when
                            // its top bit is clear.
                            if ((group and 0xffL) < 0x80L) {
                                // Group 1, slot 3 maps to entry 11 of the keys and values arrays.
                                val index = (groupIndex shl 3) + slot
                                val key = keys[index]
                                val snapShot = (values[index] as v0.e_2).b()
                                // A registry whose snapshot comes back empty removes its key from
                                // the map, so stale keys do not linger.
                                if (snapShot.isEmpty()) {
                                    map.remove(key)
                                } else {
                                    map[key] = snapShot
                                }
                            }
                            // Shifts the next slot's byte into the low position for the check
                            // above.
                            group = group shr 8
                        }
                        // Only the last group scans fewer than 8 slots, so this ends the walk
                        // right after it.
                        if (slotCount != 8) break
                    }
                    if (groupIndex == lastIndex) break
                    groupIndex++
                }
            }
            // An empty map becomes null, so nothing is saved for it.
            if (map.isNotEmpty()) map else null
        }
        7 -> {
            // Kind 7 ignores first and returns second unchanged.
            second
        }
        8 -> {
            // The icon is built once and cached.
            var icon = NavControllerFactory.closeIcon
            // The close icon is two crossed bars drawn as one closed path on the same 24 by 24
            // grid.
            if (icon == null) {
                val builder = ImageVector.Builder(
                    name = "Filled.Close",
                    defaultWidth = 24.0f.dp,
                    defaultHeight = 24.0f.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false
                )
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(19.0f, 6.41f)
                path.lineTo(17.59f, 5.0f)
                path.lineTo(12.0f, 10.59f)
                path.lineTo(6.41f, 5.0f)
                path.lineTo(5.0f, 6.41f)
                path.lineTo(10.59f, 12.0f)
                path.lineTo(5.0f, 17.59f)
                path.lineTo(6.41f, 19.0f)
                path.lineTo(12.0f, 13.41f)
                path.lineTo(17.59f, 19.0f)
                path.lineTo(19.0f, 17.59f)
                path.lineTo(13.41f, 12.0f)
                path.close()
                builder.addPath(pathData = path.nodes, fill = fill)
                icon = builder.build()
                NavControllerFactory.closeIcon = icon
            }
            val description = AppUtils.resolveString(CommonStrings.closeLabel.value)
            val tint = Color(0xFFA5D8DC)
            // The tint is fixed rather than taken from the surrounding content colour, and the
            // modifier comes from E.G0_2.o with 20.dp.
            Icon(icon, description, E.G0_2.o(Modifier, 20.dp), tint)
        }
        9 -> {
            (first as Int) + 1
        }
        10 -> {
            (second as y.P0_2).a.d()
        }
        11 -> {
            val s = first as CharSequence
            val i = second as Int
            // Throws IndexOutOfBoundsException when i is outside 0 until s.length.
            s[i]
        }
        12 -> {
            val m = first as w7.u_2
            val i = second as Int
            m.a[i]
        }
        13 -> {
            val element = second
            if (element is y8.u_2) {
                // An accumulator that is not an Int counts as 1. So null followed by a match gives
                // 2, 3 gives 4, and 0 returns the element itself.
                val count = first as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                first
            }
        }
        // Kind 14 keeps the first y8.u_2 it sees. A non-null accumulator wins, and otherwise the
        // element is used only if it has that type.
        14 -> {
            (first as y8.u_2?) ?: (second as? y8.u_2)
        }
        15 -> {
            val state = first as y8.x_2
            val element = second
            if (element is y8.u_2) {
                // Records the value and its element at the same index, then advances the cursor d.
                // Writing past the end of arrays b or c throws.
                val threadValue = element.c(state.a)
                val index = state.d
                state.b[index] = threadValue
                state.d = index + 1
                state.c[index] = element
            }
            // The state is returned even when nothing was recorded, so it can be carried through a
            // fold.
            state
        }
        16 -> {
            // The placeholder text uses the style taken from h0.t5.a.current.h.
            Text(
                AppUtils.resolveString(LocationStateHolder.placeholderLabel.value),
                style = h0.t5.a.current.h
            )
        }
        17 -> {
            // Kinds 17 and 18 draw fixed composables from ScreenComposables and ignore both
            // arguments.
            ScreenComposables.SpacerLarge()
        }
        18 -> {
            ScreenComposables.ParticleField()
        }
        else -> {
            // Any kind not matched above, negatives included, draws the hero header.
            ScreenComposables.HeroHeader()
        }
    }
}
