/*
 * Boolean option built on OptionBase, with shared TRUE and FALSE instances for the two values.
 */
package unnamed;

public final class BooleanOption extends OptionBase {
  public static final BooleanOption FALSE = new BooleanOption(false);
  public static final BooleanOption TRUE = new BooleanOption(true);

  public BooleanOption(boolean primitive) {
    super(primitive);
  }
}
