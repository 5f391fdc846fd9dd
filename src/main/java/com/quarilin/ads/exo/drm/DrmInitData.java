package com.quarilin.ads.exo.drm;

// DRM initialization data; Brra only names it and its SchemeData.
public final class DrmInitData {
    public static final class SchemeData {
    }
}
