/*
 * Resolves every item to view type 0, whatever its index or value.
 */
package app.adapter.item;

public final class DefaultItemTypeResolver<T> implements ItemTypeResolver<T> {
    public DefaultItemTypeResolver() {
    }

    @Override
    public int resolveType(int index, T value) {
        return 0;
    }
}
