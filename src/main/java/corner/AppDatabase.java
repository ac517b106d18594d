/*
 * Has a single method, so a lambda can stand for this interface.
 */
package corner;

/**
 * A view or drawable whose corners can be rounded.
 */
public interface AppDatabase {
    void setCornerRadius(float cornerRadius);
}
