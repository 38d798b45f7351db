package net.Quavivan.FreeSignsV2.Utils;

public class StringUtils {

  /**
   * An empty string throws StringIndexOutOfBoundsException.
   */
  public static String capitalize(String s) {
    String anfangk = String.valueOf(s.charAt(0)).toLowerCase();
    s = anfangk.toUpperCase() + s.substring(1);
    return s;
  }
}
