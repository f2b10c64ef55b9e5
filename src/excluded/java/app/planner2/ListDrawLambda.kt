package app.planner2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CheckDrawingCache
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.util.lerp
import app.flow.S_2
import kotlin.math.max

/**
 * Only this private constructor writes the fields; outside code picks a kind through the two typed
 * constructors.
 */
internal class ListDrawLambda private constructor(
    private val kind: Int,
    private val model: Any?,
    private val itemContent: Any?,
    private val headerContent: Any?,
    private val trailingContent: Any?,
    private val rowContent: Any?,
    private val footerContent: Any?,
    private val leadingContent: Any?,
    private val colorsState: Any?
) : Function1<Any, Unit> {

    constructor(
        model: TodoPlannerUiModel,
        itemContent: Function1<*, *>,
        headerContent: Function3<*, *, *, *>,
        trailingContent: Function1<*, *>,
        rowContent: Function2<*, *, *>,
        footerContent: Function1<*, *>,
        leadingContent: Function2<*, *, *>,
        colorsState: Function2<*, *, *>
    ) : this(
        0,
        model,
        itemContent,
        headerContent,
        trailingContent,
        rowContent,
        footerContent,
        leadingContent,
        colorsState
    )

    /**
     * Arguments are stored out of order: boxColor goes to model, borderColor to itemContent,
     * checkDrawFraction to headerContent, outlineStroke to trailingContent, crossCenterGravitation
     * to rowContent, checkColor to footerContent, checkmarkStroke to leadingContent and checkCache
     * to colorsState. The drawing branch reads them back by these field names, so both places must
     * change together.
     */
    constructor(
        boxColor: State<Color>,
        borderColor: State<Color>,
        outlineStroke: Stroke,
        checkColor: State<Color>,
        checkDrawFraction: State<Float>,
        crossCenterGravitation: State<Float>,
        checkmarkStroke: Stroke,
        checkCache: CheckDrawingCache
    ) : this(
        1,
        boxColor,
        borderColor,
        checkDrawFraction,
        outlineStroke,
        crossCenterGravitation,
        checkColor,
        checkmarkStroke,
        checkCache
    )

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // One list row per todo entry
                val lazyListScope = p1 as LazyListScope
                // The list size sets the item count, so an empty list adds no items.
                val todoList = (model as TodoPlannerUiModel).todoList
                // One row lambda is created per invoke and shared by every item; it receives the
                // whole list, and each item call passes only its index.
                val rowLambda = TodoListItemLambda(
                    todoList,
                    itemContent as Function1<*, *>,
                    headerContent as Function3<*, *, *, *>,
                    model,
                    trailingContent as Function1<*, *>,
                    rowContent as Function2<*, *, *>,
                    footerContent as Function1<*, *>,
                    leadingContent as Function2<*, *, *>,
                    colorsState as Function2<*, *, *>
                )
                // A null key leaves each item identified by its position in the list.
                lazyListScope.items(
                    count = todoList.size,
                    key = null,
                    contentType = { null }
                ) { index ->
                    rowLambda.invoke(this, index, currentComposer, 0)
                }
            }

            else -> {
                // Checkbox box and check mark, drawn the way the Material 3 checkbox does
                val drawScope = p1 as DrawScope
                // The state values are read during drawing, so a colour animation triggers a
                // redraw without recomposing.
                val boxColor = (model as State<Color>).value
                val borderColor = (itemContent as State<Color>).value
                val outlineStroke = trailingContent as Stroke
                // The corner radius is S_2.c converted to pixels with the draw scope's density.
                val radius = with(drawScope) { S_2.c.toPx() }
                val strokeWidth = outlineStroke.width
                val halfStrokeWidth = strokeWidth / 2.0f
                // Only the width is used, so the box is a square of the canvas width even on a
                // taller canvas.
                val checkboxSize = drawScope.size.width
                // When the box and border share a colour, a single filled rounded square is
                // enough.
                if (boxColor == borderColor) {
                    drawScope.drawRoundRect(
                        color = boxColor,
                        size = Size(checkboxSize, checkboxSize),
                        cornerRadius = CornerRadius(radius),
                        style = Fill
                    )
                } else {
                    val innerSize = checkboxSize - 2 * strokeWidth
                    // The fill is inset by a full stroke width on each side, and its corner radius
                    // shrinks by the stroke width, clamped at zero. With a 20 px box and a 2 px
                    // stroke, the fill is 16 px at (2, 2), and a 3 px radius becomes 1 px.
                    drawScope.drawRoundRect(
                        color = boxColor,
                        topLeft = Offset(strokeWidth, strokeWidth),
                        size = Size(innerSize, innerSize),
                        cornerRadius = CornerRadius(max(0.0f, radius - strokeWidth)),
                        style = Fill
                    )
                    val borderSize = checkboxSize - strokeWidth
                    // The border path is inset by half a stroke, so the stroke's centre line keeps
                    // it inside the canvas without overlapping the fill. In the same example the
                    // path is 18 px at (1, 1), and its corner radius is 3 minus 1, which is 2 px.
                    drawScope.drawRoundRect(
                        color = borderColor,
                        topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
                        size = Size(borderSize, borderSize),
                        cornerRadius = CornerRadius(radius - halfStrokeWidth),
                        style = outlineStroke
                    )
                }
                val checkColor = (footerContent as State<Color>).value
                // A fraction of 0 hides the mark and 1 draws it fully; it scales the drawn length
                // below.
                val checkFraction = (headerContent as State<Number>).value.toFloat()
                val crossCenterGravitation = (rowContent as State<Number>).value.toFloat()
                val width = drawScope.size.width
                // The check geometry is given in fractions of the width, and S_2.d() switches
                // between two sets of fractions.
                val checkCrossY = if (S_2.d()) 0.65f else 0.7f
                val leftX = if (S_2.d()) 0.25f else 0.2f
                val rightX = if (S_2.d()) 0.75f else 0.8f
                // Gravitation pulls the mark toward the middle. At 0 the corner sits at x 0.4 and
                // y checkCrossY. At 1 all three points lie on y 0.5 with the corner at x 0.5, so
                // the mark becomes a horizontal line.
                val gravitatedCrossX = lerp(0.4f, 0.5f, crossCenterGravitation)
                val gravitatedCrossY = lerp(checkCrossY, 0.5f, crossCenterGravitation)
                val gravitatedLeftY = lerp(0.5f, 0.5f, crossCenterGravitation)
                val gravitatedRightY = lerp(0.3f, 0.5f, crossCenterGravitation)
                val drawingCache = colorsState as CheckDrawingCache
                val checkPath = drawingCache.checkPath
                val pathToDraw = drawingCache.pathToDraw
                val pathMeasure = drawingCache.pathMeasure
                // The cached paths are reset before reuse; otherwise segments from earlier frames
                // would accumulate.
                checkPath.reset()
                checkPath.moveTo(leftX * width, gravitatedLeftY * width)
                checkPath.lineTo(gravitatedCrossX * width, gravitatedCrossY * width)
                checkPath.lineTo(rightX * width, width * gravitatedRightY)
                // With forceClosed set to false, the measured length covers only the two open
                // strokes.
                pathMeasure.setPath(checkPath, false)
                pathToDraw.reset()
                // For a 20 px box with the 0.2, 0.7 and 0.8 fractions and no gravitation, the path
                // runs from (4, 10) to (8, 14) to (16, 6). That is about 5.7 plus 11.3, or 17 px.
                // A fraction of 0.5 draws the first 8.5 px: the whole short stroke and part of the
                // long one.
                pathMeasure.getSegment(0.0f, pathMeasure.length * checkFraction, pathToDraw)
                // pathToDraw is read back from the cache; it is the same object that getSegment
                // just filled.
                drawScope.drawPath(
                    path = drawingCache.pathToDraw,
                    color = checkColor,
                    style = leadingContent as Stroke
                )
            }
        }
    }
}
