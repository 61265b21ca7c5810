package pt.edp.solar.di.qualifiers

import javax.inject.Qualifier

/**
 * Qualifier for endpoint annotation
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Endpoint(val value: String)
