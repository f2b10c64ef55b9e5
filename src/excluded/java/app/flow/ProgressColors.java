/*
 * Exposes progress color and shape tokens as constants read from ProgressTokens, and checks a
 * percent value once when the class is initialized.
 */
package app.flow;

public abstract class ProgressColors {
    /**
     * Each token is read once, during class initialization, before the static block below runs.
     */
    public static final app.tokens.ColorToken indicatorColor = app.progress.ProgressTokens.indicatorColor;
    public static final app.tokens.ColorToken trackColor = app.progress.ProgressTokens.trackColor;
    public static final app.tokens.ColorToken activeTrackColor = app.progress.ProgressTokens.activeTrackColor;
    public static final app.tokens.ColorToken disabledColor = app.progress.ProgressTokens.disabledColor;
    public static final app.tokens.ColorToken pressedColor = app.progress.ProgressTokens.pressedColor;
    public static final app.tokens.ColorToken focusColor = app.progress.ProgressTokens.focusColor;
    public static final app.tokens.ColorToken hoverColor = app.progress.ProgressTokens.hoverColor;
    public static final app.tokens.ColorToken errorColor = app.progress.ProgressTokens.errorColor;
    public static final app.tokens.ShapeToken shapeToken = app.progress.ProgressTokens.shapeToken;

    static {
        // Both bounds are inclusive, so 100 passes and nothing is logged, while a value such as
        // 100.5 or -1 would log the message.
        float progressColorsnew = 100;
        if (progressColorsnew < 0.0F || progressColorsnew > 100.0F) {
            app.util.Logger2.log("The percent should be in the range of [0, 100]");
        }
    }
}
