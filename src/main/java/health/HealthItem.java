/*
 * Shared contract; the item classes implement it by returning their stored timestamp.
 */
package health;

public interface HealthItem {
    long getTimestampSeconds();
}
