/*
 * A Throwable, not an Exception subclass, that carries only a message for a failed settings save.
 */
package app.errors;

public final class SettingsSaveException extends Throwable {
    public SettingsSaveException(String str) {
        super(str);
    }
}
