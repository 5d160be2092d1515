/*
 * Abstract subtype of PartitionGroup that declares no members of its own.
 */
package app.partition;

@SuppressWarnings("unused")
public abstract class PartitionBase extends PartitionGroup {}
