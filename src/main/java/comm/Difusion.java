/*
 * Declares a two-way channel for sending and receiving arbitrary objects.
 */
package comm;

public interface Difusion {
    public void sendObject(Object command);
    public Object receiveObject();
}
