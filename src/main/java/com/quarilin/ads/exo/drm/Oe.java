package com.quarilin.ads.exo.drm;

// The session holder handed to the drm OXgol handlers, which read none of it.
public interface Oe {
}
