/*
 * A concrete ViewModel that adds no state or behavior of its own.
 */
package app.viewmodel

class EmptyViewModel : BaseViewModel()
