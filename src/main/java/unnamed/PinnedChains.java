/*
 * Gives the certificate list an OkHttp CertificatePinner checks by passing the peer certificates
 * through the pinner's chain cleaner.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.tls.CertificateChainCleaner;

/** The peer chains a certificate pinner checks: cleaned by the pinner's chain cleaner when it has one. */
public final class PinnedChains {
    public static List clean(CertificatePinner pinner, List peerCertificates, String hostname)
            throws SSLPeerUnverifiedException {
        // Without a cleaner, the peer list is returned unchanged.
        CertificateChainCleaner cleaner = pinner.getCertificateChainCleaner$okhttp();
        return cleaner != null ? cleaner.clean(peerCertificates, hostname) : peerCertificates;
    }

    public static List clean(CertificatePinner pinner, Handshake handshake, Address address)
            throws SSLPeerUnverifiedException {
        // Cleans the handshake's peer certificates for the host of the address URL; the pinner
        // must have a cleaner here.
        return pinner.getCertificateChainCleaner$okhttp().clean(handshake.peerCertificates(), address.url().host());
    }
}
