/*
 * Holds one shared composable lambda, built once at class load from the list item header lambda.
 */
package app.flow;

import app.ui.ComposeLambda;

import composition.ComposableLambda;

import drawing.DrawableLoader;

public abstract class SharedFlowSettings {
    public static final ComposableLambda settings = DrawableLoader.createLambda(ComposeLambda.listItemHeader, false, -759064449);
}
