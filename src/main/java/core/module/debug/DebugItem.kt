package core.module.debug

/** One entry of the debug screen: a title and what a click on it does. */
class DebugItem(val title: String, val action: () -> Unit)

/** Runs the clicked entry's action. */
object ItemClickHandler : (DebugItem) -> Unit {
    override fun invoke(item: DebugItem) = item.action()
}
