package app.alarm.callback;

/** Marks the alarm list screen, which the row listeners act on. */
public interface AlarmFragmentHost {
}
