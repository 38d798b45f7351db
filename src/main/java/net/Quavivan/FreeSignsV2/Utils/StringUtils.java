package net.Quavivan.FreeSignsV2.Utils;

public class StringUtils {

  /**
   * An empty string throws StringIndexOutOfBoundsException; the first character is used as a regex
   * in replaceFirst.
   */
  public static String capitalize(String s) {
    String anfangk = String.valueOf(s.charAt(0)).toLowerCase();
    s = s.replaceFirst(anfangk, anfangk.toUpperCase());
    return s;
  }
}
