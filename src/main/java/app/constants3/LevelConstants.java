/*
 * Five int levels numbered 1 to 5, exposed as interface constants.
 */
package app.constants3;

/**
 * 常量
 */
public interface LevelConstants {
    int LEVEL_ONE = 1;
    int LEVEL_TWO = 2;
    int LEVEL_THREE = 3;
    int LEVEL_FOUR = 4;
    int LEVEL_FIVE = 5;
}
