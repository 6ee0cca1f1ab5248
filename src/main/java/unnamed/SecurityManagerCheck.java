/*
 * Decides at class load whether privileged actions should run through AccessController, and stores
 * that decision in securityManagerEnabled. It then runs up to four PrivilegedLookup actions, one
 * per marker class, and calls ThrowHelper.throwClassCast as soon as one returns non-null.
 */
package unnamed;

import java.security.AccessController;

public abstract class SecurityManagerCheck implements SecurityHook {
   public static boolean securityManagerEnabled;

   static {
      boolean isEnabled = false;
      resolve: {
         try {
            // If AccessController can be loaded, the flag follows the system property and defaults
            // to true when the property is unset. If loading is refused with SecurityException the
            // flag is true, and if the class is absent it stays false.
            Class.forName("java.security.AccessController", false, (ClassLoader)null);
            securityManagerEnabled = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true"));
            break resolve;
         } catch (ClassNotFoundException e) {
            // no access controller available: stays disabled
         } catch (SecurityException e) {
            isEnabled = true;
         }

         securityManagerEnabled = isEnabled;
      }

      PrivilegedLookup action = PrivilegedLookup.of(MarkerOne.class, null);
      boolean enabled = securityManagerEnabled;
      // Each lookup runs inside doPrivileged when the flag is set and is called directly
      // otherwise. Lookups continue only while results are null, so when all four return null
      // nothing is thrown.
      if((enabled?AccessController.doPrivileged(action):action.run()) == null) {
         PrivilegedLookup action2 = PrivilegedLookup.of(MarkerOther.class, null);
         if((enabled?AccessController.doPrivileged(action2):action2.run()) == null) {
            PrivilegedLookup action3 = PrivilegedLookup.of(MarkerTwo.class, null);
            if((enabled?AccessController.doPrivileged(action3):action3.run()) == null) {
               PrivilegedLookup action4 = PrivilegedLookup.of(Marker2.class, null);
               if((enabled?AccessController.doPrivileged(action4):action4.run()) != null) {
                  ThrowHelper.throwClassCast();
               }

            } else {
               ThrowHelper.throwClassCast();
            }
         } else {
            ThrowHelper.throwClassCast();
         }
      } else {
         ThrowHelper.throwClassCast();
      }
   }
}
