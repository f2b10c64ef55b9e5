/*
 * Lazily yields each direct child of the root's DOM node in document order, wrapping Element
 * children as DomElementNode and any other node as DomNodeWrapper.
 */
package app.dom

import org.w3c.dom.Element

internal suspend fun SequenceScope<DomNodeWrapper>.visitChildNodes(root: DomElementNode) {
    val node = root.node
    for (i in 0 until node.childNodes.length) {
        val child = node.childNodes.item(i)
        yield(
            when (child) {
                is Element -> DomElementNode(child)
                else -> DomNodeWrapper(child!!)
            }
        )
    }
}
