/*
 * Models a Java class-file version as one int whose low 16 bits hold the major version and whose
 * high 16 bits hold the minor version, and orders versions by major, then by minor. Instances come
 * from the constant table through bySpecification, from a raw class version through
 * ofClassVersion, or from the resolver built in the static initializer, which resolveCurrent
 * calls. equals and hashCode use the whole packed int, so two versions with the same major and
 * different minors are unequal.
 */
package unnamed;

import java.io.Serializable;
import java.security.AccessController;

public final class JavaVersion implements Comparable, Serializable {
   private static final long serialVersionUID = 1L;

   public final int versionNumber;
   public static final JavaVersion JAVA_V4 = new JavaVersion(0x30);
   public static final JavaVersion JAVA_V5 = new JavaVersion(0x31);
   public static final JavaVersion JAVA_V6 = new JavaVersion(0x32);
   public static final JavaVersion JAVA_V7 = new JavaVersion(0x33);
   public static final JavaVersion JAVA_V8 = new JavaVersion(0x34);
   public static final JavaVersion JAVA_V9 = new JavaVersion(0x35);
   public static final JavaVersion JAVA_V11 = new JavaVersion(0x37);
   public static final JavaVersion JAVA_V14 = new JavaVersion(0x3a);
   public static final JavaVersion JAVA_V17 = new JavaVersion(0x3d);
   public static final JavaVersion JAVA_V19 = new JavaVersion(0x3f);
   public static final JavaVersion JAVA_V24 = new JavaVersion(0x44);
   public static final JavaVersion JAVA_V27 = new JavaVersion(0x47);
   /**
    * Indexed by specification number minus one: 27 entries, the first being major 45 with minor 3
    * (0x3002D), followed by majors 46 through 71 in order.
    */
   public static final JavaVersion[] VALUES = { new JavaVersion(0x3002D), new JavaVersion(0x2E), new JavaVersion(0x2F), JAVA_V4, JAVA_V5, JAVA_V6, JAVA_V7, JAVA_V8, JAVA_V9, new JavaVersion(0x36), JAVA_V11, new JavaVersion(0x38),
         new JavaVersion(0x39), JAVA_V14, new JavaVersion(0x3b), new JavaVersion(0x3c), JAVA_V17, new JavaVersion(0x3e), JAVA_V19, new JavaVersion(0x40), new JavaVersion(0x41), new JavaVersion(0x42), new JavaVersion(0x43), JAVA_V24, new JavaVersion(0x45), new JavaVersion(0x46), JAVA_V27 };
   public static final VersionResolver resolver;
   public static boolean securityManagerEnabled;

   public JavaVersion(final int versionNumber) {
      this.versionNumber = versionNumber;
   }

   /**
    * Numbers 1 to 27 return shared table entries; larger ones build a new instance with major i +
    * 44, so 30 gives major 74, which prints as Java 30.
    */
   public static JavaVersion bySpecification(final int i) {
      if (i < 1) {
         ThrowHelper.throwIllegalArgumentMessage(StringBuilderUtil.concatIntString(i, "Java version must be positive: "));
         return null;
      }
      return (i - 1) < JavaVersion.VALUES.length ? (JavaVersion.VALUES[(i - 1)])
            : new JavaVersion((i + 0x2C));
   }

   // Compares the major versions (low 16 bits), or the minor versions (high 16 bits) when the majors are equal
   public final int compareVersion(final JavaVersion version) {
      short otherPart;
      short ownPart;
      if (getClassVersion() == version.getClassVersion()) {
         // Shifting right by 16 and narrowing to short takes the minor part; for 0x3002D against
         // 0x2D both majors are 45, so the minors 3 and 0 are compared and the result is 1.
         ownPart = (short) (versionNumber >>> 0x10);
         otherPart = (short) (version.versionNumber >>> 0x10);
      } else {
         ownPart = getClassVersion();
         otherPart = version.getClassVersion();
      }

      int diff = ownPart - otherPart;
      // Only the sign is returned, so the > -1 test in isAtLeast means equal or greater.
      return Integer.signum(diff);
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && JavaVersion.class == other.getClass()) {
         return versionNumber == ((JavaVersion) other).versionNumber;
      } else {
         return false;
      }
   }

   public final short getClassVersion() {
      // Masks off the minor half; the cast to short makes low halves from 0x8000 upward negative.
      short b = (short) (versionNumber & 0x0ffff);
      return b;
   }

   @Override
   public final int hashCode() {
      return versionNumber;
   }

   public final boolean isAtLeast(final JavaVersion other) {
      return compareVersion(other) > -1;
   }

   public final boolean isLessThan(final JavaVersion other) {
      return compareVersion(other) < 0;
   }

   public static JavaVersion resolveCurrent(final JavaVersion fallback) {
      JavaVersion result;
      try {
         // Any Exception from the resolver, including a SecurityException, yields fallback
         // instead.
         result = resolver.resolve();
      } catch (Exception e) {
         result = fallback;
      }
      return result;
   }

   @Override
   public final int compareTo(final Object p1) {
      return compareVersion((JavaVersion) p1);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Java ");
      // Subtracting 44 from the major gives the release number: 0x34 (52) prints as "Java 8 (52)".
      sb.append(getClassVersion() - 0x2c);
      sb.append(" (");
      sb.append(versionNumber);
      sb.append(')');
      return sb.toString();
   }

   public static JavaVersion ofClassVersion(final int classVersion) {
      JavaVersion version = new JavaVersion(classVersion);
      // Only majors 1 to 44 are rejected; 0 and all other values pass.
      if (version.getClassVersion() > 0 && version.getClassVersion() <= 0x2c) {
         ThrowHelper.throwIllegalArgumentMessage((StringBuilderUtil.joinWithInt("Class version ", classVersion, " is not valid")));
         return null;
      }
      return version;
   }

   static {
      boolean enabled;
      try {
         // A null class loader asks the bootstrap loader, so this checks only whether the platform
         // still has AccessController; a ClassNotFoundException turns the privileged path off.
         Class.forName("java.security.AccessController", false, null);
         // When the class exists, the system property decides and defaults to true if unset; a
         // SecurityException while probing leaves the privileged path on.
         enabled = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true")) ? true : false;
      } catch (ClassNotFoundException e) {
         enabled = false;
      } catch (SecurityException e) {
         enabled = true;
      }

      securityManagerEnabled = enabled;
      // The resolver is built once, inside doPrivileged when enabled and otherwise by calling run
      // directly.
      resolver = (VersionResolver) (securityManagerEnabled
            ? AccessController.doPrivileged(PrivilegedVersionAction.INSTANCE)
            : PrivilegedVersionAction.INSTANCE.run());
   }
}
