package net.Quavivan.FreeSignsV2.Utils;

public class StringUtils {

  /**
   * An empty string throws StringIndexOutOfBoundsException.
   */
  public static String capitalize(String s) {
    return String.valueOf(s.charAt(0)).toUpperCase() + s.substring(1);
  }
}
