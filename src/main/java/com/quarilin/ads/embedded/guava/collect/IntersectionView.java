package com.quarilin.ads.embedded.guava.collect;

import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

// The intersection view of two sets: the elements of the first that the second also contains.
final class IntersectionView extends AbstractSet<Object> {
    final Set<Object> set1;
    final Set<?> set2;

    IntersectionView(Set<Object> set1, Set<?> set2) {
        this.set1 = set1;
        this.set2 = set2;
    }

    @Override
    public Iterator<Object> iterator() {
        return new IntersectionIterator(this);
    }

    @Override
    public int size() {
        return Iterators.size(iterator());
    }
}
