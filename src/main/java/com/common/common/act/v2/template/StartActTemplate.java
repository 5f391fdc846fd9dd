package com.common.common.act.v2.template;

// The page shown first; it says through its listener when it has finished.
public abstract class StartActTemplate extends ActTemplate {
}
