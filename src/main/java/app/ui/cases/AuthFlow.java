package app.ui.cases;

/**
 * Entry of the case file list.
 */
public abstract class AuthFlow {
}
