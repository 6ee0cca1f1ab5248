/*
 * TypeHolder subtype that passes its parameters and defaults unchanged to the parent constructor.
 */
package unnamed;

public final class ParameterizedTypeHolder extends TypeHolder {
   public ParameterizedTypeHolder( TypeParameters params, TypeDefault[] defaults ) {
      super(params, defaults);
   }
}
