package event;

/**
 * EventBus payload: the stored data changed and should be read again.
 */
public class RefreshEvent {
}
