/*
 * Six theme choices, three plain and then three Monet variants.
 */
package unnamed;

public enum ThemeMode {
   System,
   Light,
   Dark,
   MonetSystem,
   MonetLight,
   MonetDark
}
