package app.screen;

/** The view model a two-button layout binds (its progress and the buttons' enabled state). */
public interface ButtonsViewModel {
}
