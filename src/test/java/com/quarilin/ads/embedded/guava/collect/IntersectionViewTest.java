/*
 * Checks that the intersection iterator yields the common elements in the first set's order, stays
 * finished afterwards, and that size counts them.
 */
package com.quarilin.ads.embedded.guava.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntersectionViewTest {
    @Test
    public void yieldsCommonElementsInFirstSetOrderThenStops() {
        // The first set's order is 5, 1, 4, 2, 3; 1 and 2 are not in the second set and 9 is never
        // reached, so the iterator gives 5, 4, 3 and size is 3.
        IntersectionView intersection = new IntersectionView(new LinkedHashSet<Object>(Arrays.asList(5, 1, 4, 2, 3)),
                new HashSet<>(Arrays.asList(3, 4, 5, 9)));

        Iterator<Object> it = intersection.iterator();
        List<Object> yielded = new ArrayList<>();
        it.forEachRemaining(yielded::add);

        assertEquals(Arrays.asList(5, 4, 3), yielded);
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals(3, intersection.size());
    }
}
