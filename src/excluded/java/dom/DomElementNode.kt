/*
 * Wraps a DOM Element and hands it to the DomNodeWrapper base.
 */
package dom

import nodes.DomNodeWrapper
import org.w3c.dom.Element

class DomElementNode(
    val element: Element,
) : DomNodeWrapper(element)
