/*
 * Contract mapping item classes to registered ItemType entries by index.
 */
package app.adapter.item;

public interface ItemTypeRegistry {
    boolean hasType(Class<?> cls);

    int indexOfType(Class<?> cls);

    <T> ItemType<T> getType(int i);

    <T> void registerType(ItemType<T> itemType);
}
