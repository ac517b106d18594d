/*
 * Single-value enum naming the priority level for queued ad requests.
 */
package task;

/**
 * How urgently a queued ad request is served.
 */
public enum TaskPriority {
    HIGH
}
