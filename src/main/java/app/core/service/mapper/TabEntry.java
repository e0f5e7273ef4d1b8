package app.core.service.mapper;

/**
 * A tab of the tab host, registered through DRouter: its type, the route of its page, its title and
 * icons. Java, so that Kotlin callers read its getters as properties.
 */
public interface TabEntry {
    int getType();

    String getPath();

    String getName();

    String getSubtitle();

    int getIconRes();

    int getSelectedIconRes();

    default int getIcon() {
        return getIconRes();
    }

    default int getSelectedIcon() {
        return getSelectedIconRes();
    }

    default int getSort() {
        return 0;
    }
}
