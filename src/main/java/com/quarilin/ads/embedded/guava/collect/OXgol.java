package com.quarilin.ads.embedded.guava.collect;

import com.google.common.collect.AbstractIterator;

import java.util.Iterator;

import javax.annotation.CheckForNull;

// Yields the elements of the first set that the second set also contains.
final class OXgol extends AbstractIterator<Object> {
    final Iterator<Object> ORLTR;
    final PFiXD Ga;

    OXgol(PFiXD intersection) {
        Ga = intersection;
        // Only the first set is walked, so results come in its iteration order and the second set
        // is only probed for membership.
        ORLTR = intersection.Lxv.iterator();
    }

    @Override
    @CheckForNull
    protected final Object computeNext() {
        while (ORLTR.hasNext()) {
            Object next = ORLTR.next();
            if (Ga.SrS.contains(next)) {
                return next;
            }
        }
        // Marks the iterator finished; the null returned after it is ignored.
        endOfData();
        return null;
    }
}
