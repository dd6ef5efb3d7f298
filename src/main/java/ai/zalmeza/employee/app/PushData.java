package ai.zalmeza.employee.app;

/**
 * One received push notification. Receivers only learn that a push arrived, so it carries no
 * payload.
 */
public class PushData {
}
