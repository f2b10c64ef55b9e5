/*
 * One method, toInstant(), that converts this object to a TideConfig.
 */
package app.time;

public interface InstantProvider {
    TideConfig toInstant();
}
