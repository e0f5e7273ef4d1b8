package app.adapter.item;

/** One kind of list item, as ItemTypeRegistry keeps them; nothing in the app registers one. */
public final class ItemType<T> {
}
