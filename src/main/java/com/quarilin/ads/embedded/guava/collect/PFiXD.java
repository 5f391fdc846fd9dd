package com.quarilin.ads.embedded.guava.collect;

import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

// The intersection view of two sets: the elements of the first that the second also contains.
final class PFiXD extends AbstractSet<Object> {
    final Set<Object> Lxv;
    final Set<?> SrS;

    PFiXD(Set<Object> set1, Set<?> set2) {
        Lxv = set1;
        SrS = set2;
    }

    @Override
    public Iterator<Object> iterator() {
        return new OXgol(this);
    }

    @Override
    public int size() {
        return Iterators.size(iterator());
    }
}
