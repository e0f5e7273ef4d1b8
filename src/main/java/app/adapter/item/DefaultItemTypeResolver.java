package app.adapter.item;

public final class DefaultItemTypeResolver<T> implements ItemTypeResolver<T> {
    public DefaultItemTypeResolver() {
    }

    @Override // app.adapter.item.ItemTypeResolver
    public int resolveType(int index, T value) {
        return 0;
    }
}
