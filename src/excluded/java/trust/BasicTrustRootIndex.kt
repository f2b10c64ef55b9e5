/*
 * Groups CA certificates by subject name so that a certificate's issuer can be looked up. To find
 * an issuer, it takes the candidates whose subject equals the certificate's issuer name and
 * returns the first one that verifies the certificate's signature. Equality and hashing depend
 * only on this grouping.
 */
package trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class BasicTrustRootIndex(vararg caCerts: X509Certificate) : TrustRootIndex {

    /**
     * Linked collections keep constructor order, so candidates are tried in the order they were
     * given. An equal duplicate certificate is stored only once.
     */
    private val certsBySubject = LinkedHashMap<X500Principal, MutableSet<X509Certificate>>()

    init {
        for (caCert in caCerts) {
            certsBySubject.getOrPut(caCert.subjectX500Principal) { LinkedHashSet() }.add(caCert)
        }
    }

    override fun findIssuer(certificate: X509Certificate): X509Certificate? {
        val issuer = certificate.issuerX500Principal
        // The result is null when no subject matches or no candidate verifies. Any exception from
        // verify skips to the next candidate.
        return certsBySubject[issuer]?.firstNotNullOfOrNull {
            try {
                // the first candidate whose public key verifies the certificate's signature
                certificate.verify(it.publicKey)
                it
            } catch ( e: Exception ) {
                null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Map and set equality ignore order, so indexes built from the same certificates in any
        // order are equal.
        return other === this ||
                (other is BasicTrustRootIndex && other.certsBySubject == certsBySubject)
    }

    override fun hashCode(): Int {
        return certsBySubject.hashCode()
    }
}
