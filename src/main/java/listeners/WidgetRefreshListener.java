package listeners;

/** Told by a widget's settings (clockconfig.ClockConfig) that they changed. */
public interface WidgetRefreshListener {
    /**
     * Carries no data, so implementers must read the changed settings themselves.
     */
    void refreshWidget();
}
