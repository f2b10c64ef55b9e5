/*
 * A Throwable, not an Exception subclass, that carries only a message for a failed settings load.
 */
package app.errors;

public final class SettingsLoadException extends Throwable {
    public SettingsLoadException(String str) {
        super(str);
    }
}
