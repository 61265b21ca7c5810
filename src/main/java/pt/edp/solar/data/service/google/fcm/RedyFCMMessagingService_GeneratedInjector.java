/*
 * Declares the one method a component calls to fill a RedyFCMMessagingService's dependencies.
 */
package pt.edp.solar.data.service.google.fcm;

public interface RedyFCMMessagingService_GeneratedInjector {
  void injectRedyFCMMessagingService(RedyFCMMessagingService redyFCMMessagingService);
}
