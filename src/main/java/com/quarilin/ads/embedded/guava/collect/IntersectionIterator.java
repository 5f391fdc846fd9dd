/*
 * Lazily walks the first set of an IntersectionView and yields only the elements that the second
 * set contains. Results keep the first set's iteration order, and membership in the second set is
 * checked at the moment each element is reached.
 */
package com.quarilin.ads.embedded.guava.collect;

import com.google.common.collect.AbstractIterator;

import java.util.Iterator;

import javax.annotation.CheckForNull;

// Yields the elements of the first set that the second set also contains.
final class IntersectionIterator extends AbstractIterator<Object> {
    final Iterator<Object> set1Iterator;
    final IntersectionView intersection;

    IntersectionIterator(IntersectionView intersection) {
        this.intersection = intersection;
        set1Iterator = intersection.set1.iterator();
    }

    @Override
    @CheckForNull
    protected final Object computeNext() {
        while (set1Iterator.hasNext()) {
            Object next = set1Iterator.next();
            if (intersection.set2.contains(next)) {
                return next;
            }
        }
        // When the first set runs out, endOfData marks the iteration finished, and
        // AbstractIterator ignores the null returned here.
        endOfData();
        return null;
    }
}
