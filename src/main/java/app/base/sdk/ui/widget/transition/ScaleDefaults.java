/*
 * Supplies one fixed scale value; getDefaultScale always returns the same constant.
 */
package app.base.sdk.ui.widget.transition;

public class ScaleDefaults {

  public static double getDefaultScale() {
    double result =  0.16375702442801077;
    return result;
  }
}
