package app.injection;

/**
 * Injector of HiltApp. The application has no injected fields, so injecting it only fetches the
 * component.
 */
public interface AuthOutcome {
}
