/*
 * Routes a one-argument call to one of many behaviours chosen by caseIndex, and each branch casts
 * captured and the argument to the types that branch expects. The branches cover clamping a drag
 * offset, rendering collection and map elements for toString, wiring databases and Koin modules,
 * drawing a Drawable, building and traversing context menus, text focus and selection, an
 * indicator band drawn inside a shape outline, rewriting span listeners, installing client plugins
 * and parsing vector XML into an image. Every index without its own branch falls to the else
 * branch. A value or capture of the wrong type fails with a ClassCastException.
 */
package app.callbacks

import android.app.Dialog
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.LocalContext
import app.activity.HostActivity
import app.ads.InterstitialAdsManager
import app.attributes.AttributeMap
import app.back.WeakHolder
import app.backpress.BackCallback
import billing.BillingManager
import app.client.ClientPlugin
import app.client.PluginKeys
import app.clienthost.ClientHost
import app.compose.Content
import app.compose.ContextMenuDataNode
import app.copy.CopyStream
import app.core.ActionLambda
import app.core.FactoryLambda
import app.database.DatabaseConfiguration
import app.database.DatabaseHolder
import app.database.RoomDatabaseBase
import app.density.DensityScale
import app.density.DensityValue
import app.density.PackedOffset
import app.dispatch.DispatchFunction
import app.disposables.DisposeAction
import app.dom.AttributeReader
import app.dom.DimensionParser
import app.draw.DrawingScope
import app.drawcache.DrawCacheScope
import app.effects.EffectHandle
import app.factories.AttributesFactory
import app.feature.ActiveFlag
import app.geometry.Bounds
import app.graphics.CanvasInterop
import app.graphics.PathFactory
import app.graphics.PathOps
import app.graphics.PathOutline
import app.graphics.RectOutline
import app.graphics.RoundedOutline
import app.holders.HolderBase
import app.image.VectorResult
import app.lifecycle.LifecycleWatcher
import app.logging.AppLog
import app.material.IndicatorNode
import app.material.ModalDialog
import app.material.ShapeSet
import app.material.ShapeTheme
import app.material.SheetAnchor
import app.material.SheetTarget
import app.material.WrapScope
import app.menu.MenuBuilder
import app.node.NodeLocals
import app.node.TraversableNode
import app.paint.PaintHolder
import app.paint.PaintModes
import app.paint.PathDrawLambda
import app.pointer.PointerChange
import app.support.TaggedHolder
import app.selection.UnmatchedCaseException
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import app.sqlite.SupportDatabase
import app.stack.GroupStack
import app.state.EffectScope
import app.state.IntStateImpl
import app.state.PagerState
import app.text.annotated.SpanBase
import app.text.annotated.SpanHolder
import app.text.annotated.SpanLink
import app.text.annotated.SpanMeta
import app.text.annotated.TagSpan
import app.text.focus.FocusHolderScope
import app.text.focus.FocusTarget
import app.text.input.TextInputEvent
import app.text.legacy.LegacyTextField
import app.textselection.Adjustment
import app.textselection.SelectionManager
import app.toggle.ToggleDisposable
import app.toggle.ToggleHolder
import app.tokens.ShapeToken
import app.ui.drawing.Drawer
import app.vector.VectorBuilder
import app.widget.DomNodeWrapper
import com.selnodex.kmp.models.SelnodexProfile

import java.io.ByteArrayInputStream
import java.io.StringReader
import java.lang.ref.WeakReference

import javax.xml.parsers.DocumentBuilderFactory

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * Function object whose behaviour is selected by [caseIndex]; [captured] holds the value
 * captured for that case.
 */
class DispatchLambda(
    val caseIndex: Int,
    val captured: Any?) : Function1<Any?, Any?> {

    /**
     * Builds the case-11 traversal visitor, capturing owner so that each matching node's menu
     * builder is handed to it.
     */
    constructor(owner: DispatchLambda, fn: DispatchFunction) : this(
        caseIndex = 11,
        captured = owner
    )

    /**
     * Branches that only act return Unit, while the others return the value their last expression
     * computes.
     */
    override operator fun invoke(value: Any?): Any? = when (caseIndex) {
        // Returns the delta actually applied; e.g. offset 90, maxOffset 100 and delta 25 give
        // newOffset 115, so delta becomes 10, offset becomes 100 and 10 is returned.
        0 -> run {
            val dragState = captured as DragState
            var delta = value as Float
            val offset = dragState.offset
            val newOffset = offset.floatValue + delta
            val maxOffset = dragState.maxOffset
            // Clamp the movement so the offset stays within [0, maxOffset]
            if (newOffset > maxOffset.floatValue) {
                delta = maxOffset.floatValue - offset.floatValue
            } else if (newOffset < 0.0f) {
                // Moving below zero is cut to land exactly on 0; e.g. offset 5 and delta -8 give
                // delta -5.
                delta = -offset.floatValue
            }
            offset.floatValue = offset.floatValue + delta
            delta
        }
        1 -> run {
            val action = captured as ActionLambda
            // The Boolean is only type-checked, so the action runs whether it is true or false.
            value as Boolean
            action.invoke()
            Unit
        }
        // Renders one element for a collection's string form, writing a placeholder instead of
        // recursing when the collection contains itself.
        2 -> if (value === captured as AbstractCollection<*>) "(this Collection)" else value.toString()
        // Renders a map entry as key=value, with a placeholder on either side that refers to the
        // map itself; e.g. an entry whose key is a and whose value is the map gives "a=(this
        // Map)".
        3 -> run {
            val map = captured as AbstractMap<*, *>
            val entry = value as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            val keyed = builder.append(if (key === map) "(this Map)" else key.toString())
                .append('=')
            val entryValue = entry.value
            keyed.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
        }
        4 -> run {
            val holder = captured as DatabaseHolder
            // Stores the opened database on the holder so later reads through it see this
            // instance.
            holder.database = value as SupportDatabase
            Unit
        }
        // Returns the helper that the database base class creates for the given configuration.
        5 -> (captured as RoomDatabaseBase).createHelper(value as DatabaseConfiguration)
        6 -> run {
            val holder = captured as WeakHolder
            val activity = value as HostActivity
            // Only a weak reference to the activity itself is kept, so this holder does not keep
            // the activity alive, yet yields it for as long as the activity lives.
            holder.reference = WeakReference(activity)
            Unit
        }
        7 -> run {
            val adsManager = captured as InterstitialAdsManager
            val module = value as Module
            // Registers a single definition produced by FactoryLambda case 12 around the captured
            // manager, and also binds it to the InterstitialAdsManager type.
            module.single<InterstitialAdsManager>(definition = FactoryLambda(12, adsManager)) bind InterstitialAdsManager::class
            Unit
        }
        8 -> run {
            val drawable = captured as Drawable
            val scope = value as DrawingScope
            val canvas = scope.drawContext.canvas
            // The size is packed as two float bit patterns: width in the high half, height in the low half
            drawable.setBounds(
                0,
                0,
                Float.fromBits((scope.size shr 32).toInt()).toInt(),
                Float.fromBits((0xffffffffL and scope.size).toInt()).toInt()
            )
            // The bounds set above stretch the drawable over the whole scope, with fractions
            // truncated, so a width of 100.7 becomes 100.
            drawable.draw(CanvasInterop.nativeCanvas(canvas))
            Unit
        }
        9 -> run {
            val content = captured as Content
            val menuBuilder = value as MenuBuilder
            // Passes the menu builder and the Context current at the content's node position to
            // the content's builder.
            content.builder.invoke(menuBuilder, NodeLocals.currentValueOf(content, LocalContext))
            Unit
        }
        10 -> run {
            val menuBuilder = captured as MenuBuilder
            @Suppress("UNCHECKED_CAST")
            (value as Function1<MenuBuilder, Any?>).invoke(menuBuilder)
            Unit
        }
        11 -> run {
            val owner = captured as DispatchLambda
            val node = value as TraversableNode
            // Only context-menu data nodes may carry this traverse key, and any other node type
            // throws.
            if (node !is ContextMenuDataNode) {
                throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            owner.invoke(node.menuBuilder)
            // Returns true whenever no exception was thrown.
            true
        }
        12 -> run {
            val scope = captured as FocusHolderScope
            // Forwards the focus target to the captured scope.
            scope.dispatch(value as FocusTarget)
            Unit
        }
        13 -> run {
            val drawer = captured as Drawer
            value as EffectScope
            // The effect scope is only type-checked, and DisposeAction case 7 around the drawer is
            // returned as the disposal.
            DisposeAction(7, drawer)
        }
        14 -> run {
            (captured as LegacyTextField).onEvent(value as TextInputEvent)
            Unit
        }
        15 -> run {
            val holder = captured as TaggedHolder
            val change = value as PointerChange
            val position = change.position
            val manager = holder.state as SelectionManager
            // The selection is updated only when the manager is active, its text is non-empty and
            // the editor has a layout result, and only then is the change consumed; otherwise the
            // pointer event is left unconsumed.
            var handled = true
            if (manager.isActive() && manager.currentValue().annotated.text.length != 0 &&
                manager.editorState?.layoutResult() != null
            ) {
                holder.updateSelection(manager.currentValue(), position, false, Adjustment.Standard)
            } else {
                handled = false
            }
            if (handled) {
                change.consume()
            }
            Unit
        }
        16 -> run {
            val holder = captured as PaintHolder
            value as Float
            // Ignores the Float and returns the holder state transformed with the default paint
            // mode.
            holder.state().transformWith(PaintModes.Default)
        }
        17 -> run {
            val holder: HolderBase = captured as ToggleHolder
            val handle = value as EffectHandle
            (holder.callback as BackCallback).setEnabled(true)
            (holder.controller as ActiveFlag).setActive(true)
            ToggleDisposable(handle, holder, 0)
        }
        18 -> run {
            val watcher = captured as LifecycleWatcher
            value as EffectScope
            // The scope is only type-checked, and DisposeAction case 9 around the watcher is
            // returned as the disposal.
            DisposeAction(9, watcher)
        }
        19 -> run {
            val pair = captured as Pair<*, *>
            // Only the pair's first element is used, as the label, and it must be a String.
            SemanticsSetters.setLabel(value as SemanticsReceiver, pair.first as String)
            Unit
        }
        20 -> run {
            val node = captured as IndicatorNode
            val scope = value as DrawCacheScope
            val thickness = (node.thickness.value as DensityValue).value
            // Scales the thickness by the scope's density; e.g. a thickness of 2 at density 3
            // gives 6.
            val thicknessPx = scope.density * thickness
            val shapePath = PathFactory.create()
            val shape = node.shape
            // Uses the node's own shape, or the Default token from the shapes current at the node
            // when the node has none.
            val outline = (shape
                ?: ShapeTheme.fromToken(
                    NodeLocals.currentValueOf(node, ShapeTheme.LocalShapes) as ShapeSet,
                    ShapeToken.Default
                ))
                .createOutline(scope.drawParams.size, scope.drawParams.layoutDirection, scope)
            if (outline is RectOutline) {
                PathOps.addRect(shapePath, outline.rect)
            } else if (outline is RoundedOutline) {
                PathOps.addRoundRect(shapePath, outline.roundRect)
            } else {
                // The outline must be a rect, rounded or path outline, and any other kind throws.
                if (outline !is PathOutline) {
                    throw UnmatchedCaseException(0)
                }
                PathOps.addPath(shapePath, outline.path)
            }
            // Band along the bottom edge, as tall as the line thickness
            val bandPath = PathFactory.create()
            // The band spans the full width from height minus thicknessPx down to height; e.g. a
            // 200×48 size with thicknessPx 6 gives a band from y 42 to 48.
            val top = Float.fromBits((scope.drawParams.size and 0xffffffffL).toInt()) - thicknessPx
            val width = Float.fromBits((scope.drawParams.size shr 32).toInt())
            val height = Float.fromBits((0xffffffffL and scope.drawParams.size).toInt())
            PathOps.addRect(bandPath, Bounds(0.0f, top, width, height))
            val clippedPath = PathFactory.create()
            // Combines the band and the shape path into clippedPath with operation code 1, and
            // that result is what gets drawn.
            clippedPath.combine(bandPath, shapePath, 1)
            // The drawWith result is the branch's return value.
            scope.drawWith(PathDrawLambda(clippedPath, 6, node))
        }
        21 -> run {
            val dialog: Dialog = captured as ModalDialog
            value as EffectScope
            // Shows the dialog when the effect starts and returns DisposeAction case 10 around it
            // as the disposal.
            dialog.show()
            DisposeAction(10, dialog)
        }
        22 -> run {
            val state = captured as PagerState
            // Takes the high 32 bits of the packed offset as an Int and ignores the low half; e.g.
            // packed 0x0000000500000003 writes 5.
            val x = ((value as PackedOffset).packed shr 32).toInt()
            (state as IntStateImpl).intValue = x
            Unit
        }
        23 -> run {
            val target = captured as SheetTarget
            (value as SheetAnchor).target == target
        }
        24 -> run {
            // Gives links and tags that have no listener the captured meta. A listener-less link
            // returns its copy straight from invoke, so the tag check is never reached for it, and
            // spans with a listener or of other kinds come back unchanged.
            val meta = captured as SpanMeta
            var holder = value as SpanHolder
            val span = holder.item as SpanBase
            if (span is SpanLink) {
                if (span.listener == null) {
                    val url = span.url
                    return holder.copy(item = SpanLink(url, meta))
                }
            }
            if (span is TagSpan) {
                if (span.listener == null) {
                    val tag = span.tag
                    holder = holder.copy(item = TagSpan(tag, meta))
                }
            }
            holder
        }
        25 -> run {
            val plugin = captured as ClientPlugin
            val host = value as ClientHost
            // Creates the host's installed-plugins map through AttributesFactory case 23 on first
            // use and reuses it afterwards.
            val installed = host.attributes.computeIfAbsent(PluginKeys.INSTALLED, AttributesFactory(23)) as AttributeMap
            // A plugin with no configuration in the host config throws a NullPointerException
            // here.
            val config = host.config.pluginConfigurations.get(plugin.key)!!
            @Suppress("UNCHECKED_CAST")
            val prepared = plugin.prepare(config as Function1<Any?, Unit>)
            plugin.install(prepared, host)
            // The prepared plugin is recorded only after install returns, so an install that
            // throws leaves no entry.
            installed.put(plugin.key, prepared)
            Unit
        }
        26 -> run {
            val stream = captured as CopyStream
            value as Throwable?
            stream.close()
            Unit
        }
        27 -> run {
            val density = captured as DensityScale
            val bytes = value as ByteArray
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            val builder = factory.newDocumentBuilder()
            // Never resolve external entities
            builder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            val stream = ByteArrayInputStream(bytes)
            val documentElement: Element = builder.parse(InputSource(stream)).documentElement
            val node = DomNodeWrapper(documentElement)
            val groupStack = GroupStack(3, false)
            val width = DimensionParser.parse(AttributeReader.read(node, "width"), density)
            val height = DimensionParser.parse(AttributeReader.read(node, "height"), density)
            val viewportWidthText = AttributeReader.read(node, "viewportWidth")
            // A missing viewport attribute defaults to 0, while a non-numeric one throws
            // NumberFormatException.
            val viewportWidth = if (viewportWidthText != null) viewportWidthText.toFloat() else 0.0f
            val viewportHeightText = AttributeReader.read(node, "viewportHeight")
            val viewportHeight = if (viewportHeightText != null) viewportHeightText.toFloat() else 0.0f
            // Only the exact string "true" turns on mirroring.
            val autoMirror = AttributeReader.read(node, "autoMirrored") == "true"
            val vectorBuilder = VectorBuilder(
                defaultWidth = width,
                defaultHeight = height,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                autoMirror = autoMirror
            )
            // Children are read into the builder before build, so the built image includes every
            // parsed child.
            AttributeReader.readChildren(node, vectorBuilder, groupStack)
            val image = vectorBuilder.build()
            VectorResult(image)
        }
        28 -> run {
            val billingManager = captured as BillingManager
            val profile = value as SelnodexProfile
            // Hands the profile to billing first, then logs it under the BillingManager tag.
            billingManager.handleProfile(profile)
            AppLog.log("Profile updated: $profile", "BillingManager")
            Unit
        }
        else -> run {
            val scope = captured as WrapScope
            value as EffectScope
            // The scope is only type-checked, and DisposeAction case 11 around the wrap scope is
            // returned as the disposal.
            DisposeAction(11, scope)
        }
    }
}
