/*
 * Contract for list-style data operations: adding, inserting, setting, replacing, removing and
 * querying items by value, position or whole list.
 */
package com.cysaro.adapter.internal;

import java.util.List;

public interface CRUD<T> {

    void add(T t);

    void addAll(List<T> list);

    void remove(T t);

    void remove(int position);

    void clear();

    /**
     * Deprecated; add(int, T) takes the same arguments.
     */
    @Deprecated
    void insert(int position, T t);

    void add(int position, T t);

    void set(T old, T t);

    void set(int position, T t);

    void setAll(List<T> list);

    void addAll(int position, List<T> list);

    void replaceAll(List<T> list);

    boolean contains(T t);

    boolean containsAll(List<T> list);

    void removeAll(List<T> list);

    void retainAll(List<T> list);
}
