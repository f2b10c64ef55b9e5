/*
 * Empty base class offering subclasses a constant false isLogEnabled flag.
 */
package tr.ralsavex.activity.base;

public class BaseClass {

    final protected boolean isLogEnabled = false;

    public BaseClass() {

    }
}
