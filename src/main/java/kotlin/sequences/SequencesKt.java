/*
 * Copies a Sequence into a List, choosing the kind of list by how many elements the iterator
 * yields.
 */
package kotlin.sequences;

import com.brilelia.eld.util.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SequencesKt extends SequencesKt__SequencesJVMKt {

    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = iterator.next();
        // Zero elements return the shared EmptyList, exactly one goes to LogUtils.listOf, and two
        // or more are copied in order into a new ArrayList.
        if (!iterator.hasNext()) {
            return LogUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
