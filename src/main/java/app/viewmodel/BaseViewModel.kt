/*
 * Common parent for the app's ViewModels, adding nothing to ViewModel itself.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
