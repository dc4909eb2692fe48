package app.overview;

// Implemented by the component that injects OverviewFragment.
public interface OverviewEntryPoint {
}
