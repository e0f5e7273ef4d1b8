package app.adapter.item;

/** One kind of list item: its class, the delegate that shows it and the resolver of its view type. */
public final class ItemType<T> {
    public final Class<? extends T> clazz;
    public final ItemDelegate<T, ?> delegate;
    public final ItemTypeResolver<T> resolver;

    public ItemType(Class<? extends T> clazz, ItemDelegate<T, ?> delegate, ItemTypeResolver<T> resolver) {
        this.clazz = clazz;
        this.delegate = delegate;
        this.resolver = resolver;
    }
}
