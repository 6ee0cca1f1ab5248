/*
 * Sink that passes each visitor it accepts to a fixed Transform.
 */
package unnamed;

public final class ForwardingConsumer extends BaseTrack implements VisitorSink {
   public final Transform transform;

   public ForwardingConsumer(Transform transform) {
      super();
      this.transform = transform;
   }

   @Override
   public final void accept( Visitor2 p1 ) {
      this.transform.apply( p1 );
   }
}
