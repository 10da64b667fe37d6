package analog;

/** Told which grid tile was chosen. */
public interface ThemeSelectionListener {
    /**
     * position is the tapped tile's grid index, counted from 0.
     */
    void onThemeSelected(int position);
}
