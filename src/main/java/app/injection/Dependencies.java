package app.injection;

/**
 * Entry point through which the application reaches the singleton component's providers; the
 * component implements it, and callers cast the entry point to AppComponent.
 */
public interface Dependencies {
}
