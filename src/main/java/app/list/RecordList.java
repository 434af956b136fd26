/*
 * Declares a record list that supports indexed and range insertion, page and range reads, lookup
 * and a check for more data.
 */
package app.list;

import java.util.List;

public interface RecordList
{
    int add(int index, Object item);

    int addRange(int start, int end, Object item);

    List getAll();

    List getPage(int page);

    List getRange(int start, int end);

    boolean hasMore();

    int indexOf(Object item);

    boolean isEmpty();
}
