/*
 * Keeps a fixed-capacity array of distinct strings whose first two slots start as empty strings,
 * and size counts the used prefix. add rejects duplicates through contains, which skips slot 0, so
 * slot 0 is never checked for duplicates; addAll likewise copies from slot 1 onward. set, removeAt
 * and appendToAll edit entries in place, while clear and the first constructor restore the two
 * empty leading slots.
 */
package com.tools.box.utils;

public class BoundedStringList {
    private String[] items = null;
    private int size = 0;
    private int capacity = 0;

    public BoundedStringList(int capacity) {
        this.capacity = capacity;
        items = new String[capacity];

        for (int i = 0; i < this.capacity; i++) {
            items[i] = "";
        }

        // Two adds give size 2. The first puts "" at slot 0 because contains has nothing to check
        // yet. The second puts "" at slot 1 because contains never looks at slot 0. Capacity must
        // be at least 2.
        add("");
        add("");
    }

    public void add(String data) {
        if (!contains(data)) {
            // A new value needs size below capacity, otherwise the array store throws.
            items[size++] = data;
        }
    }

    public void removeAt(int index) {
        for (int i = index; i < size - 1; i++) {
            items[i] = items[i + 1];
        }

        items[size - 1] = "";
        size--;
    }

    public int getSize() {
        return size;
    }

    public void appendToAll(String data) {
        for (int i = 0; i < size; i++) {
            // Example: ["", "a"] with "b" becomes ["b", "a,b"].
            if (items[i].length() == 0) {
                items[i] = data;
            } else {
                items[i] += "," + data;
            }
        }
    }

    public void clear() {
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }

        this.size = 0;
        add("");
        add("");
    }

    public void addAll(BoundedStringList other) {
        for (int i = 1; i < other.getSize(); i++) {
            String data = other.get(i);
            add(data);
        }
    }

    public boolean containsAfter(int address, String data) {
        for (int i = address + 1; i < size; i++) {
            String item = items[i];
            if (item.equals(data)) {
                return true;
            }
        }

        return false;
    }

    public String get(int index) {
        if (index < size) {
            return items[index];
        } else {
            return "";
        }
    }

    public void set(int index, String data) {
        // if the same string appears later in the list, remove the entry at this index instead
        if (!containsAfter(index, data)) {
            items[index] = data;
        } else {
            removeAt(index);
        }
    }

    public boolean contains(String data) {
        for (int i = 1; i < size; i++) {
            String item = items[i];

            if (item.equals(data)) {
                return true;
            }
        }

        return false;
    }

    public BoundedStringList(BoundedStringList other) {
        items = new String[other.capacity];

        for (int i = 0; i < other.getSize(); i++) {
            items[i] = other.get(i);
        }

        this.size = other.getSize();
        this.capacity = other.capacity;
    }
}
