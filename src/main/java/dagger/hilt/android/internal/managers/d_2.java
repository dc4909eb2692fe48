package dagger.hilt.android.internal.managers;

/** Shrunk name of one of Hilt's component entry-point interfaces the singleton component implements. */
public interface d_2 {
}
