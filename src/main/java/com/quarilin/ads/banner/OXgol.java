/*
 * Declares a package-private contract with one call taking a Context and View, plus two
 * window-lifecycle hooks.
 */
package com.quarilin.ads.banner;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

interface OXgol {

    void dnv(@NonNull Context context, @NonNull View view);

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
