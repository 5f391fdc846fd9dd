package com.common.common.act.v2.template;

import android.os.Bundle;

// The page shown after the start page; ActHost prepares it while the start page is shown.
public abstract class GameActTemplate extends ActTemplate {
    public void preInit() {
    }

    public void preOnCreateBeforeSuper(Bundle savedInstanceState) {
    }

    public void preOnCreate(Bundle savedInstanceState) {
    }
}
