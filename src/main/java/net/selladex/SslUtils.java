/*
 * Builds TLS configuration for an HTTP client from optional X.509 certificate streams and an
 * optional BKS client key store. createSslSettings turns the streams into trust managers with
 * createTrustManagers and into key managers with createKeyManagers. It wraps custom trust in
 * FallbackTrustManager, which tries the system trust store first and the given certificates
 * second. It returns the socket factory together with the trust manager it was built on.
 * createTrustedSocketFactory is a separate path that trusts only the certificate text held in
 * caCertificate.
 */
package net.selladex;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    /**
     * Must hold an X.509 certificate before createTrustedSocketFactory is called, as that method
     * parses it with generateCertificate.
     */
    public static String caCertificate="";

    /**
     * Null or zero certificate streams mean system trust, and a null key store stream means no
     * client certificate; a key store stream with a null password makes createKeyManagers return
     * null, which the check below turns into a failure.
     */
    public static SslSettings createSslSettings(InputStream[] inputStreams, InputStream bksFileStream, String password) {
        SslSettings settings=new SslSettings();
        try {
            TrustManager[] managers=createTrustManagers(inputStreams);
            KeyManager[] keyManagers=createKeyManagers(bksFileStream, password);
            SSLContext sslContext=SSLContext.getInstance("TLS");
            X509TrustManager trustManager;

            // Certificates or a key store that were given but can't be read fail here, rather than
            // falling back to the system's trust or connecting without the client certificate.
            if ((managers == null && inputStreams != null && inputStreams.length > 0)
                    || (keyManagers == null && bksFileStream != null)) {
                throw new KeyStoreException("custom certificates or key store unreadable");
            }
            if (managers != null) {
                trustManager=new FallbackTrustManager(findX509TrustManager(managers));
            } else {
                // 没有自定义证书时使用系统默认的证书校验
                TrustManagerFactory factory=TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default CA set.
                factory.init((KeyStore) null);
                trustManager=findX509TrustManager(factory.getTrustManagers());
            }

            // A null keyManagers array means no client certificate is offered; the final null
            // selects the default SecureRandom.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            settings.socketFactory=sslContext.getSocketFactory();
            settings.trustManager=trustManager;
            return settings;

        } catch (NoSuchAlgorithmException e) {
            // These checked exceptions become AssertionError, so this method never returns null;
            // callers get an unchecked error instead.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 构建一个信任CA证书的SSLSocketFactory。
     *
     * @return SSLSocketFactory
     * @throws IOException
     * @throws CertificateException
     * @throws NoSuchAlgorithmException
     * @throws KeyStoreException
     * @throws KeyManagementException
     */
    public static SSLSocketFactory createTrustedSocketFactory() throws IOException, KeyManagementException,
            KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // getBytes uses the platform default charset to turn the certificate text into bytes.
        ByteArrayInputStream buffer=new ByteArrayInputStream(caCertificate.getBytes());
        CertificateFactory certificateFactory=CertificateFactory.getInstance("X.509");
        Certificate certificate=certificateFactory.generateCertificate(buffer);
        KeyStore keyStore=KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) creates an empty key store, which then receives the single CA entry.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", certificate);

        SSLContext context=SSLContext.getInstance("TLS");
        TrustManagerFactory trustManagerFactory=TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);

        // Only the entry "ca" is trusted here; unlike createSslSettings, no system CAs are
        // included.
        context.init(null, trustManagerFactory.getTrustManagers(), null);
        SSLSocketFactory sslSocketFactory=context.getSocketFactory();
        return sslSocketFactory;
    }

    /**
     * 获取TrustManager
     *
     * @param inputStream 证书文件流
     * @return TrustManager[]
     */
    public static TrustManager[] createTrustManagers(InputStream... inputStream) {
        // No streams returns null, which createSslSettings reads as "use system trust".
        if (inputStream==null || inputStream.length<=0) {
            return null;
        }

        TrustManagerFactory factory;
        CertificateFactory certificateFactory;

        try {
            certificateFactory=CertificateFactory.getInstance("X.509");
            KeyStore keyStore=KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            int index=0;
            for (InputStream is : inputStream) {
                // Aliases are the stream positions 0, 1, 2 and so on, so each certificate gets its
                // own entry; one unreadable stream aborts the whole set, and null is returned
                // after every stream is closed.
                keyStore.setCertificateEntry(Integer.toString(index++),
                        certificateFactory.generateCertificate(is));
            }
            factory=TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            return factory.getTrustManagers();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Every stream is closed, also those after one that could not be read.
            for (InputStream is : inputStream) {
                if (is!=null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // 忽略关闭异常
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取KeyManager
     *
     * @param bksFileStream bks证书文件流
     * @param password      密码
     * @return KeyManager[]
     */
    public static KeyManager[] createKeyManagers(InputStream bksFileStream, String password) {
        // A missing stream or password returns null without reading or closing the stream.
        if (bksFileStream==null || password==null) {
            return null;
        }
        try {
            KeyStore clientKeyStore=KeyStore.getInstance("BKS");
            // The same password opens the store and recovers the private key, so the key entry
            // must use the store's password.
            clientKeyStore.load(bksFileStream, password.toCharArray());
            KeyManagerFactory keyManagerFactory=KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static X509TrustManager getX509TrustManager(TrustManager[] trustManagers) {
        return findX509TrustManager(trustManagers);
    }

    /**
     * Returns the first X509TrustManager in array order, or null when there is none; a null array
     * throws.
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    /**
     * Accepts every client and server chain without any check and lists no accepted issuers.
     */
    public static class TrustAllManager implements X509TrustManager {

        public TrustAllManager() {

        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }
    }

    /**
     * An inner, non-static class, so an SslUtils instance is needed to create one; it accepts
     * every host name.
     */
    public class AllowAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }


    public static class FallbackTrustManager implements X509TrustManager {
        public X509TrustManager defaultTrustManager;
        public X509TrustManager customTrustManager;

        /**
         * The system trust manager is fetched once here, so the default CA set is fixed for the
         * life of this object.
         */
        public FallbackTrustManager(X509TrustManager trustManager) throws KeyStoreException, NoSuchAlgorithmException {
            TrustManagerFactory factory=TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            factory.init((KeyStore) null);
            defaultTrustManager=getX509TrustManager(factory.getTrustManagers());

            customTrustManager=trustManager;
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // 先用系统默认的校验,失败后再用自定义证书校验
            try {
                defaultTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                // If the custom check also fails, its CertificateException is the one thrown, and
                // the system check's error is dropped.
                customTrustManager.checkServerTrusted(chain, authType);
            }
        }

        /**
         * Client chains are not checked here; this manager only decides on server chains.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }
    }

    /**
     * Pairs the socket factory with the trust manager it was built on, since OkHttp's
     * sslSocketFactory(factory, trustManager) takes both.
     */
    public static class SslSettings {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }
}
