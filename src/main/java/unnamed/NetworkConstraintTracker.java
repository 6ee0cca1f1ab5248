/*
 * Ties a network constraint to a ConnectivityManager. observeConstraint wraps a coroutine block,
 * built from the request and this tracker, into a ConstraintFlow with SUSPEND overflow, and
 * isMetBy decides whether a state's request asks for a network.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintTracker implements ConstraintController {
   public final ConnectivityManager connectivityManager;

   public NetworkConstraintTracker(ConnectivityManager connectivityManager) {
      super();
      this.connectivityManager = connectivityManager;
   }

   @Override
    public final ConstraintFlow observeConstraint(ConstraintRequest owner) {
      CoroutineBlock2 block = new CoroutineBlock2(owner, this, null, 17);
      OverflowMode overflow = OverflowMode.SUSPEND;
      ProviderImpl context = ProviderImpl.DEFAULT;
      return new ConstraintFlow(block, context, -2, overflow);
   }

   @Override
    public final boolean isMetBy(ConstraintState data) {
      ConstraintRequest request = data.request;
      // Only a request with no required network and a type of NOT_REQUIRED yields false.
      return request.getRequiredNetwork() != null || request.requiredType != NetworkRequirement.NOT_REQUIRED;
   }
}
