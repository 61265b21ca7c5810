/*
 * One type offering both subscription to victory IDs and their reporting.
 */
package pt.edp.solar.domain.pubsub

interface VictoriesPubSub : VictoriesPublisher, VictoriesSubscriber
