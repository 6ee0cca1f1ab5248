/*
 * Holds the negotiated TLS version, the cipher suite and the peer and local certificate lists of a
 * handshake as an immutable value. Equality, hash and text all cover these four fields.
 */
package unnamed;

import java.util.List;
import okhttp3.CipherSuite;
import okhttp3.TlsVersion;

public final class Handshake2 {
   public final TlsVersion tlsVersion;
   public final List peerCertificates;
   public final CipherSuite cipherSuite;
   public final List localCertificates;

   public Handshake2(TlsVersion tlsVersion, List peerCertificates, CipherSuite cipherSuite, List localCertificates) {
      ComposeHelpers.decodeString(-3335625853371646702L);
      ComposeHelpers.decodeString(-3335625892026352366L);
      ComposeHelpers.decodeString(-3335625939270992622L);
      this.tlsVersion = tlsVersion;
      this.peerCertificates = peerCertificates;
      this.cipherSuite = cipherSuite;
      this.localCertificates = localCertificates;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Handshake2) {
            Handshake2 that = (Handshake2) other;
            // Fields are compared through ObjectUtils.areEqual in declaration order; any object
            // that is not a Handshake2, null included, is unequal.
            if (ObjectUtils.areEqual(this.tlsVersion, that.tlsVersion) && ObjectUtils.areEqual(this.peerCertificates, that.peerCertificates) && ObjectUtils.areEqual(this.cipherSuite, that.cipherSuite) && ObjectUtils.areEqual(this.localCertificates, that.localCertificates)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      TlsVersion tlsVersion = this.tlsVersion;
      // Only tlsVersion may be null here, and it then hashes as 0; cipherSuite and
      // localCertificates are dereferenced directly, so a null in either throws
      // NullPointerException. The hash starts from the version hash times 31, combines in the peer
      // list, adds the cipher suite hash and multiplies by 31, then adds the local list hash.
      int result = ResourceUtils.hashCombineList((tlsVersion == null ? 0 : tlsVersion.hashCode()) * 31, 31, this.peerCertificates);
      result = (this.cipherSuite.hashCode() + result) * 31;
      return this.localCertificates.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Labels come from decoded constants, the two lists are appended by helpers, and the text
      // ends with ')'.
      builder.append(ComposeHelpers.decodeString(-3335626128249553646L)).append(this.tlsVersion).append(ComposeHelpers.decodeString(-3335626274278441710L));
      StringBuilderUtil.appendListLong(builder, this.peerCertificates, -3335626325818049262L);
      return StringBuilderUtil.appendListChar(builder.append(this.cipherSuite).append(ComposeHelpers.decodeString(-3335626385947591406L)), this.localCertificates, ')');
   }

   static {
      CipherSuite.Companion textTemplateCompanion = CipherSuite.Companion;
      TlsVersion.Companion scanOptionsCompanion = TlsVersion.Companion;
   }
}
