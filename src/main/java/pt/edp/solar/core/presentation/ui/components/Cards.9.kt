package pt.edp.solar.core.presentation.ui.components
