package com.common.common.utils;

import java.util.concurrent.ThreadFactory;

// Gives each thread it makes the same name, so the pool shows up under it.
public class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
