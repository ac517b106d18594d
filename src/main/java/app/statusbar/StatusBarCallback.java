package app.statusbar;

/**
 * Handed by the pages to StatusBarManager and on to the cutout adapter that it picks.
 */
public interface StatusBarCallback {
}
