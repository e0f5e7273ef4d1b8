/*
 * Contract choosing a non-negative view type from an item's position and value.
 */
package app.adapter.item;

import androidx.annotation.IntRange;

public interface ItemTypeResolver<T> {
    @IntRange(from = 0)
    int resolveType(int i, T t);
}
