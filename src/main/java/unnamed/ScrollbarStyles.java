/*
 * Builds two shared modifiers once, when the class loads. Each draws with the Colors instance
 * through a different DrawLambda variant and adds semantics. The vertical modifier passes 10 as
 * its first padding value, and the horizontal one passes 10 as its second.
 */
package unnamed;

public abstract class ScrollbarStyles {
   public static final Modifier horizontal;
   public static final Modifier vertical;

   static {
      DrawLambda verticalDraw = new DrawLambda(2);
      Colors modifier = Colors.instance;
      vertical = AnimationFactory.padding(SemanticsBuilder.semantics(ModifierDraw.drawWith(modifier, verticalDraw), true,
            new SessionTtl(0)), 10.0F, 0.0F, 2);
      horizontal = AnimationFactory.padding(SemanticsBuilder.semantics(ModifierDraw.drawWith(modifier, new DrawLambda(3)),
            true, new SessionTtl(0)), 0.0F, 10.0F, 1);
   }
}
