package pt.edp.solar;

/**
 * Receives the already created EdpSolarApplication and fills in its dependencies.
 */
public interface EdpSolarApplication_GeneratedInjector {
  void injectEdpSolarApplication(EdpSolarApplication edpSolarApplication);
}
