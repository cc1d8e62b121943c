/*
 * Presents a set of strings through the Java Set interface and the Kotlin mutable-set marker. Each
 * member falls into one of three groups. It may throw, it may return false for an argument that is
 * not a String, or, for both toArray forms, it hands the work to Kotlin's CollectionToArray
 * helper.
 */
package app.preferences;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.CollectionToArray;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMutableSet;

/**
 * Set of strings for a preference value. Its set operations are not available and throw.
 */
public final class StringSet implements Set, KMutableSet {

    public Set<String> delegate;

    @Override
    public final boolean add(Object element) {
        // The cast to String comes first. A non-String element therefore throws ClassCastException
        // before the null check, while a null element passes the cast and is rejected by
        // checkNotNullParameter.
        Intrinsics.checkNotNullParameter((String) element, "element");

        throw null;
    }

    @Override
    public final boolean contains(Object element) {
        // An argument that is null or not a String returns false at once and never reaches the
        // throwing path.
        if (element instanceof String) {
            String string = (String) element;
            Intrinsics.checkNotNullParameter(string, "element");

            throw null;
        }
        return false;

    }

    @Override
    public final Iterator<String> iterator() {
        throw null;
    }

    @Override
    public final boolean remove(Object element) {
        // This uses the same type filter as contains: arguments that are null or not a String
        // return false.
        if (element instanceof String) {
            String string = (String) element;
            Intrinsics.checkNotNullParameter(string, "element");

            throw null;
        }
        return false;

    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");

        throw null;
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public final void clear() {
        throw null;
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms build their result through CollectionToArray on this object, not on
        // the delegate field.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // A null collection is rejected here before the throw below.
        Intrinsics.checkNotNullParameter(collection, "elements");

        throw null;
    }

    @Override
    public final boolean isEmpty() {
        throw null;
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");

        throw null;
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");

        throw null;
    }

    @Override
    public final int size() {
        throw null;
    }

}
