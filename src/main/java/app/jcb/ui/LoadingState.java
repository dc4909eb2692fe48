/*
 * Field-less loading marker; every use shares the single INSTANCE.
 */
package app.jcb.ui;

public final class LoadingState implements UiState {
    public static final LoadingState INSTANCE = new LoadingState();
}
