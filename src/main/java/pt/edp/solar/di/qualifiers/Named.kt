/*
 * Runtime-kept injection qualifier distinguishing bindings of one type by string.
 */
package pt.edp.solar.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Named (val value: String)
