/*
 * Holds two shared ContentLambda values, built once in the static initializer. DetailContent draws
 * primaryLambda inside its text button and secondaryLambda inside its pro button.
 */
package app.premium;

import app.startup.ComposeLambdaDispatcher;

import app.dispatch.PreviewContentLambda;

import composable.ContentLambda;

public abstract class Lambdas {
    public static final ContentLambda primaryLambda;
    public static final ContentLambda secondaryLambda;

    static {
        ComposeLambdaDispatcher dispatcher = new ComposeLambdaDispatcher(12);
        primaryLambda = new ContentLambda(dispatcher, false, 208663627);
        PreviewContentLambda previewContent = new PreviewContentLambda(14);
        secondaryLambda = new ContentLambda(previewContent, false, 1843561093);
    }
}
