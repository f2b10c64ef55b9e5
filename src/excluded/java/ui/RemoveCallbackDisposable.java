/*
 * On dispose, cancels the pending callback by passing it to removeCallbacks on content.F.
 */
package ui;

import t8.L_2;
import t8.x0_2;

import ui.b_2;

public final class RemoveCallbackDisposable implements L_2 {
    public final x0_2 callback;
    public final b_2 content;

    public RemoveCallbackDisposable(b_2 content, x0_2 callback) {
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.content.F.removeCallbacks(this.callback);
    }
}
