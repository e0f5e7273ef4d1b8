/*
 * Callback contract that hands over a navigator along with a Boolean completion callback.
 */
package app.navigation

interface ResultListener {
    fun onResult(result: PageNavigator, onSuccess: (Boolean) -> Unit)
}
