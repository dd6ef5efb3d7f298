/*
 * Holds one public int constant, _all, set to zero.
 */
package ai.zalmeza.employee;

public class BR {
  public static final int _all = 0;
}
