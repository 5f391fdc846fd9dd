/*
 * Declares a media DRM abstraction. A factory interface builds an instance for a scheme UUID, and
 * two immutable holder classes each pair a URL with a byte payload returned by the request
 * methods. The remaining methods cover session-keyed calls, crypto object creation, response
 * handling, property queries and release, and several of them throw the android.media DRM
 * exceptions.
 */
package com.quarilin.ads.exo.drm;

import android.media.DeniedByServerException;
import android.media.MediaCryptoException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.bp;
import com.yandex.mobile.ads.impl.qx0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface Brra {
    /**
     * Empty listener type, passed to dnv(rHGh) and possibly null there.
     */
    public interface rHGh {
    }

    /**
     * Factory that returns a Brra for the given scheme UUID.
     */
    public interface fNjp {
        Brra dnv(UUID uuid);
    }

    /**
     * Holds the byte array by reference, as given, with no copy, so callers of dnv() share it with
     * whoever built it.
     */
    public static final class nGIdA {
        private final byte[] dnv;
        private final String rHGh;

        public nGIdA(String url, byte[] data) {
            this.dnv = data;
            this.rHGh = url;
        }

        public final byte[] dnv() {
            return this.dnv;
        }

        public final String rHGh() {
            return this.rHGh;
        }
    }

    /**
     * Same layout as nGIdA, and also keeps the array by reference; a(...) returns this type.
     */
    public static final class dnv {
        private final byte[] dnv;
        private final String rHGh;

        public dnv(String url, byte[] data) {
            this.dnv = data;
            this.rHGh = url;
        }

        public final byte[] dnv() {
            return this.dnv;
        }

        public final String rHGh() {
            return this.rHGh;
        }
    }

    boolean a(String mimeType, byte[] sessionId);

    bp b(byte[] sessionId) throws MediaCryptoException;

    void a(byte[] sessionId, byte[] keySetId);

    byte[] b() throws MediaDrmException;

    int c();

    void nGIdA(byte[] response) throws DeniedByServerException;

    void rHGh(byte[] sessionId, qx0 player);

    void fNjp(byte[] sessionId);

    /**
     * Can return null, and throws when the device is not provisioned or the server denies the
     * response.
     */
    @Nullable
    byte[] b(byte[] scope, byte[] response) throws NotProvisionedException, DeniedByServerException;

    /**
     * Builds a request from the scope, optional scheme data, an int type and optional parameters;
     * NotProvisionedException means provisioning must happen first.
     */
    dnv a(byte[] scope, @Nullable List<DrmInitData.SchemeData> schemeDatas, int type, @Nullable HashMap<String, String> parameters) throws NotProvisionedException;

    void dnv(@Nullable rHGh listener);

    void release();

    nGIdA a();

    Map<String, String> a(byte[] sessionId);
}
