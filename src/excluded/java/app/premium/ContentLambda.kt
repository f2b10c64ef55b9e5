/*
 * Serves as a two-argument function object with two behaviours, picked by a mode code that its
 * constructor fixes. One computes draggable sheet anchors and a target sheet value from a measured
 * size. The other runs composable content under the composer's skip check. The primary constructor
 * is private, so only the two public constructors set the mode. Each stores its arguments in first
 * and second in the order its branch later casts them.
 */
package app.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.ui.drawing.AnchorMap
import app.ui.drawing.SheetValue
import app.ui.drawing.UserPackageUiModel
import kotlin.jvm.internal.Ref

class ContentLambda private constructor(
    private val mode: Int,
    private val size: Float,
    private val first: Any,
    private val second: Any
) : (Any?, Any?) -> Any? {

    // Builds the sheet anchors for a measured layout size.
    constructor(size: Float, sheetState: UserPackageUiModel, revealedOffset: Ref.FloatRef) :
        this(2, size, sheetState, revealedOffset)

    // Invokes the content with the given constraints and progress.
    constructor(content: ComposableLambda, constraints: Constraints, size: Float) :
        this(3, size, constraints, content)

    override fun invoke(
        o: Any?,
        o1: Any?
    ): Any? {
        return when (mode) {
            // With height 800 and size 100 this yields Concealed at 100 and Revealed at the shared
            // offset's current value; with height 0 it yields only Concealed at -100.
            2 -> {
                val layoutSize: IntSize = o as IntSize
                val totalHeight: Float = layoutSize.height.toFloat()
                val centerHeight: Float = totalHeight - size
                val anchors: MutableMap<SheetValue, Float> = LinkedHashMap()
                if (totalHeight == 0.0f || totalHeight == size) {
                    anchors[SheetValue.Concealed] = centerHeight
                } else {
                    anchors[SheetValue.Concealed] = size
                    anchors[SheetValue.Revealed] = (second as Ref.FloatRef).element
                }
                val anchors1: AnchorMap = AnchorMap(anchors)
                val currentValue: SheetValue =
                    (first as UserPackageUiModel).draggableState.currentValueState.value as SheetValue
                // A Revealed sheet stays Revealed only while that anchor exists; otherwise it
                // falls back to Concealed, which both branches above always put in the map.
                val targetValue: SheetValue = when (currentValue) {
                    SheetValue.Concealed -> SheetValue.Concealed
                    SheetValue.Revealed -> {
                        if (anchors.containsKey(SheetValue.Revealed)) {
                            SheetValue.Revealed
                        } else {
                            SheetValue.Concealed
                        }
                    }
                }
                Pair(anchors1, targetValue)
            }
            else -> {
                val content: ComposableLambda = second as ComposableLambda
                val constraints: Constraints = first as Constraints
                val composer: Composer = o as Composer
                val changed = o1 as Int
                // When the low two bits of changed equal 2, no input changed and the composer may
                // skip; skipToGroupEnd then keeps the earlier output.
                if (composer.shouldExecute(
                        changed and 3 != 2,
                        changed and 1
                    )
                ) {
                    content.invoke(
                        constraints,
                        size,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
