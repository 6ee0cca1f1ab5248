/*
 * Declares a float-to-float mapping named forward and a second one named inverse, both supplied by
 * implementations.
 */
package unnamed;

public interface ReversibleFloatFunction
{
    float forward(final float p0);
    
    float inverse(final float p0);
}
