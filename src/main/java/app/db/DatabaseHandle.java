package app.db;

/** Marker type of the tasks' kind-0 targets. */
public interface DatabaseHandle {
}
