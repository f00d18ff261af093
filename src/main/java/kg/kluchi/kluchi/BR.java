/*
 * Gives each bindable variable name a small integer id from 0 to 10. InnerBrLookup in
 * DataBinderMapperImpl maps the same ids back to these names, so the two must change together.
 */
package kg.kluchi.kluchi;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int item = 2;

  public static final int fragment = 3;

  public static final int intType = 4;

  public static final int enumType = 5;

  public static final int viewModel = 6;

  public static final int spinnerAdapter = 7;

  public static final int model = 8;

  public static final int advert = 9;

  public static final int boolType = 10;
}
