package app.contract;

/**
 * Marker interface that extends ApiContract without adding members.
 */
public interface ServiceContract extends ApiContract {
}
