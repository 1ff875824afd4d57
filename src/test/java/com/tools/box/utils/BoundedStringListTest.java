/*
 * Pins the behaviour of BoundedStringList: a new list holds two blank entries, add skips
 * duplicates and throws once capacity is full, and appendToAll, set, addAll, copying and clear
 * each follow the rules checked below.
 */
package com.tools.box.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoundedStringListTest {
    @Test
    public void startsWithTwoBlanksAndDropsDuplicates() {
        BoundedStringList list = new BoundedStringList(4);
        assertEquals(2, list.getSize());
        list.add("a");
        list.add("a");
        assertEquals(3, list.getSize());
        assertEquals("a", list.get(2));
        assertEquals("", list.get(3));
        assertTrue(list.contains("a"));
        // "a" sits at index 2, so a search after index 2 finds nothing.
        assertFalse(list.containsAfter(2, "a"));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void addingPastCapacityThrows() {
        BoundedStringList list = new BoundedStringList(3);
        list.add("a");
        // Capacity 3 minus the two blanks leaves one slot; the second add overflows the array
        // instead of growing it.
        list.add("b");
    }

    @Test
    public void appendToAllFillsBlanksAndCommaJoinsOthers() {
        BoundedStringList list = new BoundedStringList(4);
        list.add("a");
        list.appendToAll("b");
        assertEquals("b", list.get(0));
        // Blank slots take the value and a filled slot gets it after a comma, so "a" becomes
        // "a,b".
        assertEquals("a,b", list.get(2));
    }

    @Test
    public void setRemovesWhenTheValueComesLaterElseReplaces() {
        BoundedStringList list = new BoundedStringList(5);
        list.add("a");
        list.add("b");
        // "b" already sits at index 3, so setting index 2 to "b" drops "a" and shrinks the list
        // from 4 to 3, with "b" moving down.
        list.set(2, "b");
        assertEquals(3, list.getSize());
        assertEquals("b", list.get(2));
        list.set(2, "c");
        assertEquals("c", list.get(2));
    }

    @Test
    public void addAllSkipsSlotZeroAndClearRestoresTwoBlanks() {
        BoundedStringList source = new BoundedStringList(4);
        source.add("x");
        source.set(0, "zero");
        BoundedStringList target = new BoundedStringList(6);
        target.addAll(source);
        // Of the source's "zero", "" and "x" only "x" arrives: slot 0 is skipped and the blank
        // adds nothing new.
        assertEquals(3, target.getSize());
        assertEquals("x", target.get(2));
        BoundedStringList copy = new BoundedStringList(target);
        target.clear();
        assertEquals(2, target.getSize());
        assertEquals("", target.get(0));
        assertEquals("x", copy.get(2));
    }
}
