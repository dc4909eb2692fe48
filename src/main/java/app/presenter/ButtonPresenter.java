package app.presenter;

/**
 * The screen behind a two-button layout (request account deletion): the buttons' click listeners
 * reach its view model through it.
 */
public interface ButtonPresenter {
}
