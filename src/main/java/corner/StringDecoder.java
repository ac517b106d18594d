/*
 * Adds a setter for four separate radii to the single-radius setter it inherits.
 */
package corner;

/**
 * Rounded corners that can also differ per corner.
 */
public interface StringDecoder extends AppDatabase {
    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
