/*
 * Single-method callback receiving a string payload; being a functional interface, it can be
 * written as a lambda.
 */
package app.ads7;

public interface MessageListener {
    void onMessage(String data);
}
