/*
 * Declares a ViewModel that holds no state and adds no behaviour.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import androidx.lifecycle.ViewModel

class BlankViewModel : ViewModel() {}
